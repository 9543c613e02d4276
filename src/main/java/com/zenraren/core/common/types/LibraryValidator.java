package com.zenraren.core.common.types;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * <ul>
 * <li>Define a taxonomy of validation methods related to (MAVEN) Project Object Model (validateName, validateGroup, etc). The validation is purely
 * character based and does not validate, if the whole POM model is valid.
 * </ul>
 */
public final class LibraryValidator {

  // Character class shared by all properties.
  static private final Pattern MAVEN_IDENTIFIER_REGEX = Pattern.compile("[A-Za-z0-9_\\-.]+");

  private LibraryValidator() {
  }

  /**
   * validates a library name using the same character set as group and version.
   */
  public static boolean validateName(final String value) {
    return validateWithMavenRegex(value);
  }

  public static boolean validateGroup(final String value) {
    return validateWithMavenRegex(value);
  }

  public static boolean validateVersion(final String value) {
    return validateWithMavenRegex(value);
  }

  private static boolean validateWithMavenRegex(final String value) {
    // null throws NullPointerException instead of returning false; an empty string does not match
    // since one character at least is required.
    return MAVEN_IDENTIFIER_REGEX.matcher(
      Objects.requireNonNull(value)
    ).matches();
  }
}
