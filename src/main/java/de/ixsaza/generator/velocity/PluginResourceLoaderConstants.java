/*
 * Holds string keys for a bundle-based plugin resource loader. The property name composes to
 * "plugin.resource.loader.bundle".
 */
package de.ixsaza.generator.velocity;

public interface PluginResourceLoaderConstants
{

  static final String RESOURCE_LOADER_BUNDLE = "bundle";
  static final String RESOURCE_LOADER_BUNDLE_ENTRY_PREFIX = "entry";
  static final String PLUGIN_RESOURCE_LOADER_BUNDLE_PROPERTY = "plugin.resource.loader." + RESOURCE_LOADER_BUNDLE;

}
