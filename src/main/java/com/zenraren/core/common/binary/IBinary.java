package com.zenraren.core.common.binary;

import java.io.InputStream;
import java.util.function.Supplier;

/**
 * Binary content with its SHA-512 checksum, size and media type.
 */
public interface IBinary {

    String getChecksum();

    long getSize();

    String getContentType();

    String getFileExtension();

    /**
     * Supplies a new stream of the content on each call.
     */
    Supplier<InputStream> getData();

    /**
     * The start of the checksum, as used in file names.
     */
    default String getChecksumShort() {
        return BinaryMeta.shortChecksum(getChecksum());
    }

    default boolean equalsChecksum(String checksum) {
        // Throws if this binary has no checksum; a null argument gives false.
        return getChecksum().equals(checksum);
    }

    /**
     * Reads the whole content into memory when the supplier is called.
     */
    default Supplier<byte[]> readBytes() {
        // Opens a new stream per call and closes it after reading.
        return () -> InputStreamUtil.readBytes(getData(), true);
    }

    default BinaryMeta binaryMeta() {
        return BinaryMeta.of(ContentTypeWithExtension.contentType(getContentType(), getFileExtension()), getChecksum(),
            getSize());
    }
}
