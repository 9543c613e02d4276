package de.ixsaza.xsd.library;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Multi Value Type</b></em>'.
 */
public enum MultiValueType implements Enumerator {
    LIST(0, "LIST", "LIST"),
    SET(1, "SET", "SET");

    /**
     * These constants must equal the values passed to the constructors, because get(int) switches
     * on them rather than on the enum values.
     */
    public static final int LIST_VALUE = 0;
    public static final int SET_VALUE = 1;

    /**
     * Holds every literal in declaration order. Both string lookups scan it, so a new literal must
     * be added here as well.
     */
    private static final MultiValueType[] VALUES_ARRAY = new MultiValueType[] {
        LIST,
        SET
    };

    public static final List<MultiValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the literal with the given literal string, or <code>null</code>.
     */
    public static MultiValueType get(String literal) {
        // Matches toString(), which is the literal, exactly and case-sensitively. A null or
        // unknown string matches nothing and yields null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MultiValueType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the literal with the given name, or <code>null</code>.
     */
    public static MultiValueType getByName(String name) {
        // Matches by name. For LIST and SET the name equals the literal, so getByName and
        // get(String) give the same result.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MultiValueType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the literal with the given integer value, or <code>null</code>.
     */
    public static MultiValueType get(int value) {
        // Any value other than 0 or 1 falls through and yields null.
        switch (value) {
            case LIST_VALUE: return LIST;
            case SET_VALUE: return SET;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private MultiValueType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public String toString() {
        return literal;
    }

} //MultiValueType
