/*
 * Tests the XSD generator on a small rule model built in memory. Package Orders of model Shop
 * holds an enumeration Status, a class Order with a subclass Special, and a flow rule Check with
 * one input and one output. The first test expects one schema for the model, one per package, one
 * per rule and a shared standard_types.xsd, and checks them by compiling them and validating a
 * request. Further tests write into a folder whose name contains a plus, and copy the schemas a
 * package is bound to from beside a saved model file, including schemas that include each other
 * and one stored in UTF-16.
 */
package de.ixsaza.xsd.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.util.ModelUtil;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.webservice.WebserviceConstants;
import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class XsdGeneratorTest {

	@TempDir
	Path dir;

	/** Shop/Orders with an enumeration, a class, its subclass and the rule Check(in order, out ok). */
	public static RuleModel shopModel() {
		// The standard resource set is initialised with no extra entries before any model element
		// is created.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		RuleModel model = ModelUtil.createDefaultRuleModel("Shop");
		RulePackage orders = RulePackage.UTIL.createRulePackage("Orders");
		model.getRulePackages().add(orders);
		Enumeration status = ContextFactory.eINSTANCE.createEnumeration();
		status.setName("Status");
		for (String name : new String[] { "OPEN", "DONE" }) {
			Constant literal = ContextFactory.eINSTANCE.createConstant();
			literal.setName(name);
			// Each constant is flagged as a literal and placed in the enumeration's ENUM_LITERAL
			// group.
			literal.setLiteral(true);
			VRClass.UTIL.getOrCreateRootGroupByType(status, ElementGroupType.ENUM_LITERAL).getElements().add(literal);
		}
		VRClass order = VRClass.UTIL.createVRClass("Order");
		VRClass special = VRClass.UTIL.createVRClass("Special");
		// The superclass is given by name. The request below expects Special to accept Order's id,
		// tags and status before its own note.
		special.setSuperclassName("Order");
		Context.UTIL.getOrCreateRootGroupByType(orders, ElementGroupType.TYPE).getElements().addAll(List.of(status, order, special));
		attribute(order, "id", "String");
		// tags is iterable, which the request below writes as a tags element with element
		// children.
		attribute(order, "tags", "String").setIterable(true);
		attribute(order, "status", "Status");
		attribute(special, "note", "String");
		FlowRule check = RuleFactory.eINSTANCE.createFlowRule();
		check.setName("Check");
		orders.getRules().add(check);
		Parameter in = Parameter.UTIL.createParameter("order", "Order");
		// Each parameter has one direction switched off: order becomes input only, ok output only.
		in.setOutput(false);
		Parameter out = Parameter.UTIL.createParameter("ok", "String");
		out.setInput(false);
		Context.UTIL.getOrCreateRootGroupByType(check, ElementGroupType.PARAMETER).getElements().addAll(List.of(in, out));
		return model;
	}

	/**
	 * Adds an attribute of the named type to the class's ATTRIBUTE group and returns it, so
	 * callers can set more on it, such as iterable.
	 */
	private static Attribute attribute(VRClass owner, String name, String type) {
		Attribute attribute = Attribute.UTIL.createAttribute(name);
		attribute.setTypeName(type);
		VRClass.UTIL.getOrCreateRootGroupByType(owner, ElementGroupType.ATTRIBUTE).getElements().add(attribute);
		return attribute;
	}

	@Test
	void schemasOfModelPackageAndRuleValidateAndDescribeTheRequest() throws Exception {
		RuleModel model = shopModel();

		new XsdGenerator().generate(model, dir, XsdConfiguration.forModel(model), null);

		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		try (Stream<Path> files = Files.walk(dir)) {
			// The sorted relative paths must be exactly these four, with the standard types at the
			// root of the target folder.
			assertEquals(List.of("Shop.xsd", "Shop/Orders.xsd", "Shop/Orders/Check.xsd", "standard_types.xsd"),
					files.filter(Files::isRegularFile).map(f -> dir.relativize(f).toString()).sorted().collect(Collectors.toList()));
		}
		// standard_types.xsd must declare something named GeneralException.
		assertTrue(Files.readString(dir.resolve("standard_types.xsd")).contains("name=\"GeneralException\""));
		// Compiling the package schema on its own checks that it and whatever it refers to
		// resolve.
		factory.newSchema(dir.resolve("Shop/Orders.xsd").toFile());
		// The rule's namespace is the default prefix plus vrpath/ and the rule path; the package's
		// namespace uses the package path the same way. The element order follows the attribute
		// order, with Special's note after Order's fields.
		String request = "<input xmlns='" + WebserviceConstants.DEFAULT_NAMESPACE_PREFIX + "vrpath/Shop/Orders/Check/' "
				+ "xmlns:o='" + WebserviceConstants.DEFAULT_NAMESPACE_PREFIX + "vrpath/Shop/Orders/' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
				+ "<order xsi:type='o:Special'><o:id>1</o:id><o:tags><o:element>a</o:element></o:tags>"
				+ "<o:status>OPEN</o:status><o:note>n</o:note></order></input>";
		// validate throws if the document does not match, so the test passes only when the request
		// is valid.
		factory.newSchema(dir.resolve("Shop/Orders/Check.xsd").toFile()).newValidator()
				.validate(new StreamSource(new StringReader(request)));
	}

	@Test
	void schemasAreWrittenIntoATargetFolderWhoseNameHasAPlus() throws Exception {
		RuleModel model = shopModel();

		// The plus in the folder name must not change where the files land; Orders.xsd is expected
		// exactly under xsd+out/Shop.
		new XsdGenerator().generate(model, dir.resolve("xsd+out"), XsdConfiguration.forModel(model), null);

		assertTrue(Files.isRegularFile(dir.resolve("xsd+out/Shop/Orders.xsd")));
	}

	@Test
	void importedSchemasThatIncludeEachOtherAreCopiedFromAFolderWithASpace() throws Exception {
		RuleModel model = modelImportingOrdersSchema();
		// The two schemas include each other, so copying must finish without following that cycle
		// again and again.
		String head = "<schema xmlns='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>";
		// The folder name holds a space, and the bound schema sits beside the model file in it.
		Path imported = Files.createDirectories(dir.resolve("my models/Shop"));
		Files.writeString(imported.resolve("orders.xsd"), head + "<include schemaLocation='common.xsd'/><element name='order' type='string'/></schema>");
		Files.writeString(imported.resolve("common.xsd"), head + "<include schemaLocation='orders.xsd'/><element name='note' type='string'/></schema>");

		new XsdGenerator().generate(model, dir.resolve("out"), XsdConfiguration.forModel(model), null);

		// Both the bound file and the file it includes are expected in the output.
		assertTrue(Files.readString(dir.resolve("out/Shop/orders.xsd")).contains("name=\"order\""));
		assertTrue(Files.readString(dir.resolve("out/Shop/common.xsd")).contains("name=\"note\""));
	}

	@Test
	void importedSchemaKeepsItsEncoding() throws Exception {
		RuleModel model = modelImportingOrdersSchema();
		// The schema is written in UTF-16 and has non-ASCII characters in an element name. The
		// copy must still parse to the same name, so its bytes and its encoding must stay in
		// agreement.
		Files.writeString(Files.createDirectories(dir.resolve("my models/Shop")).resolve("orders.xsd"),
				"<schema xmlns='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'><element name='gr\u00f6\u00dfe' type='string'/></schema>",
				StandardCharsets.UTF_16);

		new XsdGenerator().generate(model, dir.resolve("out"), XsdConfiguration.forModel(model), null);

		// getFirstChild is the element declaration because the written schema has no whitespace
		// between the root and its child.
		assertEquals("gr\u00f6\u00dfe", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dir.resolve("out/Shop/orders.xsd").toFile())
				.getDocumentElement().getFirstChild().getAttributes().getNamedItem("name").getNodeValue());
	}

	/** The shop model, saved in "my models", binds its package Orders to the schema orders.xsd beside it. */
	private RuleModel modelImportingOrdersSchema() {
		RuleModel model = shopModel();
		// The XMI resource gives the model a file location in my models. It is the folder the
		// bound schema sits in and from which the test expects the relative orders.xsd to be
		// found.
		XMIResourceImpl resource = new XMIResourceImpl(URI.createFileURI(dir.resolve("my models/Shop.vrmodel").toString()));
		new ResourceSetImpl().getResources().add(resource);
		resource.getContents().add(model);
		// Binds the first package, Orders, to orders.xsd with target namespace urn:orders.
		XSDRulePackageEnvironmentConfiguration binding = BindingFactory.eINSTANCE.createXSDRulePackageEnvironmentConfiguration();
		binding.setSourceLocation("orders.xsd");
		binding.setTargetNamespace("urn:orders");
		model.getRulePackages().get(0).getRulePackageEnvironmentConfigurations().add(binding);
		return model;
	}
}
