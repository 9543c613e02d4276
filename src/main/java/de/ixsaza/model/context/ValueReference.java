/*
 * Declares a Value that wraps another Value, which can be read and replaced.
 */
package de.ixsaza.model.context;

public interface ValueReference extends Value {
	
	Value getValue();
	void setValue(Value newValue);
}
