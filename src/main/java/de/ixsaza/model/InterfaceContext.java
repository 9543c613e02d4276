package de.ixsaza.model;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.data.DataSource;

import org.eclipse.emf.common.util.EList;

/**
 * A context with a frozen state and an interface description.
 *
 */
public interface InterfaceContext extends DataContext {
	/**
	 * @return the list of actions defined for this {@link Context}.
	 */
	EList<Action> getActions();

	/**
	 * @return The list of parameters defined for an {@link InterfaceContext}.
	 */
	EList<Parameter> getParameters();

	/**
	 * @return the list of data sources defined for an {@link InterfaceContext}.
	 */
	EList<DataSource> getDataSources();

	/**
	 * @return a flag if this {@link InterfaceContext} is frozen
	 */
	boolean isFrozen();
	/**
	 * Marks this context as frozen or not frozen.
	 */
	void setFrozen(boolean value);

	/**
	 * The root element group for direct action elements of this
	 * {@link InterfaceContext}.
	 *
	 * @return the element group of the actions declared directly in this {@link InterfaceContext}
	 */
	RootElementGroup getActionGroup();

	/**
	 * Replaces the root group holding the actions declared directly in this context.
	 */
	void setActionGroup(RootElementGroup group);

	/**
	 * The root element group for direct parameter elements of this
	 * {@link InterfaceContext}.
	 *
	 * @return the element group of the parameters declared directly in this {@link InterfaceContext}
	 */
	RootElementGroup getParameterGroup();

	/**
	 * Replaces the root group holding the parameters declared directly in this context.
	 */
	void setParameterGroup(RootElementGroup group);

	/**
	 * The root element group for direct resource elements of this
	 * {@link InterfaceContext}.
	 *
	 * @return the element group of the resources declared directly in this {@link InterfaceContext}
	 */
	RootElementGroup getResourceGroup();

	/**
	 * Replaces the root group holding the resources declared directly in this context.
	 */
	void setResourceGroup(RootElementGroup group);
}
