package de.ixsaza.model;

import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Variable;

import org.eclipse.emf.common.util.EList;

/**
 * A context that supports variables.
 */
public interface VariableContext extends Context {
	/**
	 * @return the list of variables defined for a {@link VariableContext}.
	 */
	EList<Variable> getVariables();

	/**
	 * Returns the root element group of the variable definitions of this
	 * context.
	 *
	 * @return the group
	 */
	RootElementGroup getVariableGroup();

	/**
	 * Replaces the root group holding the variable definitions of this context.
	 */
	void setVariableGroup(RootElementGroup group);
}
