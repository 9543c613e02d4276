/*
 * Pairs a resource type with its configuration map; the constructor rejects null for either and
 * keeps the map behind a read-only view, so callers of getConfiguration cannot change entries
 * through it.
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

    /**
     * Constructor.
     * 
     * @param resourceType
     *            must not be <code>null</code>
     * @param configuration
     *            must not be <code>null</code>
     */
    public ResourceConfiguration(final IResourceType resourceType, final Map configuration) {
        Validate.notNull(resourceType, "Resource type must not be null!");
        Validate.notNull(configuration, "Resource configuration must not be null!");
        this.resourceType = resourceType;
        // The view is not a copy, so later changes the caller makes to the passed map still show
        // through here.
        this.configuration = Collections.unmodifiableMap(configuration);
    }

    @Override
    public IResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public Map getConfiguration() {
        return configuration;
    }

}
