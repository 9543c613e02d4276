/*
 * Fans each of the four EMF load and save hooks out to the registered delegates, calling them in
 * the order they were added. Every delegate receives the same resource, stream and options
 * objects, so a delegate sees any change that an earlier delegate made to them.
 */
package de.ixsaza.model.resources;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.XMLResource.ResourceHandler;

/**
 * 
 * A resource handler that delegates to multiple other handlers.
 *
 */

public class CompoundResourceHandler implements ResourceHandler {

    /**
     * The list of delegates.
     */
    private Collection<ResourceHandler> res = new ArrayList<>();
    
    /**
     * Adds a delegate.
     * 
     * @param rh the resource handler
     */
    public void add(ResourceHandler rh) {
        // Duplicates are not filtered, so a handler that is added twice runs twice for each hook.
        res.add(rh);
    }
       
    /** {@inheritDoc} */
    
    public void postLoad(@SuppressWarnings("rawtypes") XMLResource resource, InputStream inputStream,
            @SuppressWarnings("rawtypes") Map options) {
        // An exception from one delegate ends the loop, so the delegates after it miss this hook.
        for (ResourceHandler rh : res) {
            rh.postLoad(resource, inputStream, options);
        }
    }

    /** {@inheritDoc} */
    
    public void postSave(@SuppressWarnings("rawtypes") XMLResource resource, OutputStream outputStream,
            @SuppressWarnings("rawtypes") Map options) {
        // Delegates share one output stream, so whatever each one writes lands in call order.
        for (ResourceHandler rh : res) {
            rh.postSave(resource, outputStream, options);
        }
    }

    /** {@inheritDoc} */
    
    public void preLoad(@SuppressWarnings("rawtypes") XMLResource resource, InputStream inputStream,
            @SuppressWarnings("rawtypes") Map options) {
        // All delegates run before loading starts and see the stream at its current position.
        for (ResourceHandler rh : res) {
            rh.preLoad(resource, inputStream, options);
        }
    }

    /** {@inheritDoc} */
    
    public void preSave(@SuppressWarnings("rawtypes") XMLResource resource, OutputStream outputStream,
            @SuppressWarnings("rawtypes") Map options) {
        for (ResourceHandler rh : res) {
            rh.preSave(resource, outputStream, options);
        }
    }
  
    
}
