/*
 * Gives numerical types a conversion table that the subclass hook builds once per instance.
 * Lookups go by the runtime class of the target type.
 */
package de.ixsaza.java.language.types;

import java.util.Map;

/**
 * Basic implementation of the {@link INumericalType} interface.
 * 
 */
public abstract class AbstractNumericalType extends AbstractType implements INumericalType
{
    private final Map<Class<? extends IType>, ITypeConversion> typeConversions;

    protected AbstractNumericalType()
    {
        // The abstract hook runs inside the superclass constructor, so fields that a subclass
        // initializes itself are still unset while the map is built.
        typeConversions = constructTypeConversions();
    }

    protected abstract Map<Class<? extends IType>, ITypeConversion> constructTypeConversions();

    @Override
    public ITypeConversion getTypeConversion(IType to)
    {
        // Because the key is the target's class, every instance of one target class gets the same
        // entry; an unlisted class yields null.
        return typeConversions.get(to.getClass());
    }

    @Override
    public final boolean isNumber()
    {
        return true;
    }
}
