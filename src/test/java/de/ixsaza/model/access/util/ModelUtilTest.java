/*
 * Checks that a rule model from ModelUtil.createDefaultRuleModel survives a save and a load with
 * its default content intact: the standard library imports in a set order, three configured target
 * environments, and a package configuration for the Java environment. Saving and loading use
 * separate resource sets, so the loaded model is read from the file and not taken from objects
 * still in memory.
 */
package de.ixsaza.model.access.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.access.ModelSaver;
import de.ixsaza.model.environment.TargetEnvironment;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelUtilTest {

	@TempDir
	Path dir;

	@Test
	void defaultRuleModelImportsTheStandardLibrariesAndLoadsBack() throws Exception {
		// The standard environment is prepared with an empty list before the default model is
		// created and saved.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		URI uri = URI.createFileURI(dir.resolve("New.vrmodel").toString());

		ModelSaver.save(ModelUtil.createDefaultRuleModel("New"), uri, new ResourceSetImplEx(), null);
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		RuleModel model = (RuleModel) ModelLoader.load(uri, resourceSet, null, true);

		// Names are compared as ordered lists, so the assertion checks both which imports exist
		// and their order; each import is cast to NamedElement to read its name.
		assertEquals(List.of("Standard Types", "ArithmeticFunctions", "CollectionFunctions", "MapFunctions",
				"DateAndTimeFunctions", "GeneralFunctions", "StringFunctions", "ConversionFunctions", "StandardActions",
				"StandardServices", "StandardDataSource"), model.getImports().stream()
						.map(i -> ((NamedElement) i).getName()).collect(Collectors.toList()));
		assertEquals(List.of("WebService", "XMLSupport", "Java"), model.getConfiguredTargetEnvironments().stream()
				.map(TargetEnvironment::getName).collect(Collectors.toList()));
		// The first package environment configuration has to use Java, the last of the three
		// configured targets.
		assertTrue(model.getRulePackageEnvironmentConfigurations().get(0).getEnvironment().getName().equals("Java"));
	}
}
