package de.ixsaza.java.language.types;

public interface ICollectionType extends IMultipleType
{
    /**
     * Class instantiated with "new" when generated code builds a value of this collection type.
     */
    public String getImplClassFullyQualifiedName();

    /**
     * @param other
     *            the collection type to check.
     */
    public boolean isExtending(ICollectionType other);
}
