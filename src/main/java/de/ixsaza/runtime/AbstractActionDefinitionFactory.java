package de.ixsaza.runtime;

import de.ixsaza.runtime.action.IActionDefinition;

public abstract class AbstractActionDefinitionFactory implements
		IActionDefinitionFactory {

	/*
	 * Create ActionDefinition with optional ClassLoader.
	 * 
	 * @param callingRequest
	 * @param serviceId
	 * @param serviceClassImpl
	 * @param serviceTypePath
	 * @param optionalClassLoader ClassLoader to load the Action class from.
	 */
	abstract public IActionDefinition createActionDefinition(
			IRequest callingRequest, String serviceId,
			String serviceClassImpl, String serviceTypePath,
			ClassLoader optionalClassLoader);

	/*
	 * Calls createActionDefinition(IRequest, String, String, String, ClassLoader) without a ClassLoader.
	 */
	@Override
	final public IActionDefinition createActionDefinition(
			IRequest request, String actionID,
			String implClassName, String actionTypePath) {
		// The final overload fixes the ClassLoader to null, so subclasses must handle a null
		// loader in the five-argument variant.
		return createActionDefinition(request, actionID,
				implClassName, actionTypePath, null);
	}

}
