package de.ixsaza.java.language.types;

/**
 * {@link INumericalType} base for the numerical object (non primitive) types.
 * 
 */
public abstract class AbstractNumericalObjectType extends AbstractNumericalType
{
    /**
     * Object wrapper types are reference types, so they are never primitive and are treated as
     * immutable values.
     */
    @Override
    public boolean isPrimitive()
    {
        return false;
    }

    @Override
    public boolean isImmutable()
    {
        return true;
    }
}
