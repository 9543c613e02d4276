package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XSDAttribute Use</b></em>'.
 */
public enum XSDAttributeUse implements Enumerator {
	/**
	 * Each integer value must equal the matching *_VALUE constant, because get(int) relies on
	 * those constants and not on ordinals.
	 */
	OPTIONAL(0, "OPTIONAL", "OPTIONAL"),
	PROHIBITED(1, "PROHIBITED", "PROHIBITED"),
	REQUIRED(2, "REQUIRED", "REQUIRED");

	public static final int OPTIONAL_VALUE = 0;
	public static final int PROHIBITED_VALUE = 1;
	public static final int REQUIRED_VALUE = 2;

	/**
	 * Lookups scan this array in order. VALUES is a read-only view of it.
	 */
	private static final XSDAttributeUse[] VALUES_ARRAY = new XSDAttributeUse[] {
		OPTIONAL,
		PROHIBITED,
		REQUIRED
	};

	public static final List<XSDAttributeUse> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static XSDAttributeUse get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDAttributeUse result = VALUES_ARRAY[i];
			// Matching is by literal and case-sensitive, so "optional" gives null. A null literal
			// also gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static XSDAttributeUse getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDAttributeUse result = VALUES_ARRAY[i];
			// Names equal the literals here, so getByName and get(String) agree.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static XSDAttributeUse get(int value) {
		// Values outside 0 to 2 give null rather than an exception.
		switch (value) {
			case OPTIONAL_VALUE: return OPTIONAL;
			case PROHIBITED_VALUE: return PROHIBITED;
			case REQUIRED_VALUE: return REQUIRED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XSDAttributeUse(int value, String name, String literal) {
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

} //XSDAttributeUse
