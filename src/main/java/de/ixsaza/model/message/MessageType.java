package de.ixsaza.model.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Message Type</b></em>'.
 */
public enum MessageType implements Enumerator {
	ASSERTION_FAILURE_LITERAL(0, "ASSERTION_FAILURE", "ASSERTION_FAILURE"),
	COMPARISON_FAILURE_LITERAL(1, "COMPARISON_FAILURE", "COMPARISON_FAILURE"),
	UNKNOWN_LITERAL(2, "UNKNOWN", "UNKNOWN");

	/**
	 * These codes must equal the first constructor argument of each literal, because get(int)
	 * switches on them while getValue returns the stored value.
	 */
	public static final int ASSERTION_FAILURE = 0;
	public static final int COMPARISON_FAILURE = 1;
	public static final int UNKNOWN = 2;

	private static final MessageType[] VALUES_ARRAY = new MessageType[] {
		ASSERTION_FAILURE_LITERAL,
		COMPARISON_FAILURE_LITERAL,
		UNKNOWN_LITERAL
	};

	/**
	 * The list is an unmodifiable view, so add, set or remove through VALUES throws
	 * UnsupportedOperationException.
	 */
	public static final List<MessageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static MessageType get(String literal) {
		// The match is exact and case-sensitive against the literal. "UNKNOWN" yields
		// UNKNOWN_LITERAL, while "unknown", "" or null yield null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MessageType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static MessageType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MessageType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static MessageType get(int value) {
		// Any value outside 0 to 2, such as -1 or 3, returns null rather than throwing.
		switch (value) {
			case ASSERTION_FAILURE: return ASSERTION_FAILURE_LITERAL;
			case COMPARISON_FAILURE: return COMPARISON_FAILURE_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private MessageType(int value, String name, String literal) {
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

} //MessageType
