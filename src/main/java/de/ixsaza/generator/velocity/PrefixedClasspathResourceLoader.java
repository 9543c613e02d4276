/*
 * A Velocity classpath loader that prepends a configured prefix to each template name before the
 * standard classpath lookup. init must run before any lookup, because the prefix stays null until
 * then.
 */
package de.ixsaza.generator.velocity;

import java.io.InputStream;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.commons.lang.StringUtils;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

public class PrefixedClasspathResourceLoader extends ClasspathResourceLoader
{

  private static final String SLASH = "/";

  private String prefix;

  @Override
  public void init(final ExtendedProperties configuration)
  {
    this.prefix = readAndPreparePrefix(configuration);
    super.init(configuration);
  }

  private static String readAndPreparePrefix(final ExtendedProperties configuration)
  {
    // A missing prefix becomes "", and a slash is appended when absent. So "" yields "/",
    // "templates" yields "templates/", and "templates/" is kept. Then "a.vm" is looked up as
    // "templates/a.vm".
    String tmpPrefix = configuration.getString(PrefixedClasspathResourceLoaderConstants.RESOURCE_LOADER_KEY_RESOURCE_PREFIX);
    if ( tmpPrefix == null )
    {
      tmpPrefix = "";
    }
    if ( !tmpPrefix.endsWith(SLASH) )
    {
      tmpPrefix += SLASH;
    }
    return tmpPrefix;
  }

  @Override
  public InputStream getResourceStream(final String name) throws ResourceNotFoundException
  {
    // Null or empty names are rejected before prefixing. Otherwise only the bare prefix would be
    // looked up.
    if ( StringUtils.isEmpty(name) )
    {
      throw new ResourceNotFoundException("No template name provided. Was empty or null.");
    }
    final String prefixedName = prefixName(name);
    return super.getResourceStream(prefixedName);
  }

  private String prefixName(final String name)
  {
    return this.prefix + name;
  }

}
