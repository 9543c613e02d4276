package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JavaBooleanType</b></em>'.
 * @see de.ixsaza.java.model.JavaPackage#getJavaBooleanType()
 * @model
 * @generated
 */
public enum JavaBooleanType implements Enumerator {
	BOOLEAN_LITERAL(0, "boolean", "boolean"),
	JAVA_LANG_BOOLEAN_LITERAL(1, "java_lang_Boolean", "java_lang_Boolean");

	public static final int BOOLEAN = 0;
	public static final int JAVA_LANG_BOOLEAN = 1;

	private static final JavaBooleanType[] VALUES_ARRAY = new JavaBooleanType[] { BOOLEAN_LITERAL, JAVA_LANG_BOOLEAN_LITERAL };

	public static final List<JavaBooleanType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JavaBooleanType get(String literal) {
		for (JavaBooleanType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JavaBooleanType getByName(String name) {
		for (JavaBooleanType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JavaBooleanType get(int value) {
		switch (value) {
		case BOOLEAN: return BOOLEAN_LITERAL;
		case JAVA_LANG_BOOLEAN: return JAVA_LANG_BOOLEAN_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JavaBooleanType(int value, String name, String literal) {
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

} // JavaBooleanType
