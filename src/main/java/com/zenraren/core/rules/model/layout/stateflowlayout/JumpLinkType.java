package com.zenraren.core.rules.model.layout.stateflowlayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JumpLinkType</b></em>'.
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#getJumpLinkType()
 * @model
 * @generated
 */
public enum JumpLinkType implements Enumerator {
	SEMICIRCLE_LITERAL(0, "semicircle", "semicircle"),
	SQUARE_LITERAL(1, "square", "square"),
	CHAMFERED_LITERAL(2, "chamfered", "chamfered");

	public static final int SEMICIRCLE = 0;
	public static final int SQUARE = 1;
	public static final int CHAMFERED = 2;

	private static final JumpLinkType[] VALUES_ARRAY = new JumpLinkType[] { SEMICIRCLE_LITERAL, SQUARE_LITERAL, CHAMFERED_LITERAL };

	public static final List<JumpLinkType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JumpLinkType get(String literal) {
		for (JumpLinkType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JumpLinkType getByName(String name) {
		for (JumpLinkType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JumpLinkType get(int value) {
		switch (value) {
		case SEMICIRCLE: return SEMICIRCLE_LITERAL;
		case SQUARE: return SQUARE_LITERAL;
		case CHAMFERED: return CHAMFERED_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JumpLinkType(int value, String name, String literal) {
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

} // JumpLinkType
