package de.ixsaza.model.execution;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ResultArtifactType</b></em>'.
 * @see de.ixsaza.model.execution.ExecutionPackage#getResultArtifactType()
 * @model
 * @generated
 */
public enum ResultArtifactType implements Enumerator {
	TEST_RESULT_LITERAL(0, "testResult", "testResult"),
	EXECUTION_RESULT_LITERAL(1, "executionResult", "executionResult"),
	STATISTIC_LITERAL(2, "statistic", "statistic");

	public static final int TEST_RESULT = 0;
	public static final int EXECUTION_RESULT = 1;
	public static final int STATISTIC = 2;

	private static final ResultArtifactType[] VALUES_ARRAY = new ResultArtifactType[] { TEST_RESULT_LITERAL, EXECUTION_RESULT_LITERAL, STATISTIC_LITERAL };

	public static final List<ResultArtifactType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ResultArtifactType get(String literal) {
		for (ResultArtifactType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ResultArtifactType getByName(String name) {
		for (ResultArtifactType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ResultArtifactType get(int value) {
		switch (value) {
		case TEST_RESULT: return TEST_RESULT_LITERAL;
		case EXECUTION_RESULT: return EXECUTION_RESULT_LITERAL;
		case STATISTIC: return STATISTIC_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ResultArtifactType(int value, String name, String literal) {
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

} // ResultArtifactType
