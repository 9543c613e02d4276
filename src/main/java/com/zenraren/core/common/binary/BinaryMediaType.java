/*
 * Maps the media types that binaries are stored with to their content type and file extension.
 * Lookups scan the constants in declaration order and return the first match, so the order decides
 * which of several constants sharing a key is found. For example, "jar" and
 * "application/octet-stream" with "bin" each belong to two constants.
 */
package com.zenraren.core.common.binary;

import java.util.Arrays;
import java.util.Optional;

/**
 * The media types binaries are stored with: content type and file extension (lower case, no dot).
 */
public enum BinaryMediaType {

    /**
     * Declaration order is significant: placing a new constant before an existing one with the
     * same extension, or the same content type and extension, changes what the lookups below
     * return.
     */
    MT_ZIP("application/zip", "zip"),
    MT_ZIP_OCTET_STREAM("application/octet-stream", "zip"),
    MT_JAVA_ARCHIVE("application/java-archive", "jar"),
    MT_JAR_OCTET_STREAM("application/octet-stream", "jar"),
    MT_BIN("application/octet-stream", "bin"),
    MT_JAVA("text/x-java-source", "java"),
    MT_GROOVY("text/x-groovy", "groovy"),
    MT_DEPENDENCIES("application/json", "dependencies"),
    MT_JSON("application/json", "json"),
    MT_OCTET_STREAM("application/octet-stream", "bin"),
    MT_PDF("application/pdf", "pdf"),
    MT_PNG("image/png", "png"),
    MT_GIF("image/gif", "gif"),
    MT_JPEG("image/jpeg", "jpeg"),
    MT_JPG("image/jpeg", "jpg"),
    MT_BMP("image/bmp", "bmp"),
    MT_HTML("text/html", "html"),
    /**
     * The content type includes the charset parameter, and forContentAndExtension compares it
     * exactly, so plain "text/plain" matches no constant.
     */
    MT_TEXT_PLAIN_UTF_8("text/plain;charset=UTF-8", "txt"),
    MT_CSV("text/csv", "csv"),
    MT_TEXT_XML("text/xml", "xml"),
    MT_APPLICATION_XML("application/xml", "xml"),
    MT_APPLICATION_XSL("application/xslt+xml", "xsl"),
    MT_DOC("application/msword", "doc"),
    MT_DOT("application/msword", "dot"),
    MT_OOXML_DOCUMENT("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    MT_XLS("application/vnd.ms-excel", "xls"),
    MT_XLT("application/vnd.ms-excel", "xlt"),
    MT_XLA("application/vnd.ms-excel", "xla"),
    MT_OOXML_XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
    MT_OOXML_XLTX("application/vnd.openxmlformats-officedocument.spreadsheetml.template", "xltx"),
    MT_PPT("application/vnd.ms-powerpoint", "ppt"),
    MT_POT("application/vnd.ms-powerpoint", "pot"),
    MT_PPS("application/vnd.ms-powerpoint", "pps"),
    MT_PPA("application/vnd.ms-powerpoint", "ppa"),
    MT_OOXML_PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");

    private final String contentType;
    private final String fileExtension;

    BinaryMediaType(String contentType, String fileExtension) {
        this.contentType = contentType;
        this.fileExtension = fileExtension;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    /**
     * The returned value carries this constant's content type and extension, so a binary's media
     * type can be held without the enum.
     */
    public ContentTypeWithExtension toValue() {
        return ContentTypeWithExtension.contentType(contentType, fileExtension);
    }

    /**
     * The first media type with the given content type and extension.
     */
    static Optional<BinaryMediaType> forContentAndExtension(String contentType, String fileExtension) {
        // Both parts must be equal, case-sensitively: ("application/octet-stream", "bin") finds
        // MT_BIN before MT_OCTET_STREAM, and ("application/octet-stream", "zip") finds
        // MT_ZIP_OCTET_STREAM.
        return Arrays.stream(values())
            .filter(t -> t.contentType.equals(contentType) && t.fileExtension.equals(fileExtension))
            .findFirst();
    }

    /**
     * The first media type for the extension of a file name, e.g. "lib.jar" gives {@link #MT_JAVA_ARCHIVE}.
     */
    static Optional<BinaryMediaType> forFileName(String fileName) {
        // Only the text after the last dot counts: "lib.tar.zip" gives "zip", while "README" (no
        // dot) and "file." (empty suffix) give "", which no constant has, so the result is empty.
        int dot = fileName.lastIndexOf('.');
        // Lower-casing the extension lets "Report.PDF" find MT_PDF, because every constant's
        // extension is lower case.
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        // The first constant with the extension wins: "a.jar" gives MT_JAVA_ARCHIVE rather than
        // MT_JAR_OCTET_STREAM, and "a.xml" gives MT_TEXT_XML.
        return Arrays.stream(values()).filter(t -> t.fileExtension.equals(extension)).findFirst();
    }
}
