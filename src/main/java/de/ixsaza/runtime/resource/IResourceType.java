package de.ixsaza.runtime.resource;

/**
 * Type of a resource.
 *
 */
public interface IResourceType {
	/**
	 * Name identifying this kind of resource.
	 */
	String getName();
}
