package de.ixsaza.runtime.metadata;

/**
 * Information about a constant to be used within VR actions (like in IF, THEN ...).
 *
 */
public interface IConstantInfo extends IMetaDataInfo {
    /**
     * @return name of the constant as visually modeled within the VR MO.
     */
    public String getName();
    
    /**
     * @return the type definition of this constant. 
     */
    public ITypeDefinition getTypeDefinition();
    
    /**
     * Retrieve the path to be used in order to access this constant from the BOM root.
     * @return path to the constant.
     */
    public String getPathToParent();
    
    /**
     * @return the constant value
     */
    public Object acquireValue();
}
