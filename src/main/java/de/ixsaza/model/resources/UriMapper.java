/*
 * Two static helpers: one finds a classpath resource through a class's loader, and the other
 * redirects a URI in a resource set's converter.
 */
package de.ixsaza.model.resources;

import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Helper methods for resolving class path resources and mapping URIs in
 * resource sets.
 * 
 */
public final class UriMapper {

    public static URL getBaseUrl(Class clazz, String contextFile){
                        
        // The name is resolved from the loader root, not the class's package, and the result is
        // null if it is missing.
        return clazz.getClassLoader().getResource(contextFile);
    }

    
    public static void map(ResourceSet fResourceSet, String resourcePath, String symbolicPath) {
        
        URI base = URI.createURI(symbolicPath);
        URI local = URI.createURI(resourcePath);
        // Replaces any existing mapping for the same symbolic URI.
        fResourceSet.getURIConverter().getURIMap().put(base, local);
    
    }
    
}
