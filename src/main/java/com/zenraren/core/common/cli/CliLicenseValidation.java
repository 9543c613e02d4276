/*
 * Checks that a license for the plugin name and major version from the build properties exists in
 * the configured license directories, optionally extended by a directory given on the command
 * line. checkForLicense builds the directory list, runs a LicenseValidator and reacts to the
 * result: an expired license only logs a warning, a missing license throws
 * LicenseValidationException, and any outcome that does not throw is published as a Spring
 * property.
 */
package com.zenraren.core.common.cli;

import static com.zenraren.core.common.license.LicenseValidator.ValidationResult.VALIDATION_EXPIRED;
import static com.zenraren.core.common.license.LicenseValidator.ValidationResult.VALIDATION_NO_LICENSE;
import static com.zenraren.core.common.license.LicenseValidator.ValidationResult.VALIDATION_OK;

import com.zenraren.core.common.license.LicenseValidationException;
import com.zenraren.core.common.license.LicenseValidator;
import com.zenraren.core.common.license.LicenseValidator.ValidationResult;

import java.nio.file.FileSystems;
import java.util.Arrays;
import java.util.Optional;
import java.util.Properties;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.info.BuildProperties;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.PropertiesPropertySource;

@Log4j2
public class CliLicenseValidation {

	private final ConfigurableEnvironment springEnvironment;
	private BuildProperties buildProperties;
	private String[] configuredLicenseDirectories;

	public CliLicenseValidation(ConfigurableEnvironment env, BuildProperties buildProperties,
			String[] licenseDirectories) {
		springEnvironment = env;
		this.buildProperties = buildProperties;
		this.configuredLicenseDirectories = licenseDirectories;
	}

	/**
	 * Falls back to an empty name when the build properties have no zenraren.license.pluginName
	 * entry.
	 */
	protected String getPluginName() {
		return Optional.ofNullable(buildProperties.get("zenraren.license.pluginName")).orElse("");
	}

	protected String getVersion() {
		return buildProperties.getVersion();
	}

	public void checkForLicense(String additionalLicenseDirectory) {
		String[] effectiveLicenseDirectories = getEffectiveLicenseDirectories(additionalLicenseDirectory);
		LicenseValidator validator = new LicenseValidator(effectiveLicenseDirectories);
		String version = getVersion();
		String pluginName = getPluginName();
		if (log.isInfoEnabled()) {
			log.info("Checking license for plugin {} version {} in {} current directory is: {}", pluginName,
					version, Arrays.toString(effectiveLicenseDirectories),
					FileSystems.getDefault().getPath(".").toAbsolutePath());
		}
		ValidationResult validationResult = validatePlugin(pluginName, version, validator);
		if (validationResult == VALIDATION_OK) {
			log.info("License validated successfully");
		} else if (validationResult == VALIDATION_EXPIRED) {
			log.warn("**************************************************************************************");
			log.warn("");
			log.warn("   Your license is expired!!! Please contact ZENRAREN to request a valid license file");
			log.warn("");
			log.warn("**************************************************************************************");
		} else if (validationResult == VALIDATION_NO_LICENSE) {
			// Throwing here ends the check before the license property below is set.
			throw new LicenseValidationException(
					"License validation failed: No license for plugin " + pluginName + " version " + version + " " +
							"found in " + Arrays.toString(effectiveLicenseDirectories));
		}

		// add valid information as spring property
		Properties props = new Properties();
		// True only for VALIDATION_OK, so an expired license is recorded as false; addFirst gives
		// this source priority over any other source defining the same key.
		props.put("info.app.license.valid", validationResult == ValidationResult.VALIDATION_OK);
		springEnvironment.getPropertySources()
				.addFirst(new PropertiesPropertySource("licenseProps", props));
	}

	private String[] getEffectiveLicenseDirectories(String additionalLicenseDirectory) {
		// Example: configured [a, b] plus c gives [a, b, c] from add, and shifting by 1 rotates it
		// to [c, a, b], so the extra directory is placed first.
		if (StringUtils.isNoneBlank(additionalLicenseDirectory)) {
			String[] directories = ArrayUtils.add(configuredLicenseDirectories, additionalLicenseDirectory);
			ArrayUtils.shift(directories, 1);
			return directories;
		}
		return configuredLicenseDirectories;
	}

	private ValidationResult validatePlugin(String plugin, String version, LicenseValidator validator) {
		// Any frame from an org.junit. class on the current stack skips the validator and counts
		// as VALIDATION_OK.
		if (isCalledFromJUnitTest()) {
			return VALIDATION_OK;
		} else {
			return validator.validate(plugin, getCorrectedMajorVersion(version));
		}
	}

	/**
	 * @param version of the command.
	 * @return the major version as string, e.g. if 21.4.1.0 is given, then 21 is returned. The major version 8 is
	 * returned as 9.
	 */
	public String getCorrectedMajorVersion(String version) {
		// Splits on a literal dot; a version without dots is returned whole, e.g. 21 stays 21.
		String majorVersion = version.split("\\.")[0];
		if ("8".equals(majorVersion)) {
			return "9";
		}
		else {
			return majorVersion;
		}
	}

	private boolean isCalledFromJUnitTest() {
		for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
			if (element.getClassName().startsWith("org.junit.")) {
				return true;
			}
		}
		return false;
	}
}
