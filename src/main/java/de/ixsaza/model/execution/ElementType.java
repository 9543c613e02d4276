package de.ixsaza.model.execution;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ElementType</b></em>'.
 * @see de.ixsaza.model.execution.ExecutionPackage#getElementType()
 * @model
 * @generated
 */
public enum ElementType implements Enumerator {
	PARAMETER_LITERAL(0, "parameter", "parameter"),
	VARIABLE_LITERAL(1, "variable", "variable"),
	ACTION_LITERAL(2, "action", "action"),
	CONSTANT_LITERAL(3, "constant", "constant");

	public static final int PARAMETER = 0;
	public static final int VARIABLE = 1;
	public static final int ACTION = 2;
	public static final int CONSTANT = 3;

	private static final ElementType[] VALUES_ARRAY = new ElementType[] { PARAMETER_LITERAL, VARIABLE_LITERAL, ACTION_LITERAL, CONSTANT_LITERAL };

	public static final List<ElementType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ElementType get(String literal) {
		for (ElementType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ElementType getByName(String name) {
		for (ElementType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ElementType get(int value) {
		switch (value) {
		case PARAMETER: return PARAMETER_LITERAL;
		case VARIABLE: return VARIABLE_LITERAL;
		case ACTION: return ACTION_LITERAL;
		case CONSTANT: return CONSTANT_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ElementType(int value, String name, String literal) {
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

} // ElementType
