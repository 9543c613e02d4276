/*
 * Assigns a target name to one XSD component, which is identified by a contained source path.
 */
package de.ixsaza.xsd.library;

import org.eclipse.emf.ecore.EObject;

public interface XSDComponentMapping extends EObject {
    String getTargetName();

    void setTargetName(String targetName);

    XSDComponentPath getSource();

    void setSource(XSDComponentPath source);
}
