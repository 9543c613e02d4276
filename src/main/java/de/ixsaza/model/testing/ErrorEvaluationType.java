package de.ixsaza.model.testing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ErrorEvaluationType</b></em>'.
 * @see de.ixsaza.model.testing.TestingPackage#getErrorEvaluationType()
 * @model
 * @generated
 */
public enum ErrorEvaluationType implements Enumerator {
	PERMIT_NO_ERRORS(0, "permitNoErrors", "permitNoErrors"),
	COMPARE_TYPES(1, "compareTypes", "compareTypes"),
	COMPARE_TYPES_AND_VALUES(2, "compareTypesAndValues", "compareTypesAndValues");

	public static final int PERMIT_NO_ERRORS_VALUE = 0;
	public static final int COMPARE_TYPES_VALUE = 1;
	public static final int COMPARE_TYPES_AND_VALUES_VALUE = 2;

	private static final ErrorEvaluationType[] VALUES_ARRAY = new ErrorEvaluationType[] { PERMIT_NO_ERRORS, COMPARE_TYPES, COMPARE_TYPES_AND_VALUES };

	public static final List<ErrorEvaluationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ErrorEvaluationType get(String literal) {
		for (ErrorEvaluationType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ErrorEvaluationType getByName(String name) {
		for (ErrorEvaluationType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ErrorEvaluationType get(int value) {
		switch (value) {
		case PERMIT_NO_ERRORS_VALUE: return PERMIT_NO_ERRORS;
		case COMPARE_TYPES_VALUE: return COMPARE_TYPES;
		case COMPARE_TYPES_AND_VALUES_VALUE: return COMPARE_TYPES_AND_VALUES;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ErrorEvaluationType(int value, String name, String literal) {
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

} // ErrorEvaluationType
