package de.ixsaza.runtime.metadata;

/**
 * Definition for a collection type. A collection type is a data type which
 * represents multiple data elements of the same type. The collection could
 * be inhomogeneous with respect to the used classes implementing the 
 * collection interfaces (e.g. List, Vector, ArrayList  ...).
 *
 */
public interface ICollectionTypeDefinition extends ITypeDefinition {

    /**
     * Get the class of the component of the collection.
     * 
     * @return the component type class
     */
    public Class getComponentTypeClass();

    /**
     * Get the type definition of the component of the collection.
     * 
     * @return the type definition of the collection component
     */
    public ITypeDefinition getComponentTypeDefinition();

}
