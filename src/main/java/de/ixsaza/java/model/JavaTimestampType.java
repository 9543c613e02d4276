/*
 * Lists the five timestamp representations a setting can choose from. Each carries an int value, a
 * name and a literal for the EMF Enumerator contract. Three static lookups find a constant by
 * literal, by name or by int value, and each returns null when nothing matches. VALUES_ARRAY keeps
 * the constants in value order, so the loops search in that order, and VALUES exposes it as a
 * read-only list.
 */
package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JavaTimestampType implements Enumerator {
  /**
   * The name and literal are identical for every constant, so the two string lookups return the
   * same constant for the same input.
   */
  JAVA_UTIL_DATE_LITERAL(0, "java_util_Date", "java_util_Date"), JAVA_SQL_TIMESTAMP_LITERAL(1, "java_sql_Timestamp",
      "java_sql_Timestamp"), JAVA_UTIL_CALENDAR_LITERAL(2, "java_util_Calendar", "java_util_Calendar"),
  JAVA_TIME_LOCAL_DATE_TIME_LITERAL(3, "java_time_LocalDateTime",
      "java_time_LocalDateTime"), JAVA_TIME_OFFSET_DATE_TIME_LITERAL(4, "java_time_OffsetDateTime",
          "java_time_OffsetDateTime");

  /**
   * Each code equals its constant's first constructor argument. get(int) relies on this through
   * its hand-written switch, so a new constant needs a matching code and case.
   */
  public static final int JAVA_UTIL_DATE = 0;
  public static final int JAVA_SQL_TIMESTAMP = 1;
  public static final int JAVA_UTIL_CALENDAR = 2;
  public static final int JAVA_TIME_LOCAL_DATE_TIME = 3;
  public static final int JAVA_TIME_OFFSET_DATE_TIME = 4;

  /**
   * Private, so nothing outside this type can write to the array behind VALUES.
   */
  private static final JavaTimestampType[] VALUES_ARRAY =
      new JavaTimestampType[] {JAVA_UTIL_DATE_LITERAL, JAVA_SQL_TIMESTAMP_LITERAL, JAVA_UTIL_CALENDAR_LITERAL,
          JAVA_TIME_LOCAL_DATE_TIME_LITERAL, JAVA_TIME_OFFSET_DATE_TIME_LITERAL,};

  /**
   * A public read-only list of all the '<em><b>Timestamp Type</b></em>'
   * enumerators.
   */
  public static final List<JavaTimestampType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Timestamp Type</b></em>' literal with the specified
   * literal value.
   */
  public static JavaTimestampType get(String literal) {
    // toString returns the literal: get("java_sql_Timestamp") returns JAVA_SQL_TIMESTAMP_LITERAL,
    // while a dotted form such as "java.sql.Timestamp" or a null argument matches nothing and
    // returns null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaTimestampType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Timestamp Type</b></em>' literal with the specified name.
   */
  public static JavaTimestampType getByName(String name) {
    // Compares getName with the argument. Because each name equals its literal, results match
    // get(String), and null yields null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      JavaTimestampType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Timestamp Type</b></em>' literal with the specified
   * integer value.
   */
  public static JavaTimestampType get(int value) {
    // For example, 2 returns JAVA_UTIL_CALENDAR_LITERAL and 4 returns
    // JAVA_TIME_OFFSET_DATE_TIME_LITERAL. A value such as 5 matches no case and falls through to
    // return null.
    switch (value) {
      case JAVA_UTIL_DATE:
        return JAVA_UTIL_DATE_LITERAL;
      case JAVA_SQL_TIMESTAMP:
        return JAVA_SQL_TIMESTAMP_LITERAL;
      case JAVA_UTIL_CALENDAR:
        return JAVA_UTIL_CALENDAR_LITERAL;
      case JAVA_TIME_LOCAL_DATE_TIME:
        return JAVA_TIME_LOCAL_DATE_TIME_LITERAL;
      case JAVA_TIME_OFFSET_DATE_TIME:
        return JAVA_TIME_OFFSET_DATE_TIME_LITERAL;
    }
    return null;
  }

  private final int value;

  private final String name;

  private final String literal;

  /**
   * Sets the three fields once per constant; they are final and never change afterwards.
   */
  JavaTimestampType(int value, String name, String literal) {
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
