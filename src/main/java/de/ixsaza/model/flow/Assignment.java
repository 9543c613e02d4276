/*
 * Types a manipulation that holds one Value, which can be read and replaced.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.context.Value;

public interface Assignment extends Manipulation {

	public Value getValue();
	
	public void setValue(Value value);
}
