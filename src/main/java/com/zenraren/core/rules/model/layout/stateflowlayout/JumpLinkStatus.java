package com.zenraren.core.rules.model.layout.stateflowlayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JumpLinkStatus</b></em>'.
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#getJumpLinkStatus()
 * @model
 * @generated
 */
public enum JumpLinkStatus implements Enumerator {
	NONE_LITERAL(0, "none", "none"),
	ALL_LITERAL(1, "all", "all"),
	BELOW_LITERAL(2, "below", "below"),
	ABOVE_LITERAL(3, "above", "above");

	public static final int NONE = 0;
	public static final int ALL = 1;
	public static final int BELOW = 2;
	public static final int ABOVE = 3;

	private static final JumpLinkStatus[] VALUES_ARRAY = new JumpLinkStatus[] { NONE_LITERAL, ALL_LITERAL, BELOW_LITERAL, ABOVE_LITERAL };

	public static final List<JumpLinkStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JumpLinkStatus get(String literal) {
		for (JumpLinkStatus result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JumpLinkStatus getByName(String name) {
		for (JumpLinkStatus result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JumpLinkStatus get(int value) {
		switch (value) {
		case NONE: return NONE_LITERAL;
		case ALL: return ALL_LITERAL;
		case BELOW: return BELOW_LITERAL;
		case ABOVE: return ABOVE_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JumpLinkStatus(int value, String name, String literal) {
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

} // JumpLinkStatus
