/*
 * Runs one rule over byte streams in three calls on a single GenericRuleExecutor built in the
 * constructor. readRequest turns the request stream into rule input, execute runs the rule and
 * reports statistics to a writer, and writeResponse serializes the result to the response stream.
 * The format and encoding for each direction come from separate unmarshaller and marshaller option
 * maps, so the request and the response may use different formats.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.http;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.execution.vrinternal.DefaultSessionConfigurator;
import de.ixsaza.runtime.execution.vrinternal.StreamBasedSessionStatisticsHandler;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.vrinternal.executionplatform.GenericRuleExecutor;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;

/**
* Executes a rule on a shared rule model. 
* 
* Note: please do not call methods from this class directly.
*/
public class WebServiceRuleExecutor {
	private final GenericRuleExecutor executor;
	
	public WebServiceRuleExecutor(IRuleModel ruleModel, String rulePath, Map<String, Object> sessionOptions) {
		DefaultSessionConfigurator sessionConfigurator = new DefaultSessionConfigurator(sessionOptions);
		executor = new GenericRuleExecutor(ruleModel, rulePath, sessionConfigurator);
	}
	
	public void readRequest(InputStream requestStream, Map<String, String> unmarshallerOptions) throws VRRuntimeException {
		// Building the reader validates the format option, so a bad option throws
		// IllegalArgumentException before the executor sees any input.
		StreamBasedInputReader inputReader = new StreamBasedInputReader(requestStream, unmarshallerOptions);
		executor.readRuleInput(inputReader);
		
	}

	public Map<String, Object> execute(OutputStreamWriter statisticsWriter, Map<String, Object> executionOptions) throws VRRuntimeException, ValidationException, VRException {
		StreamBasedSessionStatisticsHandler statisticsHandler = new StreamBasedSessionStatisticsHandler(statisticsWriter);
		Map<String, Object> executionInfos = executor.execute(statisticsHandler, executionOptions);
		
		return executionInfos;
	}


	public void writeResponse(OutputStream responseStream, Map<String, String> marshallerOptions) throws VRRuntimeException {
		// As in readRequest, the format check happens when the writer is built, ahead of any
		// output.
		StreamBasedOutputWriter outputWriter = new StreamBasedOutputWriter(responseStream, marshallerOptions);
		executor.writeRuleOutput(outputWriter);
	}


	
}
