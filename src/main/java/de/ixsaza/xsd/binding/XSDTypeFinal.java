package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XSDType Final</b></em>'.
 */
public enum XSDTypeFinal implements Enumerator {
	/**
	 * Here EXTENSION is 1 and RESTRICTION is 2, the reverse of XSDTypeBlock. Integer values cannot
	 * be passed between the two enums.
	 */
	NONE(0, "NONE", ""),
	EXTENSION(1, "EXTENSION", "EXTENSION"),
	RESTRICTION(2, "RESTRICTION", "RESTRICTION");

	/**
	 * These must stay equal to the constructor values, because get(int) switches on them.
	 */
	public static final int NONE_VALUE = 0;
	public static final int EXTENSION_VALUE = 1;
	public static final int RESTRICTION_VALUE = 2;

	private static final XSDTypeFinal[] VALUES_ARRAY = new XSDTypeFinal[] {
		NONE,
		EXTENSION,
		RESTRICTION
	};

	public static final List<XSDTypeFinal> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or <code>null</code>.
	 */
	public static XSDTypeFinal get(String literal) {
		// Matching by literal is case-sensitive, and NONE is found only by its own literal, never
		// by "NONE". Unknown or null literals give null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDTypeFinal result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or <code>null</code>.
	 */
	public static XSDTypeFinal getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDTypeFinal result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or <code>null</code>.
	 */
	public static XSDTypeFinal get(int value) {
		// Values outside 0 to 2 give null rather than an exception.
		switch (value) {
			case NONE_VALUE: return NONE;
			case EXTENSION_VALUE: return EXTENSION;
			case RESTRICTION_VALUE: return RESTRICTION;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XSDTypeFinal(int value, String name, String literal) {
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

} //XSDTypeFinal
