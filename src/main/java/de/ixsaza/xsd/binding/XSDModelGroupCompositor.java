package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XSDModel Group Compositor</b></em>'.
 */
public enum XSDModelGroupCompositor implements Enumerator {
	/**
	 * Each integer value must equal its *_VALUE constant, because get(int) switches on those
	 * constants and not on ordinals.
	 */
	SEQUENCE(0, "SEQUENCE", "SEQUENCE"),
	CHOICE(1, "CHOICE", "CHOICE"),
	ALL(2, "ALL", "ALL");

	public static final int SEQUENCE_VALUE = 0;
	public static final int CHOICE_VALUE = 1;
	public static final int ALL_VALUE = 2;

	/**
	 * Lookups scan this array in declaration order. VALUES is a read-only view of it.
	 */
	private static final XSDModelGroupCompositor[] VALUES_ARRAY = new XSDModelGroupCompositor[] {
		SEQUENCE,
		CHOICE,
		ALL
	};

	public static final List<XSDModelGroupCompositor> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static XSDModelGroupCompositor get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDModelGroupCompositor result = VALUES_ARRAY[i];
			// Matching is by literal and case-sensitive, so "sequence" gives null. A null literal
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
	public static XSDModelGroupCompositor getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDModelGroupCompositor result = VALUES_ARRAY[i];
			// Names equal the literals here, so both lookups agree.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static XSDModelGroupCompositor get(int value) {
		// Values outside 0 to 2 give null instead of an exception.
		switch (value) {
			case SEQUENCE_VALUE: return SEQUENCE;
			case CHOICE_VALUE: return CHOICE;
			case ALL_VALUE: return ALL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XSDModelGroupCompositor(int value, String name, String literal) {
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

} //XSDModelGroupCompositor
