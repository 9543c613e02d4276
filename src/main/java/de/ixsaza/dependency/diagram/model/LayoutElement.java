package de.ixsaza.dependency.diagram.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Model class for elements in the dependency diagram with position information
 */
public interface LayoutElement extends EObject {
	/**
	 * X coordinate
	 */
	int getX();
	
	/**
	 * Changes the X coordinate 
	 */
	void setX(int value);

	/**
	 * Y coordinate
	 */
	int getY();
	
	/**
	 * Changes the Y coordinate 
	 */
	void setY(int value);

	/**
	 * Returns the element referenced by the layout
	 */
	EObject getElement();

	/**
	 * Changes the element referenced by the layout
	 */
	void setElement(EObject newElement);
}
