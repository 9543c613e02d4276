package de.ixsaza.runtime.metadata;

/**
 * Specification of a structure or complex data type. A structure includes access
 * to the attributes of the structure or an enumeration.
 *
 */
public interface IStructureInfo extends IMetaDataInfo {
    /**
     * Retrieve the name of the entity.
     * 
     * @return the entity name
     */
    public String getName();

    /**
     * @return the attributes of the composite data type
     */
    public IAttributeInfo[] getAttributes();

    /**
     * @return the literals used to define an enumeration
     */
    public ILiteralInfo[] getLiterals();

    /**
     * Check if an enumeration is defined by this structure.
     * 
     * @return the indicator to identify the enumeration
     */
    public boolean isEnumeration();
}
