package de.ixsaza.dbc.runtime.vrinternal.crypto;

import java.util.Random;

/*
 * Encrypts and decrypts strings. We do a simple encryption
 * here: To achieve noticable encryption this class should not be used!
 */
public final class Crypt {

	protected static final int MIN_ASCII_BYTE = 33;
	protected static final int MAX_ASCII_BYTE = 122;
	protected static final int FORBIDDEN_BYTE = 92; // ascii code for backslash

	private static final int STEP = 9;
	private static final Random RANDOM = new Random();

	private Crypt() {
	}

	public static String encrypt(String enc) {
		if (enc == null)
			return null;
		int z = enc.length();

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < z; i++) {
			for (int j = 1; j < STEP; j++)
				buffer.append((char) createRandomByte());
			// Characters are taken from the end, so the payload is stored reversed, each one after
			// 8 random filler characters. Example: "ab" becomes 8 fillers, 'b', 8 fillers, 'a', 18
			// characters in all.
			buffer.append(enc.substring(z - i - 1, z - i));
		}
		return buffer.toString();
	}

	private static byte createRandomByte() {
		// 90 possible values, 33 to 122; a backslash is redrawn.
		int bigByte = MAX_ASCII_BYTE - MIN_ASCII_BYTE + 1;
		byte randomByte = (byte) (RANDOM.nextInt(bigByte) + MIN_ASCII_BYTE);
		if (randomByte == FORBIDDEN_BYTE) {
			randomByte = createRandomByte();
		}
		return randomByte;
	}

	/*
	 * Decrypt a string and return a decrypted string. We also do a simple decryption
	 * here: To achieve noticable encryption this method should not be used!
	 * 
	 * @param dec string to decrypt
	 */
	public static String decrypt(String dec) {
		if (dec == null)
			return null;
		int z = dec.length();

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < z; i++) {
			// Picks every 9th character counting from the end, which restores the original order.
			// Example: for 18 characters it takes index 17 then index 8.
			if (i % STEP == 0)
				buffer.append(dec.substring(z - i - 1, z - i));

		}
		return buffer.toString();
	}

}
