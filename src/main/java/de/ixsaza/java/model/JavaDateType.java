/*
 * Defines four date representations as EMF Enumerator constants, each holding an int value, a name
 * and a literal. Static lookups map a literal, a name or an int back to its constant and return
 * null when nothing matches. VALUES gives the constants in declaration order as a read-only list.
 */
package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JavaDateType implements Enumerator {
	JAVA_UTIL_DATE_LITERAL(0, "java_util_Date", "java_util_Date"),
	JAVA_SQL_DATE_LITERAL(1, "java_sql_Date", "java_sql_Date"),
	JAVA_UTIL_CALENDAR_LITERAL(2, "java_util_Calendar", "java_util_Calendar"),
	JAVA_TIME_LOCAL_DATE_LITERAL(3, "java_time_LocalDate", "java_time_LocalDate");

	/**
	 * These codes must equal each constant's first constructor argument, because get(int) switches
	 * on them.
	 */
	public static final int JAVA_UTIL_DATE = 0;
	public static final int JAVA_SQL_DATE = 1;
	public static final int JAVA_UTIL_CALENDAR = 2;
	public static final int JAVA_TIME_LOCAL_DATE = 3;

	private static final JavaDateType[] VALUES_ARRAY = new JavaDateType[] { JAVA_UTIL_DATE_LITERAL,
			JAVA_SQL_DATE_LITERAL, JAVA_UTIL_CALENDAR_LITERAL, JAVA_TIME_LOCAL_DATE_LITERAL, };

	public static final List<JavaDateType> VALUES = Collections.unmodifiableList(
			Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal; "java_sql_Date" yields
	 * JAVA_SQL_DATE_LITERAL, and null input matches nothing.
	 */
	public static JavaDateType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JavaDateType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Names equal literals for every constant here, so this agrees with get(String).
	 */
	public static JavaDateType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JavaDateType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JavaDateType get(int value) {
		switch (value) {
			case JAVA_UTIL_DATE: return JAVA_UTIL_DATE_LITERAL;
			case JAVA_SQL_DATE: return JAVA_SQL_DATE_LITERAL;
			case JAVA_UTIL_CALENDAR: return JAVA_UTIL_CALENDAR_LITERAL;
			case JAVA_TIME_LOCAL_DATE: return JAVA_TIME_LOCAL_DATE_LITERAL;
		}
		// Unknown codes such as 4 or -1 end here.
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private JavaDateType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		// Returns the literal, not the constant name, which get(String) relies on.
		return literal;
	}
	
}
