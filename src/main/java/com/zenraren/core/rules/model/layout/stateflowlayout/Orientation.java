package com.zenraren.core.rules.model.layout.stateflowlayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Orientation</b></em>'.
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#getOrientation()
 * @model
 * @generated
 */
public enum Orientation implements Enumerator {
	NORTH(0, "north", "north"),
	EAST(1, "east", "east"),
	SOUTH(2, "south", "south"),
	WEST(3, "west", "west");

	public static final int NORTH_VALUE = 0;
	public static final int EAST_VALUE = 1;
	public static final int SOUTH_VALUE = 2;
	public static final int WEST_VALUE = 3;

	private static final Orientation[] VALUES_ARRAY = new Orientation[] { NORTH, EAST, SOUTH, WEST };

	public static final List<Orientation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Orientation get(String literal) {
		for (Orientation result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Orientation getByName(String name) {
		for (Orientation result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Orientation get(int value) {
		switch (value) {
		case NORTH_VALUE: return NORTH;
		case EAST_VALUE: return EAST;
		case SOUTH_VALUE: return SOUTH;
		case WEST_VALUE: return WEST;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Orientation(int value, String name, String literal) {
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

} // Orientation
