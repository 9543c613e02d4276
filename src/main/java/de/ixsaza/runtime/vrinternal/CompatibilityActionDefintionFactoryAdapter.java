/*
 * Wraps an IActionDefinitionFactory so it can be used where an AbstractActionDefinitionFactory is
 * expected, forwarding each creation call to the wrapped factory.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractActionDefinitionFactory;
import de.ixsaza.runtime.IActionDefinitionFactory;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.action.IActionDefinition;

import org.apache.commons.lang3.Validate;

public class CompatibilityActionDefintionFactoryAdapter extends AbstractActionDefinitionFactory {

	private final IActionDefinitionFactory delegate;

	public CompatibilityActionDefintionFactoryAdapter(IActionDefinitionFactory delegate) {
		Validate.notNull(delegate, "IActionDefinitionFactory must not be null");
		this.delegate = delegate;
	}

	@Override
	public IActionDefinition createActionDefinition(IRequest request, String actionID,
			String implClassName, String actionTypePath, ClassLoader classLoader) {
		// The wrapped factory's method takes no class loader, so the given class loader is dropped
		// here.
		return delegate.createActionDefinition(request, actionID, implClassName, actionTypePath);
	}
}
