package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JavaOrderedType</b></em>'.
 * @see de.ixsaza.java.model.JavaPackage#getJavaOrderedType()
 * @model
 * @generated
 */
public enum JavaOrderedType implements Enumerator {
	JAVA_UTIL_LIST_LITERAL(0, "java_util_List", "java_util_List"),
	ARRAY_LITERAL(1, "array", "array");

	public static final int JAVA_UTIL_LIST = 0;
	public static final int ARRAY = 1;

	private static final JavaOrderedType[] VALUES_ARRAY = new JavaOrderedType[] { JAVA_UTIL_LIST_LITERAL, ARRAY_LITERAL };

	public static final List<JavaOrderedType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JavaOrderedType get(String literal) {
		for (JavaOrderedType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JavaOrderedType getByName(String name) {
		for (JavaOrderedType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JavaOrderedType get(int value) {
		switch (value) {
		case JAVA_UTIL_LIST: return JAVA_UTIL_LIST_LITERAL;
		case ARRAY: return ARRAY_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JavaOrderedType(int value, String name, String literal) {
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
		return literal;
	}

} // JavaOrderedType
