/*
 * Lets a wrapper type name its corresponding primitive type.
 */
package de.ixsaza.java.language.types;

public interface IWrapperType
{
    IType getPrimitiveType();
}
