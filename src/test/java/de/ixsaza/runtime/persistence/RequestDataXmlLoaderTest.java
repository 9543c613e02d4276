/*
 * Checks that the XML request-data loader turns each record element of a stream into one
 * PriceRequestData. Records are read one at a time through next() until hasNext() reports the end.
 */
package de.ixsaza.runtime.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.ixsaza.runtime.SampleRuleModel.PriceRequestData;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.xml.stream.XMLInputFactory;

import org.junit.jupiter.api.Test;

class RequestDataXmlLoaderTest {

	@Test
	void eachRecordBecomesARequestDataWithItsWholeText() throws Exception {
		// The test expects a&b to come back whole, even though a StAX reader may report text
		// around an entity in several pieces. Each element child of tags becomes one entry of the
		// list.
		RequestDataXmlLoader loader = RequestDataXmlLoader.createRequestDataLoader(PriceRequestData.class,
				XMLInputFactory.newInstance().createXMLStreamReader(new StringReader("<records>"
						+ "<record><amount>10.25</amount><tags><element>a&amp;b</element><element>c</element></tags></record>"
						+ "<record><amount>3</amount></record></records>")));

		PriceRequestData first = (PriceRequestData) loader.next();
		assertEquals(new BigDecimal("10.25"), first.getInParameter("amount"));
		assertEquals(Arrays.asList("a&b", "c"), first.getInParameter("tags"));
		// The second record has no tags. Its text 3 must become a BigDecimal equal to new
		// BigDecimal("3"), and BigDecimal equality also compares scale.
		assertEquals(new BigDecimal("3"), ((PriceRequestData) loader.next()).getInParameter("amount"));
		assertFalse(loader.hasNext());
	}
}
