/*
 * Types that hold components. They expose the component type, give conversion hints toward another
 * multiple type, and make a copy with a new component type.
 */
package de.ixsaza.java.language.types;

public interface IMultipleType extends IAtomarType
{
    public IType getComponentType();

    public IMultipleTypeConversionHint getConversionHint(IMultipleType to);

    public IMultipleType newWithComponentType(IType componentType);
}
