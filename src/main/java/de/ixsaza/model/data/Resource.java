/*
 * Describes a resource that lives in a context and can be bound to configurations. Its type is
 * exposed both as a read-only object and as a settable name.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;

import org.eclipse.emf.common.util.EList;

public interface Resource
		extends ContextElement, ConfigurationBindable, ContextInhabitant
{
	EList<ResourceBinding> getResourceBindings();

	ResourceType getResourceType();

	String getResourceTypeName();

	void setResourceTypeName(String value);
}
