package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractActionDefinitionFactory;
import de.ixsaza.runtime.IActionDefinitionFactory;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.action.IActionDefinition;

import org.apache.commons.lang3.Validate;

/**
 * Adapter that provides legacy action factories provisioned via extension points
 * with the methods required by the modern rule engine.
 * <p>
 * Calls are forwarded to the wrapped legacy factory.
 * 
 */
public class CompatibilityActionDefintionFactoryAdapter extends AbstractActionDefinitionFactory {

    /**
     * Every call is forwarded to this factory; the constructor guarantees it is never null.
     */
    private final IActionDefinitionFactory delegate;

    /**
     * Constructor.
     * 
     * @param delegate 
     *            must not be <code>null</code>
     */
    public CompatibilityActionDefintionFactoryAdapter(final IActionDefinitionFactory delegate) {
        // Fails fast with an exception at construction instead of a NullPointerException on the
        // first forwarded call.
        Validate.notNull(delegate, "IActionDefinitionFactory must not be null");
        this.delegate = delegate;
    }

    @Override
    public IActionDefinition createActionDefinition(IRequest request, String actionID, String implClassName, String actionTypePath, ClassLoader classLoader) {
        // the legacy factory takes no class loader, so it is ignored here
        return delegate.createActionDefinition(request, actionID, implClassName, actionTypePath);
    }

}
