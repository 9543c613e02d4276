/*
 * Holds the "prefix" configuration key read by PrefixedClasspathResourceLoader, and that loader's
 * fully qualified class name, which is taken from the class itself at runtime.
 */
package de.ixsaza.generator.velocity;

public final class PrefixedClasspathResourceLoaderConstants
{

  public static final String RESOURCE_LOADER_KEY_RESOURCE_PREFIX = "prefix";
  private static final String RESOURCE_LOADER_CLASS_NAME = PrefixedClasspathResourceLoader.class.getName();

  private PrefixedClasspathResourceLoaderConstants()
  {
  }

  public static String getResourceLoaderClassName()
  {
    return RESOURCE_LOADER_CLASS_NAME;
  }

}
