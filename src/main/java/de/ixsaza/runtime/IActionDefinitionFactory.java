/*
 * Builds an action definition for a request from service id, class name and type path.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.action.IActionDefinition;

public interface IActionDefinitionFactory {

	IActionDefinition createActionDefinition(IRequest r,
			String serviceId, String serviceClassImpl, String serviceTypePath);
			
}
