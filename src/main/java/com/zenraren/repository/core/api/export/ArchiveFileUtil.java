package com.zenraren.repository.core.api.export;

import com.zenraren.core.common.io.SecureArchiveReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;

public class ArchiveFileUtil {

    public static final String ATTACHMENT_FILENAME = "attachment; filename=";
    public static final String ARCHIVE_META_FILE_NAME = "export.meta";
    public static final String ARCHIVE_BINARY_TYPE_FILE = "binary";
    public static final String ARCHIVE_SOURCE_TYPE_FILE = "source";
    public static final String ARCHIVE_MODEL_ROJECT_DEPENDENCIES = "dependencies.model-projects.zip";
    public static final String ARCHIVE_LIBRARIES_DEPENDENCIES = "dependencies.libraries.zip";

    private ArchiveFileUtil() {}

    /**
     * <p>Appends each entry of the given map by one to an zipfile and returns it as byte[].</p>
     *
     * <p>The creation time, last modified and last access time of each entry is set to {@link java.time.Instant#EPOCH}.
     * @param dataMap
     * 		map of zip file content, where the key is the filename within the zip file and the value is the file content
     * @return zip file content as byte[] or empty if the given map is empty
     */
    public static Optional<byte[]> writeZipEntries(Map<String, byte[]> dataMap) {
        // An empty map yields no archive at all rather than a zip with no entries.
        if (dataMap.isEmpty()) {
            return Optional.empty();
        }
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ZipOutputStream zos = new ZipOutputStream(baos)) {
            for (Map.Entry<String, byte[]> entry : dataMap.entrySet()) {
                writeZipEntry(entry.getKey(), entry::getValue, zos);
            }
            // Finish writes the central directory before the buffer is read; without it the
            // returned bytes would be an incomplete zip.
            zos.finish();
            return Optional.of(baos.toByteArray());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /**
     * Appends a zip entry by the given filename and fileData {@link Supplier} to the given {@link ZipOutputStream}
     * @param fileName
     * 			the name of the {@link ZipEntry}
     * @param fileDataSupplier
     * 			the supplier of the file data as byte[]
     * @param zos
     * 			the current zipOutputStream
     */
    public static void writeZipEntry(String fileName, Supplier<byte[]> fileDataSupplier, ZipOutputStream zos) {
        // Entry names are normalised before writing, so "\dir\a.txt" is stored as "dir/a.txt".
        ZipEntry entry = new ZipEntry(sanitizeZipEntryName(fileName));
        // All timestamps are pinned to the epoch so the same content always yields byte-identical
        // archives, for example matching checksums across exports.
        entry.setTime(0);

        FileTime fileTime = FileTime.fromMillis(0);
        entry.setCreationTime(fileTime);
        entry.setLastAccessTime(fileTime);
        entry.setLastModifiedTime(fileTime);

        try {
            zos.putNextEntry(entry);
            // The supplier is called exactly once, after the entry header is written; its bytes
            // become the whole entry body.
            zos.write(fileDataSupplier.get());
            zos.closeEntry();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * @param root
     * 			the path for which to traverse recursively
     * @param log
     *			will contain the log output for the walk
     * @param level
     * 			the level used for logging each path
     */
    public static void logEntries(Path root, Logger log, Level level) {
        try (Stream<Path> paths = Files.walk(root)) {
            paths.forEach(path -> log.log(level, "{}", () -> path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @param name
     * 			the name which may contain windows path separators
     * @return the sanitized name for zip files
     */
    public static String sanitizeZipEntryName(String name) {
        // Use forward slashes and strip a leading slash so the entry name is relative
        String slashSeparated = name.replace('\\','/');
        // Only one leading slash is removed, so "//a" becomes "/a".
        return slashSeparated.startsWith("/") ? slashSeparated.substring(1) : slashSeparated;
    }

    /**
     * @param fileName the filename to be read
     * @param zis the inputstream where to seek the fileName
     * @return the zip entry on successful search
     * @throws IOException on errors on reading zip data
     * @deprecated
     */
    @Deprecated
    public static Optional<ZipEntry> getZipEntry(String fileName, ZipInputStream zis) throws IOException {
        ZipEntry zipEntry;
        while ((zipEntry = zis.getNextEntry()) != null) {
            if (zipEntry.getName().equals(fileName)) {
                return Optional.of(zipEntry);
            }
        }
        return Optional.empty();
    }

    /**
     * @param fileName
     * 		the name of the file (only used for providing additional information on runtime exceptions)
     * @param zis the inputstream where read data from
     * @return the content of the next zip entry
     * @throws IOException on errors on reading zip data
     */
    public static byte[] readZipEntry(String fileName, ZipInputStream zis) throws IOException {
        byte[] tempBuffer = new byte[8192];
        byte[] zipEntryContents;

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            int bytesRead;
            // Reads only until the end of the current entry, since ZipInputStream reports -1 at
            // each entry boundary.
            while ((bytesRead = zis.read(tempBuffer)) != -1) {
                outputStream.write(tempBuffer, 0, bytesRead);
            }
            zipEntryContents = outputStream.toByteArray();
        }

        // An entry with no content is treated as an error rather than returned as an empty array.
        if (zipEntryContents.length == 0) {
            throw new IllegalArgumentException("The given ZipInputStream for " + fileName + " is empty");
        }

        return zipEntryContents;
    }

    /**
     * @param binary
     * 			the content of the zip archive
     * @param filepath
     * 			the path to the file to be extracted from the zip archive
     * @return the file content as byte[]
     */
    public static Optional<byte[]> extractFileFromBinaryArchive(byte[] binary, String filepath) {
        try (ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(binary))) {
            // The entry name must match the path exactly, including slashes and case.
            return SecureArchiveReader.findFirst(zipInputStream, entry -> filepath.equals(entry.getName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @param metaData already read meta data, returned unchanged if present
     * @param entryName the name of the current zip entry
     * @param zis the inputstream positioned at the current entry
     * @return the meta data, if present or readable from the current entry
     */
    public static Optional<ArchiveMetaData> tryReadMetaData(Optional<ArchiveMetaData> metaData, String entryName,
                                                     ZipInputStream zis) {
        // Once meta data has been found it is kept; later entries are not parsed again.
        if (metaData.isPresent()) {
            return metaData;
        } else if (entryName.endsWith(ArchiveFileUtil.ARCHIVE_META_FILE_NAME)) {
            return Optional.ofNullable(ArchiveMetaData.parse(zis));
        }
        return Optional.empty();
    }

    /**
     * @param fileData already read file data, returned unchanged if present
     * @param entryName the name of the current zip entry
     * @param filenameHint the text the entry name has to contain
     * @param zis the inputstream positioned at the current entry
     * @return the entry name and content, if present or readable from the current entry
     * @throws IOException on errors on reading zip data
     */
    public static Optional<Map.Entry<String, byte[]>> tryReadData(Optional<Map.Entry<String, byte[]>> fileData, String entryName,
                                                       String filenameHint, ZipInputStream zis) throws IOException {
        if (fileData.isPresent()) {
            return fileData;
        } else if (entryName.contains(filenameHint)) {
            return Optional.of(new AbstractMap.SimpleEntry<>(entryName, ArchiveFileUtil.readZipEntry(entryName, zis)));
        }
        return Optional.empty();
    }
}
