/*
 * Model object exposing the list of configuration bindings attached to it.
 */
package de.ixsaza.model.binding;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ConfigurationBindable extends EObject{

	EList<ConfigurationBinding> getConfigurationBindings();
}
