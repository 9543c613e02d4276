/*
 * Loads the Demo sample model in a standalone EMF setup and runs the name check on every named
 * element reachable from the model and its rules. It expects exactly one complaint, while the
 * basic validator still accepts the model. A second test checks that identifiers in kanji and
 * Hangul pass through unchanged.
 */
package com.zenraren.core.model.rule.meta.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.model.rule.codegen.util.BasicModelValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;

class ModelConventionsTest {

	@Test
	void sampleModelIsValidButForOneElementName() throws Exception {
		// The environment is initialized on the resource set before the model is loaded into it.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		RuleModel model = (RuleModel) ModelLoader.load(
				new File(getClass().getResource("/models/Demo.vrmodel").getFile()), resourceSet, null, true);

		List<String> problems = new ArrayList<>();
		List<EObject> elements = new ArrayList<>(model.getRules());
		elements.add(model);
		// Iterates over a copy because the loop appends to elements; walking the list itself would
		// throw ConcurrentModificationException.
		for (EObject root : new ArrayList<>(elements)) {
			root.eAllContents().forEachRemaining(elements::add);
		}
		for (EObject element : elements) {
			if (element instanceof NamedElement) {
				IStatus status = ModelConventions.validateName((NamedElement) element);
				if (!status.isOK()) {
					problems.add(status.getCode() + " " + status.getMessage());
				}
			}
		}

		// Only the name zip#code may fail, with the invalid-character code and exactly this
		// message.
		assertEquals(List.of(ModelConventions.ERROR_CODE_INVALID_CHAR
				+ " The character '#' is not allowed in the name zip#code."), problems);
		assertTrue(BasicModelValidator.validate(model));
	}

	@Test
	void kanjiAndHangulNamesAreValidIdentifiers() {
		assertEquals("価格가격", ModelConventions.makeValidIdentifier("価格가격", false));
	}
}
