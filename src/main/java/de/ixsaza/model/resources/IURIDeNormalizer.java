package de.ixsaza.model.resources;

import org.eclipse.emf.common.util.URI;

/**
 * Denormalizes file:/ -URIs into logical resource URIs
 * 
 */
@FunctionalInterface
public interface IURIDeNormalizer {

    /**
     * Converts a normalized URI into a resource-URI.
     * 
     * @param normalizedURI {@code file:/} or {@code bundleentry} -URIs or their representations in zip-archives ({@code archive:} -URIs)
     * @return the resource URI, e.g. <code>/some/resource</code>; <code>null</code> if denormalization is not possible
     */
    URI denormalize(final URI normalizedURI);

}
