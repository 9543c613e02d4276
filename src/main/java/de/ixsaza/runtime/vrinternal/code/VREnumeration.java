package de.ixsaza.runtime.vrinternal.code;

import java.io.Serializable;

/**
 * Base class for enumeration classes.
 *
 */
public abstract class VREnumeration implements Serializable {

    /** Generated serialVersionUID */
    private static final long serialVersionUID = -9051167267507471288L;

    //
    // Members
    //

    /** The ordinal value */
    protected int vrOrdinal;

    /** The name value */
    protected String vrName;

    //
    // Methods
    //

    /**
     * Returns the ordinal value.
     *
     * @return The ordinal value as an int.
     * @see Enum#ordinal()
     */
    public final int ordinal() {
        // Mirrors Enum.ordinal and Enum.name; subclasses must set vrOrdinal and vrName, otherwise
        // they stay 0 and null.
        return this.vrOrdinal;
    }

    /**
     * Returns the name value.
     *
     * @return The name value as a string.
     * @see Enum#name()
     */
    public final String name() {
        return this.vrName;
    }

    /**
     * Returns the string representation of the enumeration.
     *
     * @return The name as a string.
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Returns the raw name, so this is null when vrName was never set.
        return this.vrName;
    }
}
