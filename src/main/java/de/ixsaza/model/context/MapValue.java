/*
 * A Value whose content is a list of key and value entries.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

public interface MapValue extends Value {

	EList<MapEntryValue> getEntries();
	
}
