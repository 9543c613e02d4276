/*
 * Wraps an IServiceFactory as an AbstractServiceFactory. createService forwards to the wrapped
 * factory without the class loader, and createService2 builds a service the same way and wraps it
 * in a LegacyServiceAdapter so it can be handed out as IService2.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractServiceFactory;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IService2;
import de.ixsaza.runtime.IServiceFactory;
import de.ixsaza.runtime.vrinternal.service.LegacyServiceAdapter;

import org.apache.commons.lang3.Validate;

public class CompatibilityServiceFactoryAdapter extends AbstractServiceFactory {

	private final IServiceFactory delegate;

	public CompatibilityServiceFactoryAdapter(IServiceFactory delegate) {
		Validate.notNull(delegate, "IServiceFactory must not be null");
		this.delegate = delegate;
	}

	@Override
	public IService createService(String serviceId, String serviceClassImpl,
			String serviceTypePath, ClassLoader optionalClassLoader) {
		return delegate.createService(serviceId, serviceClassImpl, serviceTypePath);
	}

	@Override
	public IService2 createService2(String serviceId, String serviceClassImpl,
			String serviceTypePath, ClassLoader classLoader) {
		// Goes through createService, so a subclass that overrides createService also changes what
		// gets adapted here.
		IService legacyService = createService(serviceId, serviceClassImpl, serviceTypePath, classLoader);
		return adaptToService2(legacyService);
	}

	protected IService2 adaptToService2(IService legacyService) {
		// A null service from the wrapped factory stays null rather than being wrapped.
		if(legacyService != null){
			return new LegacyServiceAdapter(legacyService);
		}else{
			return null;
		}
	}
}
