package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.lang.VRException;

import java.io.OutputStreamWriter;
import java.util.Map;

/**
 * A RuleExecutor can be used to execute rules. It reads the request, 
 * executes the rule and writes the response. 
 */
public interface IReflectiveRuleExecutor<I,O> {
 	   
	/**
	 * Reads input parameters from client input and sets them to request data.
	 * @param inputParams
	 * @param parameterClientData
	 */
	public void readRequest(I inputParams, Map<String, String> parameterClientData);
    
	/**
	 * Writes output parameters of request data into response object.
	 * @param response
	 * @param parameterClientData
	 */
	public void writeResponse(O response, Map<String, String> parameterClientData);
	
    /**
     * Executes defined rule.
     * 
     * @param writer
     * @param options
     */
	public Map<String, Object>  execute(OutputStreamWriter writer, Map<String, Object> options) throws VRException;
	
}
