package de.ixsaza.runtime.resource;

import java.util.Map;

/**
 * Configuration of a resource.
 *
 */
public interface IResourceConfiguration {
    
	IResourceType getResourceType();
	/**
	 * Raw map of configuration entries for this resource type.
	 */
	Map getConfiguration();

}
