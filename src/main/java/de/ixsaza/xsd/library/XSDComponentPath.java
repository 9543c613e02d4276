/*
 * Holds one path string that identifies an XSD component.
 */
package de.ixsaza.xsd.library;

import org.eclipse.emf.ecore.EObject;

public interface XSDComponentPath extends EObject {
    String getPath();

    void setPath(String path);
}
