package de.ixsaza.runtime;

/*
 * Base class for ServiceFactories.
 */
public abstract class AbstractServiceFactory implements IServiceFactory {

	/*
	 * Create a Service to call with optional ClassLoader.
	 * 
	 * @param serviceId
	 * @param serviceClassImpl
	 * @param serviceTypePath
	 * @param optionalClassLoader ClassLoader to load the Service class from.
	 */
	public IService createService(String serviceId, String serviceClassImpl,
			String serviceTypePath, ClassLoader optionalClassLoader) {
		// The default returns null, so a subclass that does not override this yields no service,
		// even through the three-argument overload.
		return null;
	}

	/*
	 * Create IService2 to call.
	 */
	public IService2 createService2(String serviceId, String serviceClassImpl, String serviceTypePath, ClassLoader classLoader) {
		// Returns null unless a subclass overrides it.
		return null;
	}
	
	/*
	 * Calls createService(String, String, String, ClassLoader) without a ClassLoader.
	 */
	@Override
	final public IService createService(String serviceId, String serviceClassImpl, String serviceTypePath) {
		// This overload is final and always passes a null ClassLoader, so subclasses customize
		// only the four-argument variant.
		return createService(serviceId, serviceClassImpl, serviceTypePath, null);
	}

}
