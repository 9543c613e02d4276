package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XSDForm</b></em>'.
 */
public enum XSDForm implements Enumerator {
	/**
	 * The integer values must match QUALIFIED_VALUE and UNQUALIFIED_VALUE, because get(int)
	 * switches on those constants.
	 */
	QUALIFIED(0, "QUALIFIED", "QUALIFIED"),
	UNQUALIFIED(1, "UNQUALIFIED", "UNQUALIFIED");

	public static final int QUALIFIED_VALUE = 0;
	public static final int UNQUALIFIED_VALUE = 1;

	/**
	 * Lookups scan this array in order. VALUES exposes it as an unmodifiable list.
	 */
	private static final XSDForm[] VALUES_ARRAY = new XSDForm[] {
		QUALIFIED,
		UNQUALIFIED
	};

	public static final List<XSDForm> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static XSDForm get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDForm result = VALUES_ARRAY[i];
			// Matching by literal is case-sensitive. An unknown or null literal gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static XSDForm getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDForm result = VALUES_ARRAY[i];
			// Names equal the literals, so both lookups return the same constant.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static XSDForm get(int value) {
		// Any value other than 0 or 1 gives null.
		switch (value) {
			case QUALIFIED_VALUE: return QUALIFIED;
			case UNQUALIFIED_VALUE: return UNQUALIFIED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XSDForm(int value, String name, String literal) {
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

} //XSDForm
