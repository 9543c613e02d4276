package com.zenraren.core.common.io;

import static lombok.AccessLevel.PRIVATE;

import com.zenraren.core.common.function.IoFunction;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.log4j.Log4j2;

/**
 *
 * Provides methods for reading ZIP archives.
 *
 *
 */
@Log4j2
@NoArgsConstructor(access = PRIVATE)
@ToString
@EqualsAndHashCode
public final class SecureArchiveReader {

    /**
     *
     * Perform secure reading of the archive.
     *
     * @param zipInputStream The archive.
     * @param entryProcessor Operation to perform on each entry.
     */
    public static void withEntries(final ZipInputStream zipInputStream, final ZipEntryProcessor entryProcessor) throws IOException {
        // These counters span the whole archive. The size counts decompressed bytes over all
        // entries.
        int totalSizeArchive = 0;
        int totalEntryArchive = 0;
        ZipEntry entry;

        while ((entry = zipInputStream.getNextEntry()) != null) {
            totalEntryArchive++;
            // This runs before the entry's data is read, so the entry just past the limit throws
            // without being decompressed.
            validateTotalEntries(totalEntryArchive);
            // Reading the ZipInputStream yields only the current entry's bytes and stops at its
            // end.
            InputStream in = zipInputStream;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int nBytes = -1;
            byte[] buffer = new byte[2048];
            int totalSizeEntry = 0;

            while ((nBytes = in.read(buffer)) > 0) {
                out.write(buffer, 0, nBytes);
                totalSizeEntry += nBytes;
                totalSizeArchive += nBytes;

                // The checks run after every buffer, so reading stops at most 2048 bytes past a
                // limit instead of after inflating the whole entry.
                validateSize(totalSizeArchive);
                // The ratio is bytes decompressed so far over the compressed size. For example,
                // 1,000 compressed bytes with 90,001 read gives 90.001, which exceeds 90 and
                // throws.
                validateCompressionRatio(entry, totalSizeEntry);
            }

            // Entries written in streaming mode report their compressed size only once fully read.
            validateCompressionRatio(entry, totalSizeEntry);

            // The processor receives the full content. Returning false stops before the next entry
            // is read. The stream is not closed here; the caller owns it.
            if (! entryProcessor.processEntry(entry, out.toByteArray())) {
                break;
            }
        }
    }


    /**
     *
     * Tries to find the first entry in the zip-archive that matches the predicate.
     *
     * @param is The archive.
     * @param predicate The predicate to test the entry.
     * @return Optional holding the content of the first entry that matches the predicate.
     */
    public static Optional<byte[]> findFirst(final ZipInputStream is, final Predicate<ZipEntry> predicate) throws IOException {
        // A mutable holder, because the lambda cannot assign to a local variable.
        AtomicReference<byte[]> firstMatch = new AtomicReference<>();

        withEntries(is,
                    (entry, content) -> {
                        if (predicate.test(entry)) {
                            firstMatch.set(content);
                            // Stops at the first match, so later entries are neither read nor
                            // validated.
                            return false;
                        }

                        return true;
                    });

        return Optional.ofNullable(firstMatch.get());
    }


