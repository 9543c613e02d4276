/*
 * Builds the shop model from the XSD generator tests, marks its first rule for a WSDL operation
 * and runs the web service generator into a temporary folder. One test parses the WSDL and WADL it
 * writes and validates requests against the schemas they point to. The other makes an input class
 * non-creatable and expects generation to stop before any WSDL file exists.
 */
package com.zenraren.core.rules.webservice.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.webservice.WebserviceConstants;
import de.ixsaza.webservice.model.WebServiceFactory;
import de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration;
import de.ixsaza.xsd.generator.XsdConfiguration;
import de.ixsaza.xsd.generator.XsdGeneratorTest;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class WebServiceGeneratorTest {

	/**
	 * The WSDL 1.1 namespace, used to find wsdl elements in the namespace-aware parse.
	 */
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	@TempDir
	Path dir;

	private static RuleModel modelExportingCheck() {
		RuleModel model = XsdGeneratorTest.shopModel();
		// The configuration with generateWsdlOperation set is attached to the first rule of the
		// first package, the rule the tests then expect as Shop_Orders_Check.
		Rule check = model.getRulePackages().get(0).getRules().get(0);
		WebServiceRuleEnvironmentConfiguration configuration = WebServiceFactory.eINSTANCE
				.createWebServiceRuleEnvironmentConfiguration();
		configuration.setGenerateWsdlOperation(true);
		check.getRuleEnvironmentConfigurations().add(configuration);
		return model;
	}

	@Test
	void wsdlAndWadlOfferTheExportedRule() throws Exception {
		RuleModel model = modelExportingCheck();
		// the samples write "?" for every value, which the enumeration of Order.status does not take
		((VRClass) model.getRulePackages().get(0).getTypes().get(1)).getAttributes().get(2).setTypeName("String");

		// Version 1.0.0 is passed, and files named after the model, Shop.wsdl and Shop.wadl, land
		// directly in dir.
		new WebServiceGenerator().generate(model, "1.0.0", dir, XsdConfiguration.forModel(model));

		Path wsdlFile = dir.resolve("Shop.wsdl");
		DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
		// getElementsByTagNameNS matches elements only when the builder is namespace-aware.
		builders.setNamespaceAware(true);
		Document wsdl = builders.newDocumentBuilder().parse(wsdlFile.toFile());
		Element operation = (Element) wsdl.getElementsByTagNameNS(WSDL, "operation").item(0);
		assertEquals("Shop_Orders_Check", operation.getAttribute("name"));
		// The message part refers to the input element under the rule's own prefix,
		// shop_orders_check.
		assertEquals("shop_orders_check:input", ((Element) wsdl.getElementsByTagNameNS(WSDL, "part").item(0)).getAttribute("element"));
		// The schema of the types section imports the rule's schema, which declares the message element.
		Element types = (Element) wsdl.getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema").item(0);
		SchemaFactory schemas = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		// The DOMSource carries the WSDL file's URI as system id, so relative imports in the
		// schema resolve against the WSDL's folder; a minimal input with an empty order must
		// validate.
		schemas.newSchema(new DOMSource(types, wsdlFile.toUri().toString())).newValidator().validate(new StreamSource(new StringReader(
				"<input xmlns='" + WebserviceConstants.DEFAULT_NAMESPACE_PREFIX + "vrpath/Shop/Orders/Check/'><order/></input>")));

		Document wadl = builders.newDocumentBuilder().parse(dir.resolve("Shop.wadl").toFile());
		// Plain getElementsByTagName is enough here because the WADL elements are matched by their
		// unprefixed names.
		assertEquals("Shop/Orders/Check", ((Element) wadl.getElementsByTagName("resource").item(0)).getAttribute("path"));
		// The second doc element holds the sample request.
		String sampleRequest = wadl.getElementsByTagName("doc").item(1).getTextContent();
		assertTrue(sampleRequest.contains("id>?</"), sampleRequest);
		// the sample request validates against the schema of the WADL's grammars
		String grammar = ((Element) wadl.getElementsByTagName("include").item(0)).getAttribute("href");
		// The href is relative, so it is resolved against dir before the schema is built.
		schemas.newSchema(dir.resolve(grammar).toFile()).newValidator().validate(new StreamSource(new StringReader(sampleRequest)));
	}

	@Test
	void inputOfAClassThatCannotBeCreatedStopsGeneration() {
		RuleModel model = modelExportingCheck();
		((VRClass) model.getRulePackages().get(0).getTypes().get(1)).setCreatable(false);

		assertThrows(WebserviceContainsUncreatableTypesException.class,
				() -> new WebServiceGenerator().generate(model, "1.0.0", dir, XsdConfiguration.forModel(model)));
		assertFalse(Files.exists(dir.resolve("Shop.wsdl")));
	}
}
