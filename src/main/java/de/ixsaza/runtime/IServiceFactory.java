package de.ixsaza.runtime;

/**
 * Implement through AbstractServiceFactory, since ISession prefers that type for registration.
 */
public interface IServiceFactory {

	/*
	 * Create a Service to call.
	 */
	public IService createService(final String serviceId, final String serviceClassImpl, final String serviceTypePath);

}
