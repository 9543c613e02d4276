/*
 * Resource binding under a binding configuration: it selects a resource type implementation by
 * name and holds parameter values for it.
 */
package de.ixsaza.model.binding;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.ParameterValue;

import org.eclipse.emf.common.util.EList;

public interface ResourceBinding extends ConfigurationBinding,
ParameterResolver {
	
	EList<ParameterValue> getParameterValues();
	
	String getSelectedImplementationName();
	
	void setSelectedImplementationName(String value);
	
	ResourceTypeBinding getSelectedImplementation();
}
