/*
 * Service invoked with request data and system, input and result maps; returns a map.
 */
package de.ixsaza.runtime;

import java.util.Map;

public interface IService {

	Map execute(final IContextAwareRequestData currentRequestData, final Map systemVariables, final Map inputParameters, final Map resultsToSet) throws Exception;

}
