package de.ixsaza.runtime.metadata;

import java.util.Map;

/**
 * Provision of meta data information for a VR related element. On the level of
 * runtime not only the names, types, ... shall be visible, but also
 * descriptions provide additional information to a data definition or
 * rule definition. A description map provides the access to the additional description.
 */
public interface IMetaDataInfo {
    /**
     * The description map provides the access to descriptions and properties
     * of the element described the class of this interface. Descriptions will be recognized through the
     * definition of description tags in the source model. These keys might be used
     * to access the descriptions. The description tags and the property keys are
     * case sensitive.
     * 
     * @return a map containing descriptions and properties.
     */
    public Map getMetaData();
    
}
