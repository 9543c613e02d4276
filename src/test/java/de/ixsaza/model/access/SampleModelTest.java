/*
 * Loads the sample Demo model folder from the test resources into a resource set filled by
 * initialize(), and checks that types, flow type and function bindings resolve. Other tests copy
 * the folder to a temporary directory first: one renames a function call in the rule file and
 * expects it to stay unbound, one edits the model and rule, saves both resources and expects a
 * reload to show the changes. A hand-written version 12 file must load upgraded to version 37 and
 * come back with the three standard target environments. loadSample and sampleFolder are shared by
 * all these tests.
 */
package de.ixsaza.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;

import de.ixsaza.expressionparser.ContextBindingManager;
import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sample model in src/test/resources/models: a class, a flow rule and a decision table. */
class SampleModelTest {

	@TempDir
	Path dir;

	@BeforeAll
	static void initialize() {
		// Runs once; every loadSample call builds on this standard resource set.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
	}

	/**
	 * Each call uses a fresh resource set, so a reload reads the files again instead of returning
	 * objects already loaded.
	 */
	static RuleModel loadSample(File folder) throws Exception {
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		return (RuleModel) ModelLoader.load(new File(folder, "Demo.vrmodel"), resourceSet, null, true);
	}

	static File sampleFolder() {
		// The folder that holds Demo.vrmodel in the test resources; the rule files sit in its Demo
		// subfolder.
		return new File(SampleModelTest.class.getResource("/models/Demo.vrmodel").getFile()).getParentFile();
	}

	private static PartialExpression assignedExpression(FlowRule rule) {
		// Expects the rule's first successor to be a Manipulations whose first entry is an
		// Assignment; any other shape fails with ClassCastException.
		Assignment assignment = (Assignment) ((Manipulations) rule.getSuccessors().get(0)).getManipulations().get(0);
		// The ExpressionValue holds an Expression, and its getExpression gives the parsed tree.
		return ((ExpressionValue) assignment.getValue()).getExpression().getExpression();
	}

	@Test
	void loadedFolderResolvesTypesAndFunctions() throws Exception {
		RuleModel model = loadSample(sampleFolder());

		// Collectors.toMap throws IllegalStateException on a duplicate name, so the sample's rule
		// names must be unique.
		Map<String, Rule> rules = ((List<?>) model.getRules()).stream().map(Rule.class::cast)
				.collect(Collectors.toMap(NamedElement::getName, r -> r));
		// Sorting the keys makes the comparison independent of the map's iteration order.
		assertEquals(List.of("Category", "Discount"), rules.keySet().stream().sorted().collect(Collectors.toList()));
		for (Rule rule : rules.values()) {
			// eAllContents walks every descendant of the rule; the method reference turns it into
			// an Iterable for the loop.
			for (EObject element : (Iterable<EObject>) rule::eAllContents) {
				if (element instanceof Typed) {
					// The name used as message comes from a cast to NamedElement, so each Typed
					// element here is expected to be named.
					assertNotNull(((Typed) element).getType(), ((NamedElement) element).getName());
				}
			}
			// bindExpressions returns the elements it could not bind, as the next test shows, so
			// an empty result means every expression in the rule is bound.
			assertTrue(new ContextBindingManager(ExpressionParserFactory.createExpressionParser()).bindExpressions(rule)
					.isEmpty(), rule.getName());
		}
		FlowRule discount = (FlowRule) rules.get("Discount");
		assertEquals("Standard", discount.getFlowType().getName());
		// The rule's second parameter must be typed by a class from the model.
		assertInstanceOf(VRClass.class, discount.getParameters().get(1).getType());
		FunctionExpression round = (FunctionExpression) assignedExpression(discount);
		assertEquals("de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions",
				((de.ixsaza.java.model.JavaFunctionBinding) round.getFunction().getFunctionBindings().get(0)).getImplClassName());
		assertEquals("Java", model.getConfiguredTargetEnvironments().get(0).getName());
	}

