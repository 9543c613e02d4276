/*
 * Calls the key tool's main with argument lists and checks that the file it writes holds a Base64
 * key decoding to 64 bytes, with and without an explicit algorithm.
 */
package com.zenraren.core.common.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyGenToolTest {

	@TempDir
	Path dir;

	@Test
	void writesBase64KeyToQuotedFile() throws Exception {
		final Path file = dir.resolve("keys/signing.key");

		// The path is wrapped in single quotes and lies in a directory that does not exist yet.
		// Reading the unquoted path afterwards shows that both are handled.
		KeyGenTool.main("keygen", "--algo", "HmacSHA512", "--file", "'" + file + "'");

		assertEquals(64, Base64.getDecoder().decode(Files.readString(file)).length);
	}

	@Test
	void overwritesLongerFileWithKeyOnly() throws Exception {
		// A 200 character file is written first. After keygen the whole content decodes to 64
		// bytes, so none of the old content remains.
		final Path file = Files.writeString(dir.resolve("signing.key"), "x".repeat(200));

		KeyGenTool.main("keygen", "--file", file.toString());

		assertEquals(64, Base64.getDecoder().decode(Files.readString(file)).length);
	}

	@Test
	void doesNothingWithoutKeygenArgument() {
		final Path file = dir.resolve("signing.key");

		KeyGenTool.main("--file", file.toString());

		assertFalse(Files.exists(file));
	}
}
