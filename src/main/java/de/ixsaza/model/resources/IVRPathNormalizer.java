package de.ixsaza.model.resources;

import org.eclipse.emf.common.util.URI;

/**
 * A normalizer that resolves a URI with an additional base URI as context.
 * 
 *
 */

public interface IVRPathNormalizer {
    
    /**
     * This resolves uri against baseURI as the context.
     */
    URI normalize(final URI uri, final URI baseURI);

}
