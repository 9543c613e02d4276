/*
 * Runs a rule once for a SOAP-style call, reading parameters from one XML stream and writing
 * results to another. A single XmlStreamParameterHandler serves as both input reader and output
 * writer. A fresh GenericRuleExecutor is created for each call, so nothing is shared between
 * invocations.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.soap;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.execution.vrinternal.DefaultSessionConfigurator;
import de.ixsaza.runtime.execution.vrinternal.StreamBasedSessionStatisticsHandler;
import de.ixsaza.runtime.vrinternal.executionplatform.GenericRuleExecutor;

import java.io.OutputStreamWriter;
import java.util.Map;

import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

public final class SoapRuleExecutor {
	private SoapRuleExecutor() {
	}

	public static Map<String, Object> invoke(IRuleModel ruleModel,
			String rulePath, XMLStreamReader requestReader,
			Map<String, String> unmarshallerOptions,
			XMLStreamWriter resultWriter, Map<String, String> marshallerOptions,
			OutputStreamWriter statisticsOutputStream,
			Map<String, Object> options) throws Exception {

		// The same options map configures the session and is later passed to execute as the
		// execution options.
		DefaultSessionConfigurator sessionConfigurator = new DefaultSessionConfigurator(
				options);
		// The handler receives the rule model's class loader for its conversions in both
		// directions.
		XmlStreamParameterHandler requestDataMapper = new XmlStreamParameterHandler(
				requestReader, unmarshallerOptions, resultWriter,
				marshallerOptions, ruleModel.getClass().getClassLoader());

		StreamBasedSessionStatisticsHandler statisticsHandler = new StreamBasedSessionStatisticsHandler(
				statisticsOutputStream);

		GenericRuleExecutor ruleExecutor = new GenericRuleExecutor(ruleModel,
				rulePath, sessionConfigurator);

		ruleExecutor.readRuleInput(requestDataMapper);

		Map<String, Object> executionInfo = ruleExecutor.execute(
				statisticsHandler, options);

		ruleExecutor.writeRuleOutput(requestDataMapper);

		return executionInfo;
	}

}
