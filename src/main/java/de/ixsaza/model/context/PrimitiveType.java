/*
 * Defines eight primitive kinds, from string to any, as an EMF enumerator. Each constant has an
 * int code, a name and a literal, and here the name and literal are the same word. Three lookups
 * map a literal, a name or a code back to its constant, and any input that matches nothing yields
 * null rather than an exception.
 */
package de.ixsaza.model.context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Primitive Type</b></em>'.
 */
public enum PrimitiveType implements Enumerator {
	STRING_LITERAL(0, "string", "string"),
	FLOAT_LITERAL(1, "float", "float"),
	INTEGER_LITERAL(2, "integer", "integer"),
	BOOLEAN_LITERAL(3, "boolean", "boolean"),
	DATE_LITERAL(4, "date", "date"),
	TIME_LITERAL(5, "time", "time"),
	TIMESTAMP_LITERAL(6, "timestamp", "timestamp"),
	ANY_LITERAL(7, "any", "any");

	/**
	 * These int codes equal each constant's value and serve as the case labels in get(int), so
	 * changing a constructor argument means changing the matching code too.
	 */
	public static final int STRING = 0;
	public static final int FLOAT = 1;
	public static final int INTEGER = 2;
	public static final int BOOLEAN = 3;
	public static final int DATE = 4;
	public static final int TIME = 5;
	public static final int TIMESTAMP = 6;
	public static final int ANY = 7;

	/**
	 * Kept in value order, so index i holds the constant whose value is i; both string lookups
	 * scan it in this order.
	 */
	private static final PrimitiveType[] VALUES_ARRAY = new PrimitiveType[] {
		STRING_LITERAL,
		FLOAT_LITERAL,
		INTEGER_LITERAL,
		BOOLEAN_LITERAL,
		DATE_LITERAL,
		TIME_LITERAL,
		TIMESTAMP_LITERAL,
		ANY_LITERAL
	};

	/**
	 * A read-only list view over the array, so callers can iterate the constants but cannot add or
	 * replace any.
	 */
	public static final List<PrimitiveType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static PrimitiveType get(String literal) {
		// This is a linear scan over eight entries, and toString returns the literal, so
		// get("date") returns DATE_LITERAL. A null or unknown argument never matches and ends in
		// null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static PrimitiveType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveType result = VALUES_ARRAY[i];
			// Names equal literals for every constant, so this finds the same constant as
			// get(String) for the same text.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static PrimitiveType get(int value) {
		// For example, get(4) returns DATE_LITERAL, and any code outside 0 to 7, such as -1 or 8,
		// returns null.
		switch (value) {
			case STRING: return STRING_LITERAL;
			case FLOAT: return FLOAT_LITERAL;
			case INTEGER: return INTEGER_LITERAL;
			case BOOLEAN: return BOOLEAN_LITERAL;
			case DATE: return DATE_LITERAL;
			case TIME: return TIME_LITERAL;
			case TIMESTAMP: return TIMESTAMP_LITERAL;
			case ANY: return ANY_LITERAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PrimitiveType(int value, String name, String literal) {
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

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //PrimitiveType
