package de.ixsaza.model.util;

import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Reports a failure found while a resource loads.
 */
public final class XMLResourceLoadExceptionUtil {

    private XMLResourceLoadExceptionUtil() {
    }

    /**
     * Records the exception as an error of the resource instead of throwing it. EMF's loader ends a
     * load that has errors with an exception; a failure found after the parse stays in
     * {@link XMLResource#getErrors()}.
     */
    public static void handleLoadException(XMLResource resource, Exception exception) {
        String location = resource.getURI() == null ? null : resource.getURI().toString();
        // Line and column are 0, because the exception has no parse position. The location is null
        // when the resource has no URI.
        resource.getErrors().add(new XMIException(exception, location, 0, 0));
    }
}
