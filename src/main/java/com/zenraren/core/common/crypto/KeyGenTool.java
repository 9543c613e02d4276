/*
 * Command-line entry point that acts only when the arguments contain keygen. It generates a random
 * key with the algorithm from --algo (HmacSHA256 by default) and Base64-encodes it. It then writes
 * the key to the --file path, or prints it to standard output when no file is given.
 */
package com.zenraren.core.common.crypto;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.CliUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

public class KeyGenTool {

	private static final String ALGO_PARAM = "--algo";
	private static final String FILE_PARAM = "--file";

	/**
	 * Null arguments return false; otherwise any argument exactly equal to keygen makes the tool
	 * responsible.
	 */
	public static boolean isResponsible(final String... args){
		if(args==null){
			return false;
		}
		return Arrays.asList(args).contains("keygen");
	}

	public static void main(final String... args){
		if(!isResponsible(args)){
			return;
		}

		final String key = KeyUtil.encodeBase64(KeyUtil.generateKey(CliUtil.getArgumentValue(ALGO_PARAM, args)
				.orElse(KeyUtil.HMAC_SHA256)));

		// strip optional surrounding single quotes from the file argument
		final Path path = CliUtil.getArgumentValue(FILE_PARAM, args).map(s -> {
			// Example: the value 'keys/a.txt' becomes keys/a.txt before it is turned into a path.
			if(s.startsWith("'")){
				s = s.substring(1);
			}
			if(s.endsWith("'")){
				s = s.substring(0, (s.length() - 1));
			}
			return s;
		}).map(Paths::get)
		.map(Path::normalize)
		.orElse(null);

		if(path!=null){
			// The file is created first, then the write truncates any existing content so only the
			// new key remains.
			PathUtils.createFile(path).get();
			Suppliers.ioOperation(() -> Files.write(path, key.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)).get();
		} else {
			System.out.format("%s", key);
		}
	}
}
