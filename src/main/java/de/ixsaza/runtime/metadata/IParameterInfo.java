package de.ixsaza.runtime.metadata;

/**
 *  Meta information for method parameters. 
 *  
 */
public interface IParameterInfo extends IMetaDataInfo {
    /**
     * @return name of the parameter as visually model within the VR MO.
     */
    public String getName();

    /**
     * Check if the parameter is defined as input parameter.
     * @return true on the given parameter is an input parameter
     */
    public boolean isInput();

    /**
     * Check if the parameter is defined as output parameter.
     * @return true on the given parameter is an output parameter
     */
    public boolean isOutput();

    /**
     * Check if the value of a parameter is required (not <code>null</code>) during creation of the instance.
     * @return defines values of this type are required during instance creation.
     */
    public boolean isRequired();

    /**
     * @return the type definition of this parameter. 
     */
    public ITypeDefinition getTypeDefinition();
}
