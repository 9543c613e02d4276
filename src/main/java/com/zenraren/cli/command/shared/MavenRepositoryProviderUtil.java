/*
 * Builds a MavenSettingsRepositoryProvider from an inline Base64-encoded settings string or from a
 * settings file, and passes the offline flag only when one was given.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.repository.core.mavenimport.MavenSettingsRepositoryProvider;

import java.io.File;
import java.nio.file.Path;
import java.util.Base64;

public class MavenRepositoryProviderUtil {
	/**
	 * Package-private constructor; the class is used through its static method.
	 */
	MavenRepositoryProviderUtil() {
	}

	public static MavenSettingsRepositoryProvider createMavenRepositoryProvider(final String mavenSettingsString,
			final File mavenSettingsFile, final File defaultMavenSettings, final Boolean offline) {
		if (mavenSettingsString != null) {
			// The inline string wins over both files. Decoding uses the platform default charset,
			// and malformed Base64 makes the decoder throw IllegalArgumentException.
			final String decodedSettings = new String(Base64.getDecoder().decode(mavenSettingsString));
			// A null offline selects the constructor without the flag.
			if (offline != null) {
				return new MavenSettingsRepositoryProvider(decodedSettings, offline);
			} else {
				return new MavenSettingsRepositoryProvider(decodedSettings);
			}
		} else {
			// The explicit file wins over the default; when both are null, toPath throws
			// NullPointerException.
			final Path mavenSettingsFilePath = mavenSettingsFile != null ? mavenSettingsFile.toPath()
					: defaultMavenSettings.toPath();
			if (offline != null) {
				return new MavenSettingsRepositoryProvider(mavenSettingsFilePath, offline);
			} else {
				return new MavenSettingsRepositoryProvider(mavenSettingsFilePath);
			}
		}
	}
}
