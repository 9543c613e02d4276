package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XSDType Binding Type</b></em>'.
 */
public enum XSDTypeBindingType implements Enumerator {
	/**
	 * The integer values must match MAPPED_VALUE and WILDCARD_VALUE, since get(int) switches on
	 * those constants.
	 */
	MAPPED(0, "MAPPED", "MAPPED"),
	WILDCARD(1, "WILDCARD", "WILDCARD");

	public static final int MAPPED_VALUE = 0;
	public static final int WILDCARD_VALUE = 1;

	/**
	 * Lookups scan this array in order. VALUES exposes it read-only.
	 */
	private static final XSDTypeBindingType[] VALUES_ARRAY = new XSDTypeBindingType[] {
		MAPPED,
		WILDCARD
	};

	public static final List<XSDTypeBindingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static XSDTypeBindingType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDTypeBindingType result = VALUES_ARRAY[i];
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
	public static XSDTypeBindingType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDTypeBindingType result = VALUES_ARRAY[i];
			// Names equal the literals, so getByName and get(String) return the same constant.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static XSDTypeBindingType get(int value) {
		// Any value other than 0 or 1 gives null.
		switch (value) {
			case MAPPED_VALUE: return MAPPED;
			case WILDCARD_VALUE: return WILDCARD;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XSDTypeBindingType(int value, String name, String literal) {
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

} //XSDTypeBindingType
