package com.zenraren.core.common.license;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import lombok.ToString;
import lombok.Value;

/**
 * A license file read by {@link LicenseValidator}: its properties, the property lines that were
 * signed and the signature.
 */
@Value
public class LicenseFile {

	/**
	 * Signature and signed content stay out of toString; only the properties and the file are
	 * printed.
	 */
	@ToString.Exclude
	String signature;
	@ToString.Exclude
	String content;
	Map<String, String> properties;
	File file;

	/**
	 * Null when the license has no plugins property; getMajorVersion behaves the same way for its
	 * property.
	 */
	public String getPlugins() {
		return properties.get(LicenseFileConstants.PROPERTY_PLUGINS);
	}

	public String getMajorVersion() {
		return properties.get(LicenseFileConstants.PROPERTY_MAJOR_VERSION);
	}

	/**
	 * The end of the last day the license is valid ("UNLIMITED" gives 31.12.2999).
	 */
	public Calendar getValidDate() {
		return LicenseDateValidation.parseToEndOfDayCalendar(properties.get(LicenseFileConstants.PROPERTY_VALID_DATE));
	}
}
