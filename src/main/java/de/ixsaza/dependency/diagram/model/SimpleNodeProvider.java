package de.ixsaza.dependency.diagram.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Node provider that references a single element of the metamodel. 
 * Childs of the referenced element can be integrated optionally.
 */
public interface SimpleNodeProvider extends NodeProvider {

	/**
	 * Returns the referenced element
	 */
	EObject getElement();

	/**
	 * Changes the referenced element
	 */
	void setElement(EObject value);

	/**
	 * Whether recursive dependencies are included
	 */
	boolean isRecursive();

	/**
	 * Changes whether recursive dependencies are included
	 */
	void setRecursive(boolean value);
	
}
