package de.ixsaza.runtime.metadata;

/**
 * Defines the attribute of a composite entity.
 *
 */
public interface IAttributeInfo extends IMetaDataInfo {
    /**
     * @return name of the property as visually model within the VR MO.
     */
    public String getName();

    /**
     * @return name of the accessor method used to access this attribute
     */
    public String getAccessorName();

    /**
     * @return the type definition of this attribute. 
     */
    public ITypeDefinition getTypeDefinition();
}
