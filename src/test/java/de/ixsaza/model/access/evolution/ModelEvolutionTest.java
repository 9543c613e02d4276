/*
 * Tests the metamodel upgrade of model files in three ways: it writes an older XMI model to a
 * temporary file and runs ModelEvolution.transform on its file URI, it runs single transformation
 * steps directly on a byte stream or a parsed DOM document, and it loads through ModelLoader with
 * an upgrade callback. The tests share only the MODEL_33 text, which several of them turn into
 * other versions with String.replace, and the JUnit temporary directory. The loading tests
 * register a resource factory for the vrmodel extension in the global registry and put BasePackage
 * under the model's namespace in a new resource set before loading, so the root element can be
 * resolved to RuleModel.
 */
package de.ixsaza.model.access.evolution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.access.evolution.internal.transformations.GetRidOfVariations_20_21;
import de.ixsaza.model.access.evolution.internal.transformations.TargetDirectoryRemovalTransformation_33_34;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class ModelEvolutionTest {

	/**
	 * The smallest model at metamodel version 33: a RuleModel root with one environment
	 * configuration that carries the targetDirectory and charset attributes. Other tests derive
	 * their inputs by replacing exact substrings of this text, so any edit here must keep those
	 * replace targets matching.
	 */
	private static final String MODEL_33 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<de.ixsaza.base:RuleModel xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
			+ " xmlns:de.ixsaza.base=\"http:///de/ixsaza/base.ecore\" xmi:id=\"_m\" name=\"Demo\" metamodelVersion=\"33\">"
			+ "<ruleModelEnvironmentConfigurations xmi:id=\"_c\" targetDirectory=\"gen\" charset=\"UTF-8\"/>"
			+ "</de.ixsaza.base:RuleModel>";

	/**
	 * JUnit injects a new temporary directory before each test and deletes it afterwards, so the
	 * Demo.vrmodel files written by different tests do not collide.
	 */
	@TempDir
	Path dir;

	@Test
	void transformRewritesOlderFileToCurrentVersion() throws Exception {
		// Files.writeString encodes in UTF-8, which matches the encoding declared in the XML
		// header.
		Path file = Files.writeString(dir.resolve("Demo.vrmodel"), MODEL_33);

		// The upgrade rewrites the file in place, so the test reads the same path afterwards
		// instead of using a return value.
		ModelEvolution.transform(URI.createFileURI(file.toString()));

		String upgraded = Files.readString(file);
		// Passing the text as the message makes a failing assertion print the whole upgraded
		// document; 37 is the version the chain is expected to end at when it starts from 33.
		assertTrue(upgraded.contains("metamodelVersion=\"37\""), upgraded);
		// 33 -> 34 drops the target directory, 34 -> 35 the charset.
		assertFalse(upgraded.contains("targetDirectory"), upgraded);
		assertFalse(upgraded.contains("charset"), upgraded);
		// Once upgraded, the file must count as current, so running transform again would have
		// nothing to do.
		assertFalse(ModelEvolution.isUpdateNecessary(file.toFile()));
	}

	@Test
	void stepLeavesDocumentOfOtherVersionUnchanged() throws Exception {
		// Only the version attribute changes, so targetDirectory is still present; the 33 -> 34
		// step has to see that the version is not 33 and leave the text alone.
		String model35 = MODEL_33.replace("metamodelVersion=\"33\"", "metamodelVersion=\"35\"");

		// The step reads a byte stream and returns a stream of the resulting text; its third
		// argument is passed as null here.
		InputStream result = new TargetDirectoryRemovalTransformation_33_34().transform(URI.createURI("Demo.vrmodel"),
				new ByteArrayInputStream(model35.getBytes(StandardCharsets.UTF_8)), null);

		// Comparing the whole string checks that nothing is rewritten for a version that does not
		// match, not even whitespace or the XML header.
		assertEquals(model35, new String(result.readAllBytes(), StandardCharsets.UTF_8));
	}

	@Test
	void loadWithInstantUpgradeGivesCurrentVersion() throws Exception {
		// putIfAbsent keeps any factory already registered in this global map, which every test in
		// the same JVM shares.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("vrmodel", new UUIDResourceFactory());
		// The configuration element is removed, so the file holds only the root element at version
		// 33.
		Path file = Files.writeString(dir.resolve("Demo.vrmodel"), MODEL_33.replace(
				"<ruleModelEnvironmentConfigurations xmi:id=\"_c\" targetDirectory=\"gen\" charset=\"UTF-8\"/>", ""));
		List<String> upgradedFrom = new ArrayList<>();
		Map<Object, Object> options = new HashMap<>();
		// The option value is a Consumer<String> that collects into upgradedFrom whatever version
		// the loader reports having upgraded from.
		options.put("OPTION_INSTANT_MODEL_UPGRADE", (Consumer<String>) upgradedFrom::add);

		ResourceSet resourceSet = new ResourceSetImplEx();
		// Mapping the namespace to BasePackage lets the loader create RuleModel instances for the
		// root element.
		resourceSet.getPackageRegistry().put("http:///de/ixsaza/base.ecore", BasePackage.eINSTANCE);

		RuleModel model = (RuleModel) ModelLoader.load(URI.createFileURI(file.toString()), resourceSet, options);

		assertEquals("37", model.getMetamodelVersion());
		// A single entry "33", even though the chain runs four steps to 37, shows that the
		// starting version is reported once and not once per step.
		assertEquals(List.of("33"), upgradedFrom);
	}

	@Test
	void compactOldModelKeepsEveryClass() throws Exception {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("vrmodel", new UUIDResourceFactory());
		// Version 12 lies far below the others, and the configuration element is replaced by two
		// types elements placed directly under the root.
		Path file = Files.writeString(dir.resolve("Demo.vrmodel"), MODEL_33.replace("metamodelVersion=\"33\"",
				"metamodelVersion=\"12\"").replace("<ruleModelEnvironmentConfigurations xmi:id=\"_c\" targetDirectory=\"gen\" charset=\"UTF-8\"/>",
				"<types xmi:id=\"_a\" name=\"A\"/><types xmi:id=\"_b\" name=\"B\"/>"));

		// The whole chain from 12 to the current version runs on the file before it is loaded, so
		// the load below reads already upgraded XMI.
		ModelEvolution.transform(URI.createFileURI(file.toString()));

		ResourceSet resourceSet = new ResourceSetImplEx();
		resourceSet.getPackageRegistry().put("http:///de/ixsaza/base.ecore", BasePackage.eINSTANCE);
		// No instant upgrade option is given, since the file on disk has already been upgraded.
		RuleModel model = (RuleModel) ModelLoader.load(URI.createFileURI(file.toString()), resourceSet, new HashMap<>());
		// A count of 2 shows that neither type was lost on the way from top-level types elements
		// into the model's type group.
		assertEquals(2, model.getTypeGroup().getElements().size());
	}

	@Test
	void variationsStepFlattensAdjacentVariations() throws Exception {
		// A flow rule with two variations, each holding one node; defaultVariation refers to the
		// first variation by its xmi:id.
		String rule = "<de.ixsaza.base.rule:FlowRule xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:de.ixsaza.base.rule=\"http:///de/ixsaza/base/rule.ecore\" xmi:id=\"_r\" name=\"R\" defaultVariation=\"_v1\">"
				+ "<variations xsi:type=\"de.ixsaza.base.rule:FlowRuleVariation\" xmi:id=\"_v1\" name=\"V1\"><nodes xmi:id=\"_n1\"/></variations>"
				+ "<variations xsi:type=\"de.ixsaza.base.rule:FlowRuleVariation\" xmi:id=\"_v2\" name=\"V2\"><nodes xmi:id=\"_n2\"/></variations>"
				+ "</de.ixsaza.base.rule:FlowRule>";
		// The factory's default is not namespace-aware, so prefixed names such as xmi:id stay
		// plain attribute names and getAttribute("xmi:id") below finds them.
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8)));

		// This step works on a parsed DOM document instead of a stream and changes that document
		// in place.
		new GetRidOfVariations_20_21().transform(URI.createURI("R.vrrule"), document);

		// No variations element may remain, yet both nodes must now sit under the root element,
		// and the rule must keep its own id.
		assertEquals(0, document.getElementsByTagName("variations").getLength());
		assertEquals(2, document.getDocumentElement().getElementsByTagName("nodes").getLength());
		assertEquals("_r", document.getDocumentElement().getAttribute("xmi:id"));
	}
}
