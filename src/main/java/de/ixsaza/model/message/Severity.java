package de.ixsaza.model.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Severity</b></em>'.
 */
public enum Severity implements Enumerator {
	INFO_LITERAL(0, "INFO", "INFO"),
	WARN_LITERAL(1, "WARN", "WARN"),
	ERROR_LITERAL(2, "ERROR", "ERROR");

	/**
	 * get(int) switches on these codes, so each must equal the value passed to its literal's
	 * constructor.
	 */
	public static final int INFO = 0;
	public static final int WARN = 1;
	public static final int ERROR = 2;

	private static final Severity[] VALUES_ARRAY = new Severity[] {
		INFO_LITERAL,
		WARN_LITERAL,
		ERROR_LITERAL
	};

	/**
	 * Writes through this view throw UnsupportedOperationException.
	 */
	public static final List<Severity> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static Severity get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Severity result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static Severity getByName(String name) {
		// Name and literal are the same strings for all three constants, so this method and
		// get(String) find the same constant. "WARN" gives WARN_LITERAL, and "Warn" gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Severity result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static Severity get(int value) {
		// Codes other than 0, 1 and 2 fall through to null.
		switch (value) {
			case INFO: return INFO_LITERAL;
			case WARN: return WARN_LITERAL;
			case ERROR: return ERROR_LITERAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Severity(int value, String name, String literal) {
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

} //Severity
