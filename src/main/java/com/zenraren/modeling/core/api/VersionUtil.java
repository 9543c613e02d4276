package com.zenraren.modeling.core.api;

import com.zenraren.dependency.management.api.TypedCoordinate;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.Properties;

@SuppressWarnings("nls")
public final class VersionUtil {

	/**
	 * Fallback version used when no interpolated version is available. Use
	 * VersionUtil.PRODUCT_VERSION to get the version string used.
	 */
	static final String SNAPSHOT_VERSION_STR_MVN = "9.1-SNAPSHOT";
	
	/**
	 * Key read from the properties file; its value is expected to be filled in at build time.
	 */
	private static final String PROP_PRODUCT_VERSION = "projectversion";
	
	public static final String PRODUCT_VERSION;
	
	public static final TypedCoordinate RUNTIME_COORDINATE;
	
	public static final TypedCoordinate DB_INTEGRATOR_COORDINATE;
	
	public static final TypedCoordinate DMN_EXTENSION_COORDINATE;
	
	static {
		
		// Must run before the coordinates below, which all embed the version read here.
		Properties projectVersionProperties = loadVersionProperties();
		
		PRODUCT_VERSION = readRuntimeVersion(projectVersionProperties);

		// All three coordinates share the single product version, so they always move together.
		RUNTIME_COORDINATE = TypedCoordinate.library("com.zenraren.rules.core.runtime",
				"rules-runtime-api", PRODUCT_VERSION);
		
		DB_INTEGRATOR_COORDINATE = TypedCoordinate.library("com.zenraren.rules.core.runtime",
				"rules-db-integrator", PRODUCT_VERSION);
		
		DMN_EXTENSION_COORDINATE = TypedCoordinate.library("com.zenraren.dmn.core",
				"dmn-rules-extension", PRODUCT_VERSION);
		
	}
	
	private VersionUtil() {
		// private constructor
	}

	/**
	 * Reads the product version from the given properties, falling back to the snapshot version if it is missing
	 * or still contains an uninterpolated placeholder.
	 */
	private static String readRuntimeVersion(Properties projectVersionProperties) {
		// A value still containing "project.version" means the build placeholder was never
		// substituted, so the snapshot fallback is used instead.
		return Optional.ofNullable(projectVersionProperties.getProperty(PROP_PRODUCT_VERSION))
				.filter(s -> !s.contains("project.version"))
				.orElse(SNAPSHOT_VERSION_STR_MVN);
	}

	/**
	 * Loads the version properties file located next to this class.
	 */
	private static Properties loadVersionProperties() {
		Properties projectVersionProperties = new Properties();
		// Resolved relative to this class's package. A missing resource gives a null stream, which
		// the load call below rejects, failing class initialization.
		try(InputStream is = VersionUtil.class.getResourceAsStream("vrversion.properties")) {
			projectVersionProperties.load(is);
		} catch (IOException e) {
			// Thrown from the static initializer, so the class becomes unusable rather than
			// running with an unknown version.
			throw new UncheckedIOException(e);
		}
		return projectVersionProperties;
	}

}
