package de.ixsaza.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Information provided to describe an element.
 */
public interface Information extends EObject {
	/**
	 * Textual representation of information.
	 */
	String getText();

	/**
	 * Sets the textual representation of this information.
	 */
	void setText(String text);
}
