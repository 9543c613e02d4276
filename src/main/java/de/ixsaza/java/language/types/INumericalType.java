package de.ixsaza.java.language.types;

/**
 * Represents all common attributes on numerical types
 */
public interface INumericalType extends IType
{
    /**
     * Value range indicator lets numerical types be ordered by the width of values they hold.
     */
    boolean isFloatingPointNumber();

    int getValueRangeIndicator();
}
