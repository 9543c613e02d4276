package de.ixsaza.runtime.metadata;

/**
 * Definition for a map type. A map type is a data type which
 * represents multiple data key value pairs. The collection could
 * be inhomogeneous with respect to the used classes implementing the 
 * map interfaces (e.g. HashMap, Map, Hashtable, ...).
 *
 */
public interface IMapTypeDefinition extends ITypeDefinition {

    /**
     * Get the class used as key for the map.
     * 
     * @return the class of the map key
     */
    public Class getKeyTypeClass();

    /**
     * Get the type definition of the key of the map.
     * 
     * @return the type definition of the map key
     */
    public ITypeDefinition getKeyTypeDefinition();

    /**
     * Get the class of the value of the map.
     * 
     * @return the value type class
     */
    public Class getValueTypeClass();

    /**
     * Get the type definition of the value of the map.
     * 
     * @return the type definition of the map value
     */
    public ITypeDefinition getValueTypeDefinition();

}
