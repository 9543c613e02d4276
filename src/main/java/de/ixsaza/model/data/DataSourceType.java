/*
 * Describes a kind of data source with a localized name. It carries its bindings, its
 * initialization parameters and a flag for whether a resource is needed.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface DataSourceType extends ContextElement, LocalizedNamedElement
{
	EList<DataSourceTypeBinding> getDataSourceTypeBindings();

	EList<Parameter> getInitParameters();

	boolean isResourceNeeded();

	void setResourceNeeded(boolean value);
	
	/**
	 * Overload of the bindings getter that takes a target environment as a selector.
	 */
	public EList<DataSourceTypeBinding> getDataSourceTypeBindings(TargetEnvironment env);
}
