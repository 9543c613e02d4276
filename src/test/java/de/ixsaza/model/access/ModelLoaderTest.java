/*
 * Builds small rule models in memory with the base and context factories, saves each to a
 * temporary Demo.vrmodel with ModelSaver and loads it back with ModelLoader. One test expects the
 * content to match after the round trip, one expects a variable placed in the parameter group to
 * make loading fail with a diagnostic, and one expects a file claiming a newer metamodel version
 * to be rejected. Only the vrmodel resource factory is registered, so no standard model files are
 * involved.
 */
package de.ixsaza.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.DiagnosticException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelLoaderTest {

	private static final ContextFactory CONTEXT = ContextFactory.eINSTANCE;

	/**
	 * JUnit gives every test a fresh directory, so each test can write its own Demo.vrmodel
	 * without clashing with the others.
	 */
	@TempDir
	Path dir;

	/**
	 * The factory that EMFStandaloneEnvironment registers for rule models; its other work, mapping
	 * the standard model files, is not needed by these models.
	 */
	@BeforeAll
	static void registerRuleModelFactory() {
		// The registry is global to the JVM, so putIfAbsent keeps a factory already registered by
		// other code instead of replacing it.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("vrmodel", new UUIDResourceFactory());
	}

	@Test
	void savedRuleModelLoadsWithSameContent() throws Exception {
		RuleModel model = BaseFactory.eINSTANCE.createRuleModel();
		model.setName("Demo");
		VRClass customer = CONTEXT.createVRClass();
		customer.setName("Customer");
		customer.setAttributeGroup(group(attribute("name", "String"), attribute("age", "Integer")));
		model.setTypeGroup(group(customer));
		Parameter amount = CONTEXT.createParameter();
		amount.setName("amount");
		amount.setTypeName("Float");
		amount.setOutput(false);
		model.setParameterGroup(group(amount));
		Variable rate = CONTEXT.createVariable();
		rate.setName("rate");
		rate.setTypeName("Float");
		rate.setStatic(true);
		model.setVariableGroup(group(rate));
		URI uri = URI.createFileURI(dir.resolve("Demo.vrmodel").toString());

		// Saving and loading use two fresh resource sets, so the loaded model is read from the
		// file and not taken from the objects already in memory.
		ModelSaver.save(model, uri, new ResourceSetImplEx(), null);
		EObject loaded = ModelLoader.load(uri, new ResourceSetImplEx());

		// The model never had its metamodel version set, yet the loaded one reports "37", so save
		// or load stamps the current version.
		assertEquals("37", ((RuleModel) loaded).getMetamodelVersion());
		// Transient features are derived by name from the persisted ones.
		assertTrue(new EcoreUtil.EqualityHelper() {
			@Override
			protected boolean haveEqualFeature(EObject a, EObject b, EStructuralFeature feature) {
				// Transient features always count as equal; every other feature uses the default
				// comparison.
				return feature.isTransient() || super.haveEqualFeature(a, b, feature);
			}
		}.equals(model, loaded));
	}

	@Test
	void elementInGroupOfOtherKindFailsTheLoad() throws Exception {
		RuleModel model = BaseFactory.eINSTANCE.createRuleModel();
		model.setName("Demo");
		Variable misplaced = CONTEXT.createVariable();
		misplaced.setName("misplaced");
		// A Variable is put into the parameter group; saving accepts it and only loading rejects
		// it.
		model.setParameterGroup(group(misplaced));
		URI uri = URI.createFileURI(dir.resolve("Demo.vrmodel").toString());
		ModelSaver.save(model, uri, new ResourceSetImplEx(), null);

		// The DiagnosticException may be wrapped several levels deep inside the IOException; the
		// loop walks the cause chain to it and relies on it being in the chain.
		Throwable cause = assertThrows(IOException.class, () -> ModelLoader.load(uri, new ResourceSetImplEx()));
		while (!(cause instanceof DiagnosticException)) {
			cause = cause.getCause();
		}
		assertEquals("Incompatible element[Variable] in group[parameter]",
				((DiagnosticException) cause).getDiagnostic().getChildren().get(0).getMessage());
	}

	@Test
	void newerMetamodelVersionIsRejected() throws Exception {
		// A hand-written file declaring metamodel version 38, one above the 37 that the current
		// save writes.
		Path file = Files.writeString(dir.resolve("Demo.vrmodel"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<de.ixsaza.base:RuleModel xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:de.ixsaza.base=\"http:///de/ixsaza/base.ecore\" name=\"Demo\" metamodelVersion=\"38\"/>");

		IllegalMetaModelVersionException e = assertThrows(IllegalMetaModelVersionException.class,
				() -> ModelLoader.load(file.toFile(), new ResourceSetImplEx()));
		// The exception message must name the rejected version.
		assertTrue(e.getMessage().contains("38"), e.getMessage());
	}

	private static Attribute attribute(String name, String typeName) {
		Attribute attribute = CONTEXT.createAttribute();
		attribute.setName(name);
		attribute.setTypeName(typeName);
		return attribute;
	}

	/**
	 * Adds the elements in argument order; called with no arguments it returns an empty group.
	 */
	private static RootElementGroup group(GroupableElement... elements) {
		RootElementGroup group = CONTEXT.createRootElementGroup();
		for (GroupableElement element : elements) {
			group.getElements().add(element);
		}
		return group;
	}
}
