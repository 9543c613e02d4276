package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JavaStringType</b></em>'.
 * @see de.ixsaza.java.model.JavaPackage#getJavaStringType()
 * @model
 * @generated
 */
public enum JavaStringType implements Enumerator {
	JAVA_LANG_STRING_LITERAL(0, "java_lang_String", "java_lang_String"),
	CHAR_LITERAL(1, "char", "char"),
	JAVA_LANG_CHARACTER_LITERAL(2, "java_lang_Character", "java_lang_Character");

	public static final int JAVA_LANG_STRING = 0;
	public static final int CHAR = 1;
	public static final int JAVA_LANG_CHARACTER = 2;

	private static final JavaStringType[] VALUES_ARRAY = new JavaStringType[] { JAVA_LANG_STRING_LITERAL, CHAR_LITERAL, JAVA_LANG_CHARACTER_LITERAL };

	public static final List<JavaStringType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JavaStringType get(String literal) {
		for (JavaStringType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JavaStringType getByName(String name) {
		for (JavaStringType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JavaStringType get(int value) {
		switch (value) {
		case JAVA_LANG_STRING: return JAVA_LANG_STRING_LITERAL;
		case CHAR: return CHAR_LITERAL;
		case JAVA_LANG_CHARACTER: return JAVA_LANG_CHARACTER_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JavaStringType(int value, String name, String literal) {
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

} // JavaStringType
