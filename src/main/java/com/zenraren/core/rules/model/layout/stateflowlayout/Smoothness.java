package com.zenraren.core.rules.model.layout.stateflowlayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Smoothness</b></em>'.
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#getSmoothness()
 * @model
 * @generated
 */
public enum Smoothness implements Enumerator {
	NONE_LITERAL(0, "none", "none"),
	NORMAL_LITERAL(1, "normal", "normal"),
	LESS_LITERAL(2, "less", "less"),
	MORE_LITERAL(3, "more", "more");

	public static final int NONE = 0;
	public static final int NORMAL = 1;
	public static final int LESS = 2;
	public static final int MORE = 3;

	private static final Smoothness[] VALUES_ARRAY = new Smoothness[] { NONE_LITERAL, NORMAL_LITERAL, LESS_LITERAL, MORE_LITERAL };

	public static final List<Smoothness> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Smoothness get(String literal) {
		for (Smoothness result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Smoothness getByName(String name) {
		for (Smoothness result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Smoothness get(int value) {
		switch (value) {
		case NONE: return NONE_LITERAL;
		case NORMAL: return NORMAL_LITERAL;
		case LESS: return LESS_LITERAL;
		case MORE: return MORE_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Smoothness(int value, String name, String literal) {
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

} // Smoothness
