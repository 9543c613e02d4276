/*
 * Binding for a target environment that is also a context inhabitant.
 */
package de.ixsaza.model.binding;

import de.ixsaza.model.context.ContextInhabitant;

public interface FunctionBinding extends TargetEnvironmentBinding,
		ContextInhabitant {

}
