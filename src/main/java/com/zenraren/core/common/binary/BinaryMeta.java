package com.zenraren.core.common.binary;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * What is known of a binary without its content: media type, SHA-512 checksum and size.
 */
@Value
@AllArgsConstructor(access = AccessLevel.PRIVATE,
    onConstructor = @__(@ConstructorProperties({"contentType", "fileExtension", "checksum", "size"})))
@JsonIgnoreProperties(ignoreUnknown = true)
public class BinaryMeta {

    private static final int SHORT_CHECKSUM_LENGTH = 8;

    String contentType;
    String fileExtension;
    String checksum;
    long size;

    // The constructor is private, so instances are built only here or by Jackson through the
    // constructor properties.
    public static BinaryMeta of(ContentTypeWithExtension mediaType, String checksum, long size) {
        return new BinaryMeta(mediaType.getContentType(), mediaType.getFileExtension(), checksum, size);
    }

    @JsonIgnore
    public String getChecksumShort() {
        return shortChecksum(checksum);
    }

    /**
     * The known media type of the content type and extension; unknown ones are taken as octet stream.
     */
    @JsonIgnore
    public BinaryMediaType getMediaType() {
        // Looked up by both values, so "application/octet-stream" with "bin" resolves to MT_BIN,
        // the first such constant.
        return BinaryMediaType.forContentAndExtension(contentType, fileExtension).orElse(BinaryMediaType.MT_OCTET_STREAM);
    }

    static String shortChecksum(String checksum) {
        // Null and checksums of 8 characters or fewer come back unchanged; a 128-character SHA-512
        // hex checksum shortens to its first 8.
        return checksum != null && checksum.length() > SHORT_CHECKSUM_LENGTH
            ? checksum.substring(0, SHORT_CHECKSUM_LENGTH)
            : checksum;
    }
}
