/*
 * Derives the textual and reflection names from getFullyQualifiedName, and toString from the
 * textual name, so a subclass that overrides only the qualified name changes all three.
 */
package de.ixsaza.java.language.types;

public abstract class AbstractType implements IType
{

    @Override
    public String getTextualRepresentation()
    {
        return getFullyQualifiedName();
    }

    @Override
    public String getFullyQualifiedReflectionName()
    {
        return getFullyQualifiedName();
    }

    @Override
    public String toString()
    {
        return getTextualRepresentation();
    }
}
