package de.ixsaza.dependency.diagram.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base class for node providers.
 */
public interface NodeProvider extends EObject {

}
