/*
 * Pairs a resource type with its configuration map. Both are required to be non-null, and the map
 * is exposed only through a read-only view.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.resource.IResourceType;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.Validate;

public class ResourceConfiguration implements IResourceConfiguration {

   private final Map configuration;
   private final IResourceType resourceType;

   public ResourceConfiguration(IResourceType resourceType, Map configuration) {
      Validate.notNull(resourceType, "Resource type must not be null!");
      Validate.notNull(configuration, "Resource configuration must not be null!");
      this.resourceType = resourceType;
      // unmodifiableMap wraps the map without copying it, so later changes the caller makes to its
      // map still show through getConfiguration.
      this.configuration = Collections.unmodifiableMap(configuration);
   }

   public IResourceType getResourceType() {
      return resourceType;
   }

   public Map getConfiguration() {
      return configuration;
   }
}