    /**
     *
     * Tries to find the first entry in the zip-archive that matches one of the given collectors.
     * The operation of the first matching collector is applied to the content of that entry.
     *
     * @param is The archive.
     * @param collectors The collectors.
     * @return Optional holding the result of the matching collector's operation.
     */
    public static <T> Optional<T> findFirst(final ZipInputStream is, final List<ZipEntryReader<T>> collectors) throws IOException {
        // The same limits as withEntries apply, but only matching entries are decompressed.
        // Skipped entries add nothing to the size total.
        int totalSizeArchive = 0;
        int totalEntryArchive = 0;
        ZipEntry entry;


        while ((entry = is.getNextEntry()) != null) {
            totalEntryArchive++;
            validateTotalEntries(totalEntryArchive);

            // The first reader in list order whose predicate accepts the entry wins.
            Optional<ZipEntryReader<T>> collector = getMatchingZipEntryReader(collectors, entry);

            if (! collector.isPresent()) {
                continue;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int nBytes = -1;
            byte[] buffer = new byte[2048];
            int totalSizeEntry = 0;

            while ((nBytes = is.read(buffer)) > 0) {
                out.write(buffer, 0, nBytes);
                totalSizeEntry += nBytes;
                totalSizeArchive += nBytes;

                validateSize(totalSizeArchive);
                validateCompressionRatio(entry, totalSizeEntry);
            }

            // Entries written in streaming mode report their compressed size only once fully read.
            validateCompressionRatio(entry, totalSizeEntry);

            // Returns after the first matching entry and leaves the rest of the stream unread.
            return Optional.of(collector.get().apply(out.toByteArray()));
        }

        return Optional.empty();
    }


    /**
     *
     * Performs a path traversal check on the file names of all zip entries.
     *
     * @param downStream Operation to perform on the entry if the path validation was successful.
     */
    public static ZipEntryProcessor safePath(final Path targetFolder, final ZipContentProcessor downStream) {
        return (entry, content) -> {
            // Normalising removes ".." elements, so startsWith tests real containment. startsWith
            // compares whole path elements, not characters.
            Path targetPath = targetFolder.resolve(entry.getName()).normalize();

            if (! targetPath.startsWith(targetFolder)) {
                // Stop reading on entries that escape the target folder, e.g. ../../../zip/slip.txt
                log.warn("Entry has a non-normalized file name '{}'. This is considered to be a security risk.", entry.getName());

                // False ends the read of the whole archive, not only this entry.
                return false;
            }

            downStream.processEntry(targetPath.toString(), content);

            return true;
        };
    }


    /**
     *
     * Checks a zip entry for compression ratio.
     *
     * @param totalSizeEntry Number of bytes deflated for this entry.
     */
    private static void validateCompressionRatio(final ZipEntry entry, final long totalSizeEntry) {
        double compressionRatio = Double.valueOf(totalSizeEntry) / Double.valueOf(entry.getCompressedSize());

        if (compressionRatio > SecureArchiveConfiguration.get().thresholdRatio) {
            throw ZipValidationException.ratioExceeded(SecureArchiveConfiguration.get().thresholdRatio, compressionRatio, entry.getName());
        }
    }


    /**
     *
     * Checks the total size of all entries.
     *
     */
    private static void validateSize(final int totalSizeArchive) {
        if (totalSizeArchive > SecureArchiveConfiguration.get().thresholdSize) {
            throw ZipValidationException.totalSizeExceeded(SecureArchiveConfiguration.get().thresholdSize);
        }
    }


    /**
     * Checks the number of entries in the archive
     *
     */
    private static void validateTotalEntries(final int totalEntryArchive) {
        if (totalEntryArchive > SecureArchiveConfiguration.get().thresholdEntries) {
            throw ZipValidationException.numberOfEntriesExceeded(SecureArchiveConfiguration.get().thresholdEntries);
        }
    }


    private static <T> Optional<ZipEntryReader<T>> getMatchingZipEntryReader(final List<ZipEntryReader<T>> collectors, final ZipEntry entry) {
        return collectors.stream().filter(c -> c.test(entry)).findFirst();
    }

    public static Path unzip(Path zipFile) throws IOException {
        // The new directory lives under the owner-only root of SecureTempFiles and is prefixed
        // with the archive's file name.
        Path destinationDir = SecureTempFiles.instance().createTempDirectory(zipFile.getFileName().toString());
        unzip(zipFile, destinationDir);
        return destinationDir;
    }

    public static void unzip(Path zipFile, Path destinationDir) throws IOException {
        // The stream is opened and closed here, unlike the overloads that take a ZipInputStream.
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zipFile)))) {
            unzip(in, destinationDir);
        }
    }

    public static void unzip(ZipInputStream zipInputStream, Path destinationDir) throws IOException {
        unzip(zipInputStream, destinationDir, (IntConsumer) null);
    }

    public static void unzip(ZipInputStream zipInputStream, Path destinationDir, IntConsumer progressMonitor)
            throws IOException {
        unzip(zipInputStream, destinationDir, any -> true, progressMonitor);
    }

    public static void unzip(ZipInputStream zipInputStream, Path destinationDir, Predicate<ZipEntry> entryFilter, IntConsumer progressMonitor)
            throws IOException {
        unzip(zipInputStream, destinationDir, entryFilter, ZipEntry::getName, progressMonitor);
    }

    public static void unzip(ZipInputStream zipInputStream,
                             Path destinationDir,
                             Predicate<ZipEntry> entryFilter,
                             Function<ZipEntry, String> entryNameTransformer,
                             IntConsumer progressMonitor)
            throws IOException {
        Objects.requireNonNull(zipInputStream);
        Objects.requireNonNull(destinationDir);
        Objects.requireNonNull(entryFilter);
        Objects.requireNonNull(entryNameTransformer);

        SecureArchiveReader.withEntries(zipInputStream, (entry, content) -> {
            if (entryFilter.test(entry)) {
                // Backslashes become slashes so that names written with Windows separators split
                // into path elements on every platform.
                Path entryPath = Optional.of(entry)
                        .map(entryNameTransformer)
                        .map(str -> str.replace('\\', '/'))
                        .map(Paths::get)
                        .map(Path::normalize)
                        .orElseThrow(IllegalStateException::new);
                Path targetPath = destinationDir.resolve(entryPath).normalize();
                // Throws instead of skipping, which aborts extraction. Files already written stay
                // in place.
                if (!targetPath.startsWith(destinationDir)) {
                    throw new IllegalStateException("Entry is outside of the target dir: " + entryPath);
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(targetPath);
                } else {
                    // Parents are created explicitly because archives need not contain entries for
                    // their directories.
                    Files.createDirectories(targetPath.getParent());
                    Files.write(targetPath, content, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
                    // Progress is reported in decompressed bytes, and only for files that are
                    // written.
                    Optional.ofNullable(progressMonitor).ifPresent(m -> m.accept(content.length));
                }
            }
            return true;
        });
    }

    /**
     * A predicate and an operation that is executed if the predicate is successful.
     */
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public static class ZipEntryReader<T> {

        private final Predicate<ZipEntry> predicate;

        private final IoFunction<byte[], T> operation;


        /**
         * The predicate selects an entry; the operation turns that entry's bytes into the result.
         */
        public static <T> ZipEntryReader<T> of(final Predicate<ZipEntry> predicate, final IoFunction<byte[], T> operation) {
            return new ZipEntryReader<>(predicate, operation);
        }


        public boolean test(final ZipEntry entry) {
            return predicate.test(entry);
        }


        public T apply(final byte[] entry) throws IOException {
            return operation.apply(entry);
        }
    }

    @FunctionalInterface
    public static interface ZipEntryProcessor {

        /**
         *
         * Processes a single entry in the archive.
         *
         * @param entry The entry
         * @param content The decompressed content of the entry
         * @return False if we should stop to read the archive.
         */
        boolean processEntry(final ZipEntry entry, final byte[] content) throws IOException;
    }

    @FunctionalInterface
    public static interface ZipContentProcessor {

        /**
         * Processes a single entry in the archive.
         *
         * @param filename The filename of the entry
         * @param content The decompressed content of the entry
         * @return False if we should stop to read the archive.
         */
        boolean processEntry(final String filename, final byte[] content) throws IOException;
    }
}
