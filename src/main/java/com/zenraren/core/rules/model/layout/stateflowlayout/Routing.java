package com.zenraren.core.rules.model.layout.stateflowlayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Routing</b></em>'.
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#getRouting()
 * @model
 * @generated
 */
public enum Routing implements Enumerator {
	MANUAL_LITERAL(0, "manual", "manual"),
	ROUNDET_LITERAL(1, "roundet", "roundet"),
	RECTILINEAR_LITERAL(2, "rectilinear", "rectilinear");

	public static final int MANUAL = 0;
	public static final int ROUNDET = 1;
	public static final int RECTILINEAR = 2;

	private static final Routing[] VALUES_ARRAY = new Routing[] { MANUAL_LITERAL, ROUNDET_LITERAL, RECTILINEAR_LITERAL };

	public static final List<Routing> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Routing get(String literal) {
		for (Routing result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Routing getByName(String name) {
		for (Routing result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Routing get(int value) {
		switch (value) {
		case MANUAL: return MANUAL_LITERAL;
		case ROUNDET: return ROUNDET_LITERAL;
		case RECTILINEAR: return RECTILINEAR_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Routing(int value, String name, String literal) {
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

} // Routing
