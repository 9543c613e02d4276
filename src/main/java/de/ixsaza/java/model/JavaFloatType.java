/*
 * Lists the five floating-point representations a setting can choose from. Each carries an int
 * value, a name and a literal, as the EMF Enumerator contract requires. Three static lookups find
 * a constant by literal, by name or by int value, and each returns null instead of throwing when
 * nothing matches. VALUES_ARRAY holds the constants in value order, and VALUES exposes that order
 * as a read-only list.
 */
package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JavaFloatType implements Enumerator {
  /**
   * The name and literal are the same string for every constant, so get(String) and
   * getByName(String) return the same result for any given string.
   */
  FLOAT_LITERAL(0, "float", "float"), DOUBLE_LITERAL(1, "double", "double"), JAVA_LANG_FLOAT_LITERAL(2,
      "java_lang_Float", "java_lang_Float"), JAVA_LANG_DOUBLE_LITERAL(3, "java_lang_Double", "java_lang_Double"),
  JAVA_MATH_BIG_DECIMAL_LITERAL(4, "java_math_BigDecimal", "java_math_BigDecimal");

  /**
   * These codes equal the first constructor argument of their constant and are the case labels of
   * get(int). Adding a constant means adding a code, an array entry and a case.
   */
  public static final int FLOAT = 0;
  public static final int DOUBLE = 1;
  public static final int JAVA_LANG_FLOAT = 2;
  public static final int JAVA_LANG_DOUBLE = 3;
  public static final int JAVA_MATH_BIG_DECIMAL = 4;

  /**
   * Private, so no code outside this type can change the array that VALUES wraps.
   */
  private static final JavaFloatType[] VALUES_ARRAY =
      new JavaFloatType[] {FLOAT_LITERAL, DOUBLE_LITERAL, JAVA_LANG_FLOAT_LITERAL, JAVA_LANG_DOUBLE_LITERAL,
          JAVA_MATH_BIG_DECIMAL_LITERAL,};

  /**
   * A public read-only list of all the '<em><b>Float Type</b></em>' enumerators.
   */
  public static final List<JavaFloatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Float Type</b></em>' literal with the specified literal
   * value.
   */
  public static JavaFloatType get(String literal) {
    // toString returns the literal, and matching is case-sensitive: get("double") returns
    // DOUBLE_LITERAL, but "Double" or null matches nothing and yields null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaFloatType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Float Type</b></em>' literal with the specified name.
   */
  public static JavaFloatType getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaFloatType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Float Type</b></em>' literal with the specified integer
   * value.
   */
  public static JavaFloatType get(int value) {
    // For example, 3 returns JAVA_LANG_DOUBLE_LITERAL, while 5 or -1 falls through every case and
    // yields null.
    switch (value) {
      case FLOAT:
        return FLOAT_LITERAL;
      case DOUBLE:
        return DOUBLE_LITERAL;
      case JAVA_LANG_FLOAT:
        return JAVA_LANG_FLOAT_LITERAL;
      case JAVA_LANG_DOUBLE:
        return JAVA_LANG_DOUBLE_LITERAL;
      case JAVA_MATH_BIG_DECIMAL:
        return JAVA_MATH_BIG_DECIMAL_LITERAL;
    }
    return null;
  }

  private final int value;

  private final String name;

  private final String literal;

  JavaFloatType(int value, String name, String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLiteral() {
    return literal;
  }

  @Override
  public String toString() {
    return literal;
  }

}
