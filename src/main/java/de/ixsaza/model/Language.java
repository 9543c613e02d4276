package de.ixsaza.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Language</b></em>'.
 */
public enum Language implements Enumerator {
	/**
	 * Each constant's first argument must equal the matching int constant below, because get(int)
	 * maps values back through those constants.
	 */
	DE_LITERAL(0, "de", "de"),
	EN_LITERAL(1, "en", "en"),
	UNSPECIFIED_LITERAL(2, "unspecified", "unspecified");

	public static final int DE = 0;
	public static final int EN = 1;
	public static final int UNSPECIFIED = 2;

	/**
	 * The array is in declaration order, so VALUES lists the literals by value, with index 0
	 * holding DE_LITERAL.
	 */
	private static final Language[] VALUES_ARRAY = new Language[] {
		DE_LITERAL,
		EN_LITERAL,
		UNSPECIFIED_LITERAL
	};

	public static final List<Language> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static Language get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			// Matching uses the literal and is case-sensitive. A null argument never matches and
			// yields null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static Language getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static Language get(int value) {
		switch (value) {
			case DE: return DE_LITERAL;
			case EN: return EN_LITERAL;
			case UNSPECIFIED: return UNSPECIFIED_LITERAL;
		}
		// Any value outside 0 to 2 yields null rather than an exception.
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Language(int value, String name, String literal) {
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

} //Language
