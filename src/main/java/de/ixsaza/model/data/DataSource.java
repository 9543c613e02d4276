/*
 * Describes a data source that lives in a context and can be bound to configurations. It holds its
 * execution parameters and its bindings as lists. It also has one type definition, which can be
 * replaced through the setter.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Parameter;

import org.eclipse.emf.common.util.EList;

public interface DataSource
		extends ContextElement, ConfigurationBindable, ContextInhabitant
{
	EList<Parameter> getExecParameters();

	TypeDefinition getTypeDefinition();

	void setTypeDefinition(TypeDefinition value);

	EList<DataSourceBinding> getDataSourceBindings();
}
