/*
 * View of a map type exposing its key type, its value type and an implementation class name.
 */
package de.ixsaza.java.language.types;

public interface IMapType extends IAtomarType
{
    IType getKeyType();

    IType getValueType();

    String getFullQualifiedImplName();
}
