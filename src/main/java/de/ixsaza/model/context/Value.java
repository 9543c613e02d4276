/*
 * Declares a describable model value that can report whether it is empty.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.Describable;

public interface Value extends Describable {
	
	boolean isEmpty();
}
