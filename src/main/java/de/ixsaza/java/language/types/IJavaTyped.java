package de.ixsaza.java.language.types;

/**
 * Implemented by anything that carries a type in generated Java code.
 */
public interface IJavaTyped
{
    /**
     * Return the type of this entity
     * 
     * @return the type.
     */
    public IType getType();

}
