/*
 * Compresses and decompresses byte arrays with gzip, using the two-byte gzip header to decide what
 * to do. zip returns input that already starts with that header unchanged, and unzip returns input
 * without it unchanged, so either may be applied more than once.
 */
package com.zenraren.core.common.io;

import com.zenraren.core.common.function.Suppliers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

public class Gzip {

    private Gzip() { }

    public static byte[] zip(byte[] bytes) {
        if (isZipped(bytes)) {
            return bytes;
        }
        return Suppliers.ioOperation(() -> {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream(bytes.length)) {
                GZIPOutputStream gzip = new GZIPOutputStream(bos);
                IOUtils.copy(new ByteArrayInputStream(bytes), gzip);
                // Closing the gzip stream writes its trailer into bos, which must happen before
                // toByteArray.
                gzip.close();
                return bos.toByteArray();
            }
        }).get();
    }

    public static byte[] unzip(byte[] bytes) {
        if (isZipped(bytes)) {
            return Suppliers.ioOperation(() -> {
                ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                GZIPInputStream gis = new GZIPInputStream(bis);
                return IOUtils.toByteArray(gis);
            }).get();
        }
        return bytes;
    }

    public static boolean isZipped(byte[] bytes) {
        // GZIP_MAGIC is stored little-endian, so its low byte comes first; arrays shorter than two
        // bytes, including empty ones, count as not zipped.
        return bytes.length >= 2
                && bytes[0] == (byte) GZIPInputStream.GZIP_MAGIC && bytes[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8);
    }
}
