package com.zenraren.core.common.binary;

import com.zenraren.core.common.function.Suppliers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.MessageDigestCalculatingInputStream;

/**
 * Utility class for helper functions around {@link InputStream}'s.
 */
public class InputStreamUtil {
    private static final NullOutputStream NULL_OUTPUT = new NullOutputStream();

    private InputStreamUtil() {

    }

    /**
     * Creates a wrapper around a {@link InputStream}, which feeds the {@code is} {@link InputStream} with bytes. In
     * addition to tee'ing the bytes, a checksum is calculated on-the-fly.
     *
     * @param is the {@link InputStream} to wrap
     * @return a wrapped stream, which calculates a checksum.
     */
    public static IChecksumCalculatingInputStreamSupplier toChecksumCalculatingStream(InputStream is) {
        try {
            // The digest algorithm is fixed as SHA-512, so the checked lookup failure is rethrown
            // unchecked rather than declared to callers.
            return new HashingInputStreamSupplier(is);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the content of the given input stream into a byte array. The stream is closed after all bytes have been
     * read, if requested.
     *
     * @param is the input stream
     * @param closeStreamAfterRead close stream after all bytes are read
     * @return the bytes read
     */
    public static byte[] readBytes(Supplier<InputStream> is, boolean closeStreamAfterRead) {
        return readBytes(is.get(), closeStreamAfterRead);
    }

    /**
     * Reads the content of the given input stream into a byte array. The stream is closed after all bytes have been
     * read, if requested.
     *
     * @param is the input stream
     * @param closeStreamAfterRead close stream after all bytes are read
     * @return the bytes read
     */
    public static byte[] readBytes(InputStream is, boolean closeStreamAfterRead) {
        return Suppliers.ioOperation(() -> {
            try {
                // Reads until end of stream, so the whole content is held in memory at once.
                return IOUtils.toByteArray(is);
            } finally {
                // Closing happens in finally, so a requested close also runs when the read throws.
                if (closeStreamAfterRead) {
                    is.close();
                }
            }
        }).get();
    }

    /**
     * Consumes the given stream fully to /dev/null.
     *
     * @return the total amount of consumed bytes
     */
    public static long readFullyToNull(InputStream stream) {
        // Bytes are discarded; only the count survives. Reading through a digest-calculating
        // wrapper still updates its digest.
        return Suppliers.ioOperation(() -> IOUtils.copyLarge(stream, NULL_OUTPUT)).get();
    }

    private static class HashingInputStreamSupplier implements IChecksumCalculatingInputStreamSupplier {

        /**
         * Each get returns this same wrapper, so all readers share one stream position and one
         * running digest.
         */
        private final MessageDigestCalculatingInputStream is;
        private final Supplier<String>                    checksumCalculator;

        HashingInputStreamSupplier(InputStream is) throws NoSuchAlgorithmException {
            this.is            = new MessageDigestCalculatingInputStream(is, "SHA-512");
            // Memoized so the digest is finished only once; a second finish would reset the
            // MessageDigest and return the hash of no input.
            this.checksumCalculator = Suppliers.memoize(this::calculateChecksum);
        }

        @Override
        public InputStream get() {
            return is;
        }

        @Override
        public String getChecksum() {
            return checksumCalculator.get();
        }

        private String calculateChecksum() {
            try {
                // Any remaining available bytes mean the digest does not yet cover the whole
                // content. An IOException here skips the check and the checksum is computed from
                // what has been read so far.
                if (is.available() > 0) {
                    throw new IllegalStateException(
                        "No checksum available yet, because InputStream has not been fully consumed. Available bytes: "
                        + is.available());
                }
            } catch (IOException ignored) {
            }

            return ChecksumCalculator.calculateChecksum(is.getMessageDigest());
        }
    }

    /**
     * Discards every write, so a copy into it only counts bytes.
     */
    private static class NullOutputStream extends OutputStream {
        @Override
        public void write(byte[] b) throws IOException {
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
        }

        @Override
        public void write(int b) throws IOException {
        }
    }
}
