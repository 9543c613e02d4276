/*
 * Holds the property keys looked up in parsed license files, plus the UNLIMITED keyword, which
 * parseToEndOfDayCalendar accepts in any letter case in place of a date. The private constructor
 * keeps the class from being instantiated.
 */
package com.zenraren.core.common.license;

public class LicenseFileConstants {

    public static final String PROPERTY_PLUGINS = "plugins";
    public static final String PROPERTY_VALID_DATE = "validdate";
    public static final String PROPERTY_CREATION_DATE = "creationdate";
    public static final String PROPERTY_MAJOR_VERSION = "majorversion";
    public static final String PROPERTY_NAME = "name";
    public static final String PROPERTY_COMPANY = "company";
    public static final String PROPERTY_EMAIL = "email";
    public static final String PROPERTY_FEATURES = "features";
    public static final String PROPERTY_LICENSE_TYPE = "licensetype";
    public static final String PROPERTY_APPLICATION = "application";
    public static final String UNLIMITED = "UNLIMITED";

    private LicenseFileConstants() {
        // no-op
    }
}
