package de.ixsaza.model.execution;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StatisticEnablement</b></em>'.
 * @see de.ixsaza.model.execution.ExecutionPackage#getStatisticEnablement()
 * @model
 * @generated
 */
public enum StatisticEnablement implements Enumerator {
	NONE_LITERAL(0, "none", "none"),
	SESSION_LITERAL(1, "session", "session"),
	REQUEST_LITERAL(2, "request", "request");

	public static final int NONE = 0;
	public static final int SESSION = 1;
	public static final int REQUEST = 2;

	private static final StatisticEnablement[] VALUES_ARRAY = new StatisticEnablement[] { NONE_LITERAL, SESSION_LITERAL, REQUEST_LITERAL };

	public static final List<StatisticEnablement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static StatisticEnablement get(String literal) {
		for (StatisticEnablement result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static StatisticEnablement getByName(String name) {
		for (StatisticEnablement result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static StatisticEnablement get(int value) {
		switch (value) {
		case NONE: return NONE_LITERAL;
		case SESSION: return SESSION_LITERAL;
		case REQUEST: return REQUEST_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private StatisticEnablement(int value, String name, String literal) {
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

} // StatisticEnablement
