/*
 * Declares a context inhabitant that assigns a Value to a Variable target. The target itself is
 * read-only, while the target's name can be set.
 */
package de.ixsaza.model.context;

public interface VariableValue extends ContextInhabitant, ValueTypedInitializableConnector {
	
	Value getValue();
	void setValue(Value newValue);
	
	Variable getTarget();
	
	String getTargetName();
	void setTargetName(String newTargetName);
}
