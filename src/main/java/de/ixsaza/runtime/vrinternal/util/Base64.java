/*
 * Encodes and decodes byte arrays as basic Base64 through java.util.Base64; decode throws
 * IllegalArgumentException on invalid input.
 */
package de.ixsaza.runtime.vrinternal.util;

/**
 * Base64 encoding and decoding of byte arrays.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encode(bytes);
    }

    public static byte[] decode(byte[] bytes) {
        return java.util.Base64.getDecoder().decode(bytes);
    }
}
