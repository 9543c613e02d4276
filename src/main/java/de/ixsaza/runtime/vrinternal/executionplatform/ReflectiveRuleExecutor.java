/*
 * Adapts a rule execution to plain maps. The constructor builds one GenericRuleExecutor from the
 * model, rule path and session options. readRequest, execute and writeResponse each forward to it,
 * wrapping the map in a map reader and the statistics writer in a stream statistics handler. The
 * wrapped executor keeps the state between these calls: the same read, execute, write sequence
 * that SoapRuleExecutor.invoke runs directly on a GenericRuleExecutor.
 */
package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.execution.vrinternal.DefaultSessionConfigurator;
import de.ixsaza.runtime.execution.vrinternal.StreamBasedSessionStatisticsHandler;
import de.ixsaza.runtime.lang.VRException;

import java.io.OutputStreamWriter;
import java.util.Map;

/**
* Executes a rule on a shared rule model.
*
* Note: please do not call methods from this class directly.
*/
@SuppressWarnings("unchecked")
public class ReflectiveRuleExecutor implements IReflectiveRuleExecutor<Map<String,Object>, Map<String,Object>> {
	private GenericRuleExecutor executor;
	
	public ReflectiveRuleExecutor(IRuleModel ruleModel, String rulePath, Map<String, Object> sessionOptions) {
		DefaultSessionConfigurator sessionConfigurator = new DefaultSessionConfigurator(sessionOptions);
		executor = new GenericRuleExecutor(ruleModel, rulePath, sessionConfigurator);
	}

	@Override
	public void readRequest(Map<String, Object> inputData, Map<String, String> unmarshallerOptions) {
		executor.readRuleInput(new MapRuleInputReader(inputData));
	}

	@Override
	public Map<String, Object> execute(OutputStreamWriter statisticsWriter, Map<String, Object> executionOptions) throws VRException {
		// A new statistics handler is created on each call, so each execution writes its
		// statistics to the writer passed in with that call.
		StreamBasedSessionStatisticsHandler statisticsHandler = new StreamBasedSessionStatisticsHandler(statisticsWriter);
		return executor.execute(statisticsHandler, executionOptions);
	}

	@Override
	public void writeResponse(Map<String, Object> output, Map<String, String> marshallerOptions) {
		executor.writeRuleOutput(new MapRuleOutputReader(output));
	}
}
