package com.zenraren.core.common.binary;

import com.zenraren.core.common.function.Suppliers;

import java.io.InputStream;
import java.util.function.Supplier;

import lombok.Value;

/**
 * A supplier for a {@link InputStream}, which generates a SHA-512 checksum, which can be retrieved after the {@link
 * InputStream} has been consumed.
 */
public interface IChecksumCalculatingInputStreamSupplier extends Supplier<InputStream> {

    /**
     * Returns the final stream, which has been created and configured to calculate a checksum once the contents of the
     * stream has been consumed.
     *
     * @return the checksum calculating stream
     */
    @Override
    InputStream get();

    /**
     * Returns the checksum calculated by the stream it has been provided with.
     *
     * @return the checksum.
     *
     * @throws IllegalStateException the stream has not been consumed yet to the end.
     */
    String getChecksum();

    /**
     * Retrieves the content size in bytes.
     *
     * @return the size of the stream in bytes
     */
    default Long size() {
        // available() gives only the bytes readable without blocking, so this equals the full size
        // only for streams that expose their whole length that way, and it is 0 once the stream
        // has been read.
        return Suppliers.<Long>ioOperation(() -> (long) this.get().available()).get();
    }

    /**
     * Consumes the stream and returns the checksum. The stream must not have been consumed yet.
     *
     * @return the checksum calculated while consuming the whole stream
     *
     * @throws IllegalStateException exception thrown when the stream has already been consumed (thus, was empty)
     */
    default ChecksumAndSize consumeStreamAndGetChecksum() {
        final InputStream stream = get();
        // Reading to the end is what drives the digest calculation; the returned count is the
        // content size in bytes.
        final long readBytes = InputStreamUtil.readFullyToNull(stream);
        // A stream yielding no bytes is treated as already consumed, so genuinely empty content
        // also ends in this exception.
        if (readBytes < 1) {
            throw new IllegalStateException("The given stream has been consumed already.");
        }

        // The checksum is taken only after the full read, because the digest covers just the bytes
        // that have passed through the stream.
        return new ChecksumAndSize(this.getChecksum(), readBytes);
    }

    @Value
    class ChecksumAndSize {
        private final String checksum;
        private final long size;
    }
}
