/*
 * Provides a Gradle distribution directory whose name carries the Gradle version read from a
 * classpath properties file. When the directory is missing, the zip at the given URL is copied to
 * a temp file and unpacked there. If the URL cannot be found, the local path in a system property
 * is tried. The first entry of the directory is returned as the Gradle installation.
 */
package com.zenraren.modeling.core.pipeline.plugin.gradle;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.io.SecureTempFiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.function.Supplier;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class GradleSetup {

	private static final String GRADLE_DISTRO_PROPERTY = "zenraren.gradle.distro";
	/**
	 * The properties resource is read on the first request only, and that value is reused
	 * afterwards.
	 */
	static final Supplier<String> GRADLE_TOOLING_VERSION = Suppliers.memoize(GradleSetup::readGradleVersion);

	private GradleSetup() {}

	public static String gradleToolingVersion() {
		return GRADLE_TOOLING_VERSION.get();
	}

	public static Optional<File> extractGradle(Path destination, URL gradleDistroUrl) throws IOException {
		// For example, a destination of /work/gradle becomes /work/gradle-<version>, a sibling of
		// the given path.
		Path gradleDestination = destination.getParent().resolve(destination.getFileName().toString() + '-' + gradleToolingVersion());

		// An existing directory is reused without being extracted again.
		if (!PathUtils.exists(gradleDestination)) {
			log.debug("Extracting Gradle distribution to: {}", gradleDestination);
			copyGradleDistro(gradleDestination, gradleDistroUrl);
		}
		// Empty when extraction failed or left the directory empty. Otherwise the first entry that
		// listFiles reports is returned.
		return Optional.ofNullable(gradleDestination)
				.filter(PathUtils::exists)
				.map(Path::toFile)
				.filter(Objects::nonNull)
				.map(File::listFiles)
				.filter(Objects::nonNull)
				.filter(files -> files.length > 0)
				.map(files -> files[0]);
	}

	private static void copyGradleDistro(Path gradleDestination, URL gradleDistroUrl) throws IOException {
		log.info("Extracting Gradle distribution from: {} to {}", gradleDistroUrl, gradleDestination);
		// The zip is downloaded into a freshly created temporary directory.
		Path tempFile = SecureTempFiles.instance().createTempDirectory("gradle").resolve("distro.zip");
		try (InputStream inputStream = gradleDistroUrl.openStream()) {
			Files.copy(inputStream, tempFile);
			Files.createDirectories(gradleDestination);
			PathUtils.doInArchive(tempFile,
					zipRoot -> PathUtils.copyOrMove(zipRoot, gradleDestination, PathUtils.CopyMoveSettings.copy().withOverrideExisting(true)));
			log.info("Gradle distribution successfully extracted");
		} catch (FileNotFoundException e) {
			// When the URL is missing, the fallback is the local path in the system property
			// zenraren.gradle.distro. The retry happens only when that path differs from the URL,
			// which prevents endless recursion.
			Files.deleteIfExists(gradleDestination);
			String property = System.getProperty(GRADLE_DISTRO_PROPERTY);
			if (property != null && !property.isEmpty()) {
				URL url = Paths.get(property).toFile().toURI().toURL();
				if(!Objects.equals(url, gradleDistroUrl)) {
					copyGradleDistro(gradleDestination, url);
					return;
				}
			}
			log.warn("Could not find Gradle distro at {}. Unzip the Gradle distro manually to {}", gradleDistroUrl, gradleDestination);
		} catch (IOException e) {
			// A partly extracted directory is removed so that the next call attempts extraction
			// again. The failure is logged, not thrown.
			if (PathUtils.exists(gradleDestination)) {
				PathUtils.deleteDirectory(gradleDestination);
			}
			log.warn("Extracting of Gradle distribution failed: {}", e.getMessage());
			log.debug("Extracting of Gradle distribution failed:", e);
		} finally {
			// Removes the downloaded zip on success, on fallback and on failure.
			Files.deleteIfExists(tempFile);
		}
	}

	private static String readGradleVersion() {
		Properties properties = new Properties();
		try (InputStream resourceAsStream = GradleBuilder.class.getClassLoader()
				.getResourceAsStream("META-INF/zenraren-module-build.properties")) {
			if (resourceAsStream != null)
				properties.load(resourceAsStream);
			// "default" is returned when the resource or the gradleVersion key is missing, or when
			// reading fails.
			return properties.getProperty("gradleVersion", "default");
		} catch (IOException ex) {
			return "default";
		}
	}
}
