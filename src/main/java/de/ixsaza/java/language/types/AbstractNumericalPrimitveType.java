/*
 * Fixes the flags shared by primitive numerical types: they report primitive, and they report
 * mutable.
 */
package de.ixsaza.java.language.types;

public abstract class AbstractNumericalPrimitveType extends AbstractNumericalType
{
    @Override
    public boolean isPrimitive()
    {
        return true;
    }

    @Override
    public boolean isImmutable()
    {
        return false;
    }

}
