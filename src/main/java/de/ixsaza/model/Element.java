package de.ixsaza.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An element of the model.
 */
public interface Element extends Describable {
	/**
	 * Returns the element wherein this element is accessible.
	 */
	EObject getParent();
}
