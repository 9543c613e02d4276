/*
 * Lets a primitive type name its corresponding wrapper type.
 */
package de.ixsaza.java.language.types;

public interface IPrimitiveType
{
    IType getWrapperType();
}
