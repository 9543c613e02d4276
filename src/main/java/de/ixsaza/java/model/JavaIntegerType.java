/*
 * Lists the nine integer representations a setting can choose from. Value codes 0 to 3 are the
 * primitive names, 4 to 7 the boxed wrapper names written with underscores, and 8 the big-integer
 * name. Each constant carries an int value, a name and a literal for the EMF Enumerator contract.
 * Lookups by literal, by name or by int value return null when nothing matches. VALUES_ARRAY holds
 * the constants in value order, and VALUES exposes that order read-only.
 */
package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JavaIntegerType implements Enumerator {
  /**
   * The name and literal are identical for each constant, so both string lookups agree. The first
   * argument is the code that get(int) switches on.
   */
  BYTE_LITERAL(0, "byte", "byte"), SHORT_LITERAL(1, "short", "short"), INT_LITERAL(2, "int", "int"), LONG_LITERAL(3,
      "long", "long"), JAVA_LANG_BYTE_LITERAL(4, "java_lang_Byte", "java_lang_Byte"), JAVA_LANG_SHORT_LITERAL(5,
          "java_lang_Short", "java_lang_Short"),
  JAVA_LANG_INTEGER_LITERAL(6, "java_lang_Integer", "java_lang_Integer"), JAVA_LANG_LONG_LITERAL(7, "java_lang_Long",
      "java_lang_Long"), JAVA_MATH_BIG_INTEGER_LITERAL(8, "java_math_BigInteger", "java_math_BigInteger");

  /**
   * Each code must equal its constant's first constructor argument, because get(int) maps these
   * labels to constants by hand and not by ordinal.
   */
  public static final int BYTE = 0;
  public static final int SHORT = 1;
  public static final int INT = 2;
  public static final int LONG = 3;
  public static final int JAVA_LANG_BYTE = 4;
  public static final int JAVA_LANG_SHORT = 5;
  public static final int JAVA_LANG_INTEGER = 6;
  public static final int JAVA_LANG_LONG = 7;
  public static final int JAVA_MATH_BIG_INTEGER = 8;

  /**
   * Private, so the list VALUES wraps cannot be changed from outside. Its order is also the search
   * order of both string lookups.
   */
  private static final JavaIntegerType[] VALUES_ARRAY =
      new JavaIntegerType[] {BYTE_LITERAL, SHORT_LITERAL, INT_LITERAL, LONG_LITERAL, JAVA_LANG_BYTE_LITERAL,
          JAVA_LANG_SHORT_LITERAL, JAVA_LANG_INTEGER_LITERAL, JAVA_LANG_LONG_LITERAL, JAVA_MATH_BIG_INTEGER_LITERAL,};

  /**
   * A public read-only list of all the '<em><b>Integer Type</b></em>' enumerators.
   */
  public static final List<JavaIntegerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Integer Type</b></em>' literal with the specified literal
   * value.
   */
  public static JavaIntegerType get(String literal) {
    // toString returns the literal, and comparison is exact: get("long") returns LONG_LITERAL,
    // while "Long", "java.lang.Long" or null returns null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaIntegerType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Integer Type</b></em>' literal with the specified name.
   */
  public static JavaIntegerType getByName(String name) {
    // Matches on getName; since every name equals its literal, getByName("int") returns
    // INT_LITERAL, just as get("int") does.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaIntegerType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Integer Type</b></em>' literal with the specified integer
   * value.
   */
  public static JavaIntegerType get(int value) {
    // For example, 6 returns JAVA_LANG_INTEGER_LITERAL and 8 returns
    // JAVA_MATH_BIG_INTEGER_LITERAL. Any value outside 0 to 8 reaches the return below and yields
    // null.
    switch (value) {
      case BYTE:
        return BYTE_LITERAL;
      case SHORT:
        return SHORT_LITERAL;
      case INT:
        return INT_LITERAL;
      case LONG:
        return LONG_LITERAL;
      case JAVA_LANG_BYTE:
        return JAVA_LANG_BYTE_LITERAL;
      case JAVA_LANG_SHORT:
        return JAVA_LANG_SHORT_LITERAL;
      case JAVA_LANG_INTEGER:
        return JAVA_LANG_INTEGER_LITERAL;
      case JAVA_LANG_LONG:
        return JAVA_LANG_LONG_LITERAL;
      case JAVA_MATH_BIG_INTEGER:
        return JAVA_MATH_BIG_INTEGER_LITERAL;
    }
    return null;
  }

  private final int value;

  private final String name;

  private final String literal;

  /**
   * Enum constructors run only for the constants declared above, so these three fields are fixed
   * for each constant.
   */
  JavaIntegerType(int value, String name, String literal) {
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
