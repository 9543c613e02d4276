package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractServiceFactory;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IService2;
import de.ixsaza.runtime.IServiceFactory;
import de.ixsaza.runtime.vrinternal.service.LegacyServiceAdapter;

import org.apache.commons.lang3.Validate;

/**
 * Adapter that provides legacy service factories provisioned via extension points
 * with the methods required by the modern rule engine.
 * <p>
 * Calls are forwarded to the wrapped legacy factory.
 * 
 */
public class CompatibilityServiceFactoryAdapter extends AbstractServiceFactory {

    /**
     * Wrapped legacy factory; never null after construction.
     */
    private final IServiceFactory delegate;

    /**
     * Constructor
     * 
     * @param delegate
     *            must not be <code>null</code>
     */
    public CompatibilityServiceFactoryAdapter(final IServiceFactory delegate) {
        Validate.notNull(delegate, "IServiceFactory must not be null");
        this.delegate = delegate;
    }

    @Override
    public IService createService(String serviceId, String serviceClassImpl, String serviceTypePath, ClassLoader optionalClassLoader) {
        // The legacy factory has no class loader parameter, so optionalClassLoader is dropped and
        // the delegate resolves classes on its own.
        return delegate.createService(serviceId, serviceClassImpl, serviceTypePath);
    }

    @Override
    public IService2 createService2(final String serviceId, final String serviceClassImpl, final String serviceTypePath, final ClassLoader classLoader) {
        // Routed through createService so a subclass overriding it also changes what gets adapted.
        final IService legacyService = createService(serviceId, serviceClassImpl, serviceTypePath, classLoader);
        return adaptToService2(legacyService);
    }

    /**
     * Adapts a legacy service to IService2
     * 
     * @param legacyService
     *            a legacy service instance
     * @return the IService2 instance or <code>null</code> if the argument is <code>null</code>
     */
    protected IService2 adaptToService2(IService legacyService) {
        // A null from the legacy factory stays null rather than becoming an adapter around
        // nothing.
        if (legacyService != null) {
            return new LegacyServiceAdapter(legacyService);
        }
        return null;
    }
}
