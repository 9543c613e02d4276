package de.ixsaza.runtime.metadata;

/**
 * Definition of a structured data type (a type containing several named
 * fields of different types).
 *
 */
public interface IStructuredTypeDefinition extends ITypeDefinition {

    /**
     * The structure information for the data type.
     * 
     * @return the structure defining this type.
     */
    public IStructureInfo getStructureInfo();
}
