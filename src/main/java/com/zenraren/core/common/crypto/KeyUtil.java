/*
 * Generates secret key bytes from a SecureRandom seed and Base64-encodes them, wrapping any
 * failure in the runtime KeyGenerationException.
 */
package com.zenraren.core.common.crypto;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.spec.SecretKeySpec;

public class KeyUtil {

	public static final String HMAC_SHA256 = "HmacSHA256";

	private static final int STANDARD_SEED_SIZE = 64;

	private KeyUtil(){}

	public static byte[] generateStandardKey(){
		return generateKey(HMAC_SHA256, STANDARD_SEED_SIZE);
	}

	public static byte[] generateKey(final String algorithm){
		return generateKey(algorithm, STANDARD_SEED_SIZE);
	}

	public static byte[] generateKey(final String algorithm, final int seedLengthBytes){
		try {
			// The key is the raw seed, so with the default 64 bytes the key is 64 bytes long, or
			// 88 Base64 characters.
			final byte[] seed = SecureRandom.getSeed(seedLengthBytes);
			final SecretKeySpec secretKey = new SecretKeySpec(seed, algorithm);
			return secretKey.getEncoded();
		} catch(final Exception e){
			throw new KeyGenerationException("Error generating signing key using algorithm " + algorithm, e);
		}
	}

	public static String encodeBase64(final byte[] key){
		return Base64.getEncoder().encodeToString(key);
	}

	public static class KeyGenerationException extends RuntimeException {

		public KeyGenerationException(final String message, final Throwable cause){
			super(message, cause);
		}
	}
}
