/*
 * One key and value pair, both Values, inside a MapValue's entries.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

public interface MapEntryValue extends EObject {


	Value getKey();

	void setKey(Value key);



	Value getValue();

	void setValue(Value value);

}
