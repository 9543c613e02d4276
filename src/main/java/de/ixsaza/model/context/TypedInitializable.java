/*
 * Extends TypedNamedMagic with a default Value that can be read, replaced or resolved.
 */
package de.ixsaza.model.context;

public interface TypedInitializable extends TypedNamedMagic {
	
	Value getDefaultValue();
	void setDefaultValue(Value newDefaultValue);
	
	Value resolveDefaultValue();
}
