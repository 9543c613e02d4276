package com.zenraren.core.common.binary;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.function.Supplier;

import lombok.ToString;
import lombok.Value;

/**
 * Creates {@link IBinary} instances for files and streams.
 */
public final class Binaries {

    private Binaries() {
    }

    /**
     * A binary of the file, with the media type of its extension. The checksum is calculated when
     * first asked for and again after the file has changed.
     */
    public static PathBinary forPath(Path path) {
        // A file modified at or after the millisecond of the last calculation counts as changed,
        // so a write within that same millisecond is not missed. The media type is fixed here;
        // only the checksum is recalculated.
        return new PathBinary(path, mediaTypeOf(path), Suppliers.memoize(() -> checksumOf(path),
            (since, checksum) -> PathUtils.lastModified(path).get().toMillis() >= since));
    }

    /**
     * A binary of the file, taking media type and checksum from the given meta without reading the file.
     */
    public static PathBinary forPathWithKnownMeta(Path path, BinaryMeta meta) {
        // The checksum is taken as given and never checked against the file.
        return new PathBinary(path, ContentTypeWithExtension.contentType(meta.getContentType(), meta.getFileExtension()),
            meta.getChecksum());
    }

    /**
     * Compares the expected checksum with the one of the file's current content.
     */
    public static ChecksumMatch checksumMatches(Supplier<String> expectedChecksum, Path path) {
        // Reads the whole file for the checksum. The media type comes from the file name, not from
        // any expected meta.
        BinaryMeta actual = BinaryMeta.of(mediaTypeOf(path), checksumOf(path), Suppliers.ioOperation(() -> Files.size(path)).get());
        return new ChecksumMatch(expectedChecksum.get(), actual);
    }

    /**
     * Writes the stream to the file (replacing it, creating missing directories) and returns its binary.
     */
    public static PathBinary write(InputStream inputStream, Path path) {
        // The path is made absolute first, because a bare file name such as "a.bin" has no parent.
        PathUtils.createDirectories(path.toAbsolutePath().getParent()).get();
        MessageDigest digest = ChecksumCalculator.DEFAULT.newMessageDigest();
        // Without open options the file is created or truncated. The digest is fed while writing,
        // so no second read is needed.
        try (OutputStream out = new DigestOutputStream(Files.newOutputStream(path), digest)) {
            // The input stream is left open; the caller owns it.
            inputStream.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new PathBinary(path, mediaTypeOf(path), ChecksumCalculator.calculateChecksum(digest));
    }

    /**
     * Reads the stream into memory and returns a binary of its bytes.
     *
     * @param closeStream whether to close the stream after reading it
     */
    public static IBinary forInputStreamToBytes(InputStream inputStream, ContentTypeWithExtension mediaType,
                                                boolean closeStream) {
        byte[] bytes = InputStreamUtil.readBytes(inputStream, closeStream);
        return new BytesBinary(bytes, mediaType, ChecksumCalculator.DEFAULT.calculateChecksum(bytes));
    }

    private static ContentTypeWithExtension mediaTypeOf(Path path) {
        // Unknown or missing extensions fall back to octet stream with extension "bin".
        return BinaryMediaType.forFileName(path.getFileName().toString()).orElse(BinaryMediaType.MT_OCTET_STREAM).toValue();
    }

    private static String checksumOf(Path path) {
        MessageDigest digest = ChecksumCalculator.DEFAULT.newMessageDigest();
        try (InputStream in = new DigestInputStream(Files.newInputStream(path), digest)) {
            InputStreamUtil.readFullyToNull(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ChecksumCalculator.calculateChecksum(digest);
    }

    /**
     * Result of {@link #checksumMatches(Supplier, Path)}.
     */
    @Value
    public static class ChecksumMatch {
        String expected;
        BinaryMeta actual;

        public boolean matches() {
            // A null expected checksum never matches.
            return actual.getChecksum().equals(expected);
        }
    }

    @Value
    private static class BytesBinary implements IBinary {
        @ToString.Exclude
        byte[] bytes;
        ContentTypeWithExtension mediaType;
        String checksum;

        @Override
        public long getSize() {
            return bytes.length;
        }

        @Override
        public String getContentType() {
            return mediaType.getContentType();
        }

        @Override
        public String getFileExtension() {
            return mediaType.getFileExtension();
        }

        @Override
        public Supplier<InputStream> getData() {
            return () -> new ByteArrayInputStream(bytes);
        }

        @Override
        public Supplier<byte[]> readBytes() {
            // Returns the held array itself, not a copy.
            return () -> bytes;
        }
    }
}
