/*
 * Names a kind of resource with a localized name. Its bindings can be read in full or through an
 * overload that takes a target environment.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface ResourceType extends ContextElement, LocalizedNamedElement
{
	EList<ResourceTypeBinding> getResourceTypeBindings();
	
	EList<ResourceTypeBinding> getResourceTypeBindings(TargetEnvironment env);
	
}
