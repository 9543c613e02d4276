/*
 * Lets an old-style service run where the newer service interface is expected. Before delegating,
 * it builds a map from each output parameter's name to its type class, which the old interface
 * takes as its expected result types.
 */
package de.ixsaza.runtime.vrinternal.service;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IService2;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.service.IServiceCallMetaData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapts legacy services implementing {@link IService} to the new
 * {@link IService2}.
 */
public class LegacyServiceAdapter implements IService2 {
	private final IService delegate;

	public LegacyServiceAdapter(IService delegate) {
		this.delegate = delegate;
	}

	public Map<String, Object> execute(IContextAwareRequestData requestData,
			IServiceCallMetaData definition,
			Map<String, Object> serviceParameters,
			Map<String, Object> callParameters) throws Exception {
		// The raw map from the helper is cast unchecked; its values are Class objects.
		@SuppressWarnings("unchecked")
		Map<String, Class<?>> expectedResultTypes = createExpectedResultTypes(definition
				.getCallOutputParameterInfos());

		return delegate.execute(requestData, serviceParameters, callParameters,
				expectedResultTypes);
	}

	/**
	 * The map is presized to the number of outputs; if two infos share a name, the later type
	 * replaces the earlier one.
	 */
	private static Map createExpectedResultTypes(
			Collection<IParameterInfo> outputParameterInfos) {
		Map map = new HashMap(outputParameterInfos.size());
		for (IParameterInfo info : outputParameterInfos) {
			map.put(info.getName(), info.getTypeDefinition().getTypeClass());
		}
		return map;
	}

	public IService getDelegate() {
		return delegate;
	}
}
