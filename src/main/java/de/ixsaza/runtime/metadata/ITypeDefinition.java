package de.ixsaza.runtime.metadata;

/**
 * This interface provides the base access to a data type definition using
 * the meta data of the VR root object. A data type might be defined 
 * in a structured manner or as a simple type.
 *
 */
public interface ITypeDefinition {

    /**
     * Retrieve a class implementing this type. For most data types this
     * is easy to see. But for collection types, the type class is not
     * specific. The only statement which could be made would be to identify
     * a class implementing the List interface.
     * 
     * @return the type class of a value of this type
     */
    public Class getTypeClass();

}
