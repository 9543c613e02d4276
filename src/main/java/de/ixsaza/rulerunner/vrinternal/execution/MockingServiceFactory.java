package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IServiceFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The mock service factory creates a mocking service implementation for all
 * mock definitions.
 */
public class MockingServiceFactory implements IServiceFactory{

	private Map<String, Map<String, ?>> inlineMocks = new HashMap<String, Map<String,?>>();
	

	@Override
	public IService createService(String serviceId, String serviceClassImpl, String serviceTypePath) {
		// Services without a registered inline mock get null, which leaves them to their normal
		// creation. Each call builds a new service, but it returns the same map instance every
		// time.
		if (inlineMocks.containsKey(serviceId)){
			return new InlineMockService(inlineMocks.get(serviceId));
		}
		
		return null;
		
	}
	
	/**
	 * Adds an inline mock.
	 * 
	 * @param serviceId the ID of the service to mock via an inline mock.
	 * @param returnValue the call parameters to return.
	 * @return true if added, false if not added (can happen if the service id is already mocked).
	 */
	public boolean addInlineMock(String serviceId, Map<String, ?> returnValue){
		if (serviceId == null){
			throw new IllegalArgumentException("ServiceId must not be null.");
		}
		
		if (returnValue == null){
			throw new IllegalArgumentException("ReturnValue must not be null.");
		}
		
		// The first mock registered for an ID wins, and later additions are ignored rather than
		// replacing it.
		if (!inlineMocks.containsKey(serviceId)){
			inlineMocks.put(serviceId, returnValue);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Removes an inline mock.
	 * 
	 * @param serviceId the ID of the service for which the mock should be removed.
	 * @return the existing mock. Null if there was no mock registered under the serviceId.
	 */
	public Map<String, ?> removeInlineMock(String serviceId){
		if (serviceId == null){
			throw new IllegalArgumentException("serviceId must not be null.");
		}
		
		return inlineMocks.remove(serviceId);
	}
	
	/**
	 * Mocking service that does no actual service call. Only creates a static
	 * return value. Only contains return parameters.
	 */
	private static class InlineMockService implements IService {
		
		private final Map<?, ?> returnValue;

		public InlineMockService(Map<?, ?> returnValue) {
			this.returnValue = returnValue;
		}

		@Override
		public Map execute(IContextAwareRequestData requestData,
				            Map serviceParameters,
				            Map callParameters,
				            Map expectedResultTypes) throws Exception {
			// This ignores all request and call parameters and always returns the same map.
			return returnValue;
		}
		
	}

}
