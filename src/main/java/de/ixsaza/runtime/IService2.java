package de.ixsaza.runtime;

import de.ixsaza.runtime.service.IServiceCallMetaData;

import java.util.Map;

/*
 * Service interface.
 */
public interface IService2 {

	/*
	 * Call the Service.
	 * 
	 * @param requestData
	 * @param metaData provides methods to access global variables (via getSystemVariable()) and to set outParameters
	 * @param parameters Values for which the Service should be called with.
	 * @param outParameters Empty (!) hash map to be used for placing the out-parameters or null (if service has no parameters at all).
	 */
	Map<String, Object> execute(final IContextAwareRequestData requestData, final IServiceCallMetaData metaData,
			final Map<String, Object> parameters, final Map<String, Object> outParameters) throws Exception;
			
}
