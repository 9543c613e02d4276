/*
 * Runs the Price rule through the two web service executors. The HTTP executor works in three
 * calls: readRequest parses the JSON body, execute runs the rule, and writeResponse serialises the
 * output parameters, with stream format and encoding passed as options. The SOAP executor's static
 * invoke does everything in one call on a StAX reader and writer. Request and response get
 * separate envelope element names.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLMarshallerOptions;
import de.ixsaza.runtime.vrinternal.executionplatform.webservice.http.AbstractParameterHandler;
import de.ixsaza.runtime.vrinternal.executionplatform.webservice.http.WebServiceRuleExecutor;
import de.ixsaza.runtime.vrinternal.executionplatform.webservice.soap.SoapRuleExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.junit.jupiter.api.Test;

class WebServiceExecutorsTest {

	@Test
	void ruleRunsOnJsonStreams() throws Exception {
		Map<String, String> json = new HashMap<>();
		json.put(AbstractParameterHandler.OPTION_STREAM_FORMAT, "json");
		json.put(AbstractParameterHandler.OPTION_STREAM_ENCODING, "UTF-8");
		WebServiceRuleExecutor executor = new WebServiceRuleExecutor(new SampleRuleModel(), "Price", new HashMap<>());
		// The expected total 12.25 is amount 10.25 plus fee 2. The single tag gives tagCount 1,
		// and this due date gives days 60.
		executor.readRequest(new ByteArrayInputStream("{\"amount\": 10.25, \"fee\": 2, \"due\": \"2024-03-01\", \"tags\": [\"a\"]}"
				.getBytes(StandardCharsets.UTF_8)), json);
		executor.execute(new OutputStreamWriter(new ByteArrayOutputStream()), new HashMap<>());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		executor.writeResponse(out, json);
		// Outputs are written in the order total, tagCount, days, with numbers unquoted.
		assertEquals("{\"total\":12.25,\"tagCount\":1,\"days\":60}", out.toString("UTF-8"));

		json.remove(AbstractParameterHandler.OPTION_STREAM_FORMAT);
		// Without the stream format option, writeResponse throws IllegalArgumentException rather
		// than falling back to some format.
		assertThrows(IllegalArgumentException.class, () -> executor.writeResponse(out, json));
	}

	@Test
	void ruleRunsOnXmlStreams() throws Exception {
		XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(
				"<request><amount>10.25</amount><fee>2</fee><due>2024-03-01</due></request>"));
		StringWriter response = new StringWriter();
		XMLStreamWriter out = XMLOutputFactory.newInstance().createXMLStreamWriter(response);
		Map<String, String> request = new HashMap<>();
		request.put(XMLMarshallerOptions.ENVELOPE_QNAME_SHARED_OPTION_NAME, "request");
		Map<String, String> xml = new HashMap<>();
		xml.put(XMLMarshallerOptions.ENVELOPE_QNAME_SHARED_OPTION_NAME, "response");
		SoapRuleExecutor.invoke(new SampleRuleModel(), "Price", in, request, out, xml,
				new OutputStreamWriter(new ByteArrayOutputStream()), new HashMap<>());
		// Flushes the StAX writer so its buffered output reaches the StringWriter before the
		// comparison.
		out.flush();
		// The root element carries the xsi namespace declaration even though no xsi attribute
		// follows.
		assertEquals("<response xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><total>12.25</total><tagCount>0</tagCount>"
				+ "<days>60</days></response>", response.toString());
	}
}
