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

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class XsdGeneratorTest {

	@TempDir
	Path dir;

	/** Shop/Orders with an enumeration, a class, its subclass and the rule Check(in order, out ok). */
	public static RuleModel shopModel() {
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		RuleModel model = ModelUtil.createDefaultRuleModel("Shop");
		RulePackage orders = RulePackage.UTIL.createRulePackage("Orders");
		model.getRulePackages().add(orders);
		Enumeration status = ContextFactory.eINSTANCE.createEnumeration();
		status.setName("Status");
		for (String name : new String[] { "OPEN", "DONE" }) {
			Constant literal = ContextFactory.eINSTANCE.createConstant();
			literal.setName(name);
			literal.setLiteral(true);
			VRClass.UTIL.getOrCreateRootGroupByType(status, ElementGroupType.ENUM_LITERAL).getElements().add(literal);
		}
		VRClass order = VRClass.UTIL.createVRClass("Order");
		VRClass special = VRClass.UTIL.createVRClass("Special");
		special.setSuperclassName("Order");
		Context.UTIL.getOrCreateRootGroupByType(orders, ElementGroupType.TYPE).getElements().addAll(List.of(status, order, special));
		attribute(order, "id", "String");
		attribute(order, "tags", "String").setIterable(true);
		attribute(order, "status", "Status");
		attribute(special, "note", "String");
		FlowRule check = RuleFactory.eINSTANCE.createFlowRule();
		check.setName("Check");
		orders.getRules().add(check);
		Parameter in = Parameter.UTIL.createParameter("order", "Order");
		in.setOutput(false);
		Parameter out = Parameter.UTIL.createParameter("ok", "String");
		out.setInput(false);
		Context.UTIL.getOrCreateRootGroupByType(check, ElementGroupType.PARAMETER).getElements().addAll(List.of(in, out));
		return model;
	}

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
			assertEquals(List.of("Shop.xsd", "Shop/Orders.xsd", "Shop/Orders/Check.xsd", "standard_types.xsd"),
					files.filter(Files::isRegularFile).map(f -> dir.relativize(f).toString()).sorted().collect(Collectors.toList()));
		}
		assertTrue(Files.readString(dir.resolve("standard_types.xsd")).contains("name=\"GeneralException\""));
		factory.newSchema(dir.resolve("Shop/Orders.xsd").toFile());
		String request = "<input xmlns='" + WebserviceConstants.DEFAULT_NAMESPACE_PREFIX + "vrpath/Shop/Orders/Check/' "
				+ "xmlns:o='" + WebserviceConstants.DEFAULT_NAMESPACE_PREFIX + "vrpath/Shop/Orders/' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
				+ "<order xsi:type='o:Special'><o:id>1</o:id><o:tags><o:element>a</o:element></o:tags>"
				+ "<o:status>OPEN</o:status><o:note>n</o:note></order></input>";
		factory.newSchema(dir.resolve("Shop/Orders/Check.xsd").toFile()).newValidator()
				.validate(new StreamSource(new StringReader(request)));
	}
}