	@Test
	void unknownFunctionStaysUnbound() throws Exception {
		FileUtils.copyDirectory(sampleFolder(), dir.toFile());
		Path rule = dir.resolve("Demo/Discount.vrrule");
		// Every "round(" in the rule file becomes "rund(", a function name that does not exist.
		Files.writeString(rule, Files.readString(rule).replace("round(", "rund("));

		FlowRule discount = (FlowRule) loadSample(dir.toFile()).getRules().stream()
				.filter(FlowRule.class::isInstance).findFirst().get();

		List<String> unbound = new ContextBindingManager(ExpressionParserFactory.createExpressionParser())
				.bindExpressions(discount).stream().map(NamedElement::getName).collect(Collectors.toList());
		// Only "rund" is left unbound.
		assertEquals(List.of("rund"), unbound);
		// The unknown function still gets a function object, and it is marked magic.
		assertTrue(((FunctionExpression) assignedExpression(discount)).getFunction().isMagic());
	}

	@Test
	void savedModelKeepsItsChangeAndStandardReferences() throws Exception {
		FileUtils.copyDirectory(sampleFolder(), dir.toFile());
		RuleModel model = loadSample(dir.toFile());
		// The attribute rename belongs to the model's resource, while the parameter type change
		// belongs to the rule's resource, so each one is saved separately below.
		VRClass customer = (VRClass) model.getTypes().get(0);
		customer.getAttributes().get(1).setName("zipCode");
		FlowRule discount = (FlowRule) model.getRules().stream().filter(FlowRule.class::isInstance).findFirst().get();
		discount.getParameters().get(0).setTypeName("Integer");

		ModelSaver.saveResource(model.eResource(), null);
		ModelSaver.saveResource(discount.eResource(), null);

		// loadSample uses a new resource set, so these values are read back from the saved files.
		RuleModel reloaded = loadSample(dir.toFile());
		assertEquals("zipCode", ((VRClass) reloaded.getTypes().get(0)).getAttributes().get(1).getName());
		FlowRule reloadedRule = (FlowRule) reloaded.getRules().stream().filter(FlowRule.class::isInstance).findFirst().get();
		assertEquals("Integer", reloadedRule.getParameters().get(0).getType().getName());
		// The saved rule file refers to the standard flow type by its ixsaza:/base/ URI.
		assertTrue(Files.readString(dir.resolve("Demo/Discount.vrrule")).contains("href=\"ixsaza:/base/#FTStandard\""));
		assertEquals("Standard", reloadedRule.getFlowType().getName());
	}

	@Test
	void olderFileIsUpgradedOnLoadAndGetsTheStandardEnvironments() throws Exception {
		// A version 12 file that imports the base model and declares only one class, Customer.
		Path file = Files.writeString(dir.resolve("Old.vrmodel"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<de.ixsaza.base:RuleModel xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:de.ixsaza.base=\"http:///de/ixsaza/base.ecore\""
				+ " xmlns:de.ixsaza.base.context=\"http:///de/ixsaza/base/context.ecore\" xmi:id=\"_old\" name=\"Old\""
				+ " metamodelVersion=\"12\"><imports xsi:type=\"de.ixsaza.base:RuleModel\" href=\"ixsaza:/base/#/\"/>"
				+ "<types xsi:type=\"de.ixsaza.base.context:VRClass\" xmi:id=\"_c\" name=\"Customer\"/>"
				+ "</de.ixsaza.base:RuleModel>");
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		Map<Object, Object> options = new HashMap<>();
		// The upgrade option is given a consumer that ignores the version string it is handed.
		options.put(UUIDResourceFactory.UUIDResource.OPTION_INSTANT_MODEL_UPGRADE, (Consumer<String>) version -> { });

		RuleModel model = (RuleModel) ModelLoader.load(file.toFile(), resourceSet, options, true);

		// After the load the model reports the current version, 37, while keeping its class.
		assertEquals("37", model.getMetamodelVersion());
		assertEquals("Customer", model.getTypes().get(0).getName());
		// The file configured no target environment; after loading, the three standard ones appear
		// in this order.
		assertEquals(List.of("Java", "WebService", "XMLSupport"), ((List<?>) model.getConfiguredTargetEnvironments())
				.stream().map(e -> ((TargetEnvironment) e).getName()).collect(Collectors.toList()));
	}
}
