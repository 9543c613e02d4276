package de.ixsaza.runtime.resource;

/**
 * A creator for Resource Configuration.
 *
 */
public interface IResourceConfigurationCreator {
    IResourceConfiguration createResourceConfiguration(String name, String namespace);
}
