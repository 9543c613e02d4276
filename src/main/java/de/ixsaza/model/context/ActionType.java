/*
 * Describes a kind of action: the parameters an action of this type takes at initialization and at
 * execution, plus its bindings, which can be looked up by name or by target environment.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface ActionType extends ContextElement , ContextInhabitant , LocalizedNamedElement {

	EList<Parameter> getInitParameters();


	EList<Parameter> getExecParameters();

	EList<ActionTypeBinding> getActionTypeBindings();



  ActionTypeBinding getActionTypeBinding(String name);

  EList<ActionTypeBinding> getActionTypeBindings(TargetEnvironment environment);

  

}
