package de.ixsaza.model.execution;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Enablement</b></em>'.
 * @see de.ixsaza.model.execution.ExecutionPackage#getEnablement()
 * @model
 * @generated
 */
public enum Enablement implements Enumerator {
	ALL_LITERAL(1, "all", "all"),
	NONE_LITERAL(0, "none", "none"),
	CUSTOM_LITERAL(2, "custom", "custom");

	public static final int ALL = 1;
	public static final int NONE = 0;
	public static final int CUSTOM = 2;

	private static final Enablement[] VALUES_ARRAY = new Enablement[] { ALL_LITERAL, NONE_LITERAL, CUSTOM_LITERAL };

	public static final List<Enablement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Enablement get(String literal) {
		for (Enablement result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Enablement getByName(String name) {
		for (Enablement result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Enablement get(int value) {
		switch (value) {
		case ALL: return ALL_LITERAL;
		case NONE: return NONE_LITERAL;
		case CUSTOM: return CUSTOM_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Enablement(int value, String name, String literal) {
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

} // Enablement
