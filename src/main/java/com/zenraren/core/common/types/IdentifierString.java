package com.zenraren.core.common.types;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A string with certain properties which make it suitable for use in places like uris, ids etc.
 * <ul>
 * <li>must be lowercase only</li>
 * <li>must only contain alphanumerics, dots, dash, and undersocre</li>
 * </ul>
 * Useful for identifying e.g. XAS tenants, workspaces, environments within XAS, etc, usually referred to as "name"
 * within products.
 */
@EqualsAndHashCode
public final class IdentifierString implements CharSequence {
  private static final String DASH_CHAR = "-";
  private static final String DOT_CHAR = ".";
  private static final String UNDERSCORE_CHAR = "_";
  /**
   * Regex to split camelCase words, e.g. createYzcPlus into ("create", "Yzc", "Plus").
   */
  private static final Pattern CAMEL_CASE_SPLIT = Pattern.compile("(?<!(^|[A-Z]))(?=[A-Z])|(?<!^)(?=[A-Z][a-z])");
  private static final Pattern ID_NOT_ALLOWED_REGEX = Pattern.compile("[^a-z0-9_\\-.]");
  private final String identifier;

  private IdentifierString(String s) {
    // only already converted strings pass; of() converts before calling this, so any other caller
    // must pass a fixed point of toIdentifierString.
    Check.that(isValid(s), "Expected a valid identifier");
    identifier = s;
  }

  @JsonCreator
  public static IdentifierString of(String string) {
    Check.notEmpty(string, "string");
    String identifierString = toIdentifierString(string);
    // input that converts to an empty string, e.g. "---", fails the constructor check.
    return new IdentifierString(identifierString);
  }

  /**
   * Checks if the given string is valid.
   */
  public static boolean isValid(String value) {
    // a string is valid only if conversion leaves it unchanged, e.g. "my-ws" is valid and "MyWs"
    // is not, since it converts to "my-ws".
    return value != null && !value.isEmpty() && value.equals(toIdentifierString(value));
  }

  /**
   * Converts a string to identifier string. If invalid strings are provided, try to handle according to the following
   * rules. "_"" is allowed in the middle (between lowercases) and not allowed at the beginning or end. "." is allowed
   * in the middle (between lowercases) and not allowed at the beginning or end. " " will get replaced with "-" "-" is
   * allowed in the middle (between lowercases and replaced with "-") and not allowed at the beginning or end.
   * multiples "-" will get reduced to one "-" special cases like this and that will get replaced by this-that
   * (--------.-_ is replaced by -) Note: If a wrong string is provided most of the information will be lost
   *
   * @param input any string that is used to create an identifier
   * @return convert string identifier string
   */
  public static String toIdentifierString(String input) {
    // empty input is rejected here, yet input made only of separators can still return an empty
    // string.
    Check.notEmpty(input, "input");

    // Take inspiration from camel case conversion
    // But change the regex and join statements a bit
    final String value = Arrays.stream(CAMEL_CASE_SPLIT.split(input)).
      collect(Collectors.joining(DASH_CHAR)).
      replace(UNDERSCORE_CHAR + DASH_CHAR, UNDERSCORE_CHAR).
      toLowerCase();

    // Since we have lower case, only downcase should be allowed
    String replaced = ID_NOT_ALLOWED_REGEX.matcher(value).replaceAll(DASH_CHAR);

    // Replace multiple occurances with one
    replaced = replaced.replaceAll("-+", DASH_CHAR); // match multiple dash -> replace by one dash
    replaced = replaced.replaceAll("\\.+", DOT_CHAR); // match multiple dots -> replace by one dot
    replaced = replaced.replaceAll("_+", UNDERSCORE_CHAR); // match multiple underscores -> replace by one underscore

    // Replace all certain special character combinations
    // We already replaced ".*" and "_*"
    replaced = replaced.replaceAll("[-\\._]{2,}", DASH_CHAR);

    // Remove leading and trailing dashes, dots and underscores
    replaced = removeLeadingAndTrailing(replaced, DASH_CHAR);
    replaced = removeLeadingAndTrailing(replaced, DOT_CHAR);
    replaced = removeLeadingAndTrailing(replaced, UNDERSCORE_CHAR);

    return replaced;
  }

  /**
   * strips at most one occurrence at each end.
   */
  private static String removeLeadingAndTrailing(String toProcess, String characterToRemove) {
    String result = toProcess;
    if (result.startsWith(characterToRemove)) {
      result = result.substring(1);
    }
    if (result.endsWith(characterToRemove)) {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }

  /**
   * Throws an exception, if the identifier is invalid.
   *
   * @throws InvalidIdentifierStringException if the {@link #isValid(String)} method returns false for the given
   *                                          identifier
   */
  public static void assertIdentifierIsValid(String identifier, String attributeName, String translationKey) {
    if (!isValid(identifier)) {
      throw new InvalidIdentifierStringException(identifier, attributeName, translationKey);
    }
  }

  @Override
  public int length() {
    return identifier.length();
  }

  @Override
  public char charAt(int index) {
    return identifier.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return identifier.subSequence(start, end);
  }

  @Override
  public String toString() {
    // the string form is wrapped in "id[...]", so use string() wherever the bare value is needed,
    // e.g. json output.
    return "id[" + identifier + "]";
  }

  @JsonValue
  public String string() {
    return identifier;
  }

  @ToString
  public static class InvalidIdentifierStringException extends ProblemException {

    /**
     * both the detail text and the parameters carry the converted identifier as a suggestion;
     * converting an empty or null identifier throws here instead of building the problem.
     */
    public InvalidIdentifierStringException(String identifier, String attributeName, String translationKey) {
      super(ProblemDetailsValue.builder()
        .status(400)
        .title("Invalid identifier for " + attributeName)
        .detail(String.format("%s '%s' is invalid, try '%s'", attributeName, identifier,
          IdentifierString.toIdentifierString(identifier)))
        .translationKey(translationKey)
        .parameter("identifier", identifier)
        .parameter("recommendedIdentifier", IdentifierString.toIdentifierString(identifier))
        .build());
    }
  }
}
