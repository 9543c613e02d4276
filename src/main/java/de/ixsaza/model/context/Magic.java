/*
 * A model object with one boolean magic flag that can be read and set.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

public interface Magic extends EObject {

	boolean isMagic();

	void setMagic(boolean v);

}
