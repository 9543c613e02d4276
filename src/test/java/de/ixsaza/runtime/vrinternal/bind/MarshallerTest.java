/*
 * Checks that the default marshaller and unmarshaller carry the input parameters of Price request
 * data through both XML and JSON unchanged. Both directions take the same parameter infos, plus an
 * option naming the XML envelope element request. A second test expects malformed documents to
 * fail with a message that points at the bad text.
 */
package de.ixsaza.runtime.vrinternal.bind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLMarshallerOptions;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MarshallerTest {

	@Test
	void requestDataRoundTripsThroughXmlAndJson() throws Exception {
		IRuleModel model = new SampleRuleModel();
		IRequestData data = model.createRequestData("Price");
		data.setInParameter("amount", new BigDecimal("10.50"));
		data.setInParameter("due", DateFunctions.date(2024, 3, 1));
		data.setInParameter("tags", Arrays.asList("a", "b"));
		// Only input parameters are marshalled, so the map read back can be compared directly with
		// getInParameters.
		List<IParameterInfo> infos = Arrays.stream(data.getMetaData().getParameterInfos()).filter(IParameterInfo::isInput)
				.collect(Collectors.toList());

		Map<String, String> options = Collections.singletonMap(XMLMarshallerOptions.ENVELOPE_QNAME_SHARED_OPTION_NAME, "request");
		for (Converters.Format format : new Converters.Format[] { Converters.Format.XML, Converters.Format.JSON }) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			new DefaultMarshaller(format).marshall(infos, data.getInParameters(), out, "UTF-8", options);
			Map<String, Object> read = new DefaultUnmarshaller(format).unmarshall(infos,
					new ByteArrayInputStream(out.toByteArray()), "UTF-8", options);
			// Equality includes BigDecimal scale, so 10.50 must not come back as 10.5. The format
			// name labels a failing assertion.
			assertEquals(data.getInParameters(), read, format.name());

			IRequestData copy = model.createRequestData("Price");
			copy.setInParameters(read);
			model.perform(RuleSessionFactory.createSession().createRequest(), copy);
			// Running the rule on the copy shows that the read values are usable, not just equal:
			// these inputs must give 60 for days.
			assertEquals(60, copy.getOutParameter("days"));
		}
	}

	@Test
	void malformedDocumentsAreReported() throws Exception {
		// All parameter infos are passed here, not only the inputs.
		List<IParameterInfo> infos = Arrays.asList(new SampleRuleModel().createRequestData("Price").getMetaData()
				.getParameterInfos());
		Map<String, String> options = Collections.singletonMap(XMLMarshallerOptions.ENVELOPE_QNAME_SHARED_OPTION_NAME, "request");
		// Each row gives the format, the document, and a text the exception message must contain.
		// The cases are an unclosed XML element, a number that does not parse, a date that does
		// not exist (30 February), truncated JSON and an unparseable JSON date.
		String[][] documents = { { "XML", "<request><amount>1</amount>", "ParseError" },
				{ "XML", "<request><amount>1x</amount></request>", "'1x'" },
				{ "XML", "<request><due>2024-02-30</due></request>", "'2024-02-30'" },
				{ "JSON", "{\"amount\": 1,", "end-of-input" }, { "JSON", "{\"due\": \"tomorrow\"}", "'tomorrow'" } };
		for (String[] document : documents) {
			Exception e = assertThrows(Exception.class, () -> new DefaultUnmarshaller(Converters.Format.valueOf(document[0]))
					.unmarshall(infos, new ByteArrayInputStream(document[1].getBytes(StandardCharsets.UTF_8)), "UTF-8", options));
			// e.toString() is the failure message, so a mismatch shows the exception type and its
			// full text.
			assertTrue(e.getMessage().contains(document[2]), e.toString());
		}
	}
}
