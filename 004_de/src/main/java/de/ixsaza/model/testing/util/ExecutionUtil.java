package de.ixsaza.model.testing.util;

import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for looking up the configuration and expected result that belong to a request
 * inside a data test. Cannot be instantiated.
 */
public final class ExecutionUtil {
	/**
	 * Prevent instantiation
	 */
	private ExecutionUtil(){
		
	}
	
	/**
	 * Finds and returns the {@link ErrorEvaluationConfiguration} for the given {@link Request},
	 * if any
	 * @param test
	 * @param resultingRequest
	 * @return the matching configuration, or null if there is none
	 */
	public static ErrorEvaluationConfiguration findErrorEvaluationConfiguration(DataTest test, Request resultingRequest){
		if(test != null && resultingRequest != null){
			Collection<ErrorEvaluationConfiguration> errorEvaluationConfigurations = test.getErrorEvaluationConfigurations();
			for (Iterator<ErrorEvaluationConfiguration> iterator = errorEvaluationConfigurations.iterator(); iterator
					.hasNext();) {
				ErrorEvaluationConfiguration config = (ErrorEvaluationConfiguration) iterator.next();
				// Matches by equals, so a configuration whose request is null never matches. The
				// first match wins if several configurations share one request.
				if(resultingRequest.equals(config.getRequest())){
					return config;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * returns the {@link RequestResult} in a {@link DataTest} that refers the given request
	 * @param request must belong to a {@link DataTest} parent, otherwise null is returned
	 * @return the matching request result, or null if there is none
	 */
	public static RequestResult findRequestResultForRequest(Request request){
		if(request != null && request.getParent() != null){
			// A non-null parent that is not an ExecutionConfiguration makes this cast throw
			// ClassCastException; only a DataTest parent goes on to the search.
			ExecutionConfiguration execConfig = (ExecutionConfiguration) request.getParent();
			if(execConfig instanceof DataTest){
				DataTest test = (DataTest) execConfig;
				List expectedRequestResults = test.getExpectedRequestResults();
				for (Iterator iterator = expectedRequestResults.iterator(); iterator.hasNext();) {
					RequestResult requestResult = (RequestResult) iterator.next();
					// Matches by identity rather than equals, unlike the lookup of error
					// evaluation configurations above.
					if(requestResult.getRequest() == request){
						return requestResult;
					}
				}
			}
		}
		return null;
	}
}
