package de.ixsaza.java.language.types;

/**
 * All kinds of types from the "atomar" perspective
 */
public interface IAtomarType extends IType
{
}
