/*
 * Computes SHA-512 checksums as lower-case hex, either in one step over a byte array or by
 * finishing a digest that a stream wrapper has fed.
 */
package com.zenraren.core.common.binary;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Calculates the checksums of binaries: SHA-512, as lower case hex string.
 */
public enum ChecksumCalculator {
    DEFAULT("SHA-512");

    private final String algorithm;

    ChecksumCalculator(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Each call creates a new digest, so no two callers share its mutable state; a missing
     * algorithm becomes an unchecked IllegalStateException.
     */
    MessageDigest newMessageDigest() {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String calculateChecksum(byte[] bytes) {
        return toHex(newMessageDigest().digest(bytes));
    }

    /**
     * Completes the digest and returns its checksum string.
     */
    public static String calculateChecksum(MessageDigest messageDigest) {
        // digest() completes the digest and resets it, so the checksum of a given stream must be
        // taken only once.
        return toHex(messageDigest.digest());
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xF drops the sign bits of a negative byte: -1 (0xFF) gives 'f' and
            // 'f', giving "ff"; a 64-byte SHA-512 digest gives 128 characters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
