/*
 * Declares an EMF object linking a Value to a TypedInitializable, with that element's name
 * available as a String.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

public interface ValueTypedInitializableConnector extends EObject {
	
	TypedInitializable getTypedInitializable();
	Value getValue();
	String getTypedInitializableName();
}
