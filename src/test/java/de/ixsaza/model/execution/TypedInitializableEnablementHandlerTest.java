/*
 * Checks how a ResultConfiguration decides which elements of its data test's rule are enabled
 * under each of the three Enablement values: all, custom with a list of references, and none. The
 * rule gets two parameters, and a single TypedInitializableReference names only amount, by its
 * target name and element type.
 */
package de.ixsaza.model.execution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.TestingFactory;

import org.junit.jupiter.api.Test;

class TypedInitializableEnablementHandlerTest {

	@Test
	void customEnablementEnablesOnlyTheReferencedElementsOfTheTestedRule() {
		FlowRule rule = RuleFactory.eINSTANCE.createFlowRule();
		Parameter amount = parameter("amount");
		Parameter rate = parameter("rate");
		RootElementGroup parameters = ContextFactory.eINSTANCE.createRootElementGroup();
		parameters.getElements().add(amount);
		parameters.getElements().add(rate);
		rule.setParameterGroup(parameters);
		DataTest test = TestingFactory.eINSTANCE.createDataTest();
		test.setRule(rule);
		ResultConfiguration results = ExecutionFactory.eINSTANCE.createResultConfiguration();
		TypedInitializableReference reference = ExecutionFactory.eINSTANCE.createTypedInitializableReference();
		// The reference points to its element by name and element type instead of holding the
		// Parameter object, so it matches amount only through the rule that the test is set to.
		reference.setTargetName("amount");
		reference.setTargetType(ElementType.PARAMETER_LITERAL);
		results.getEnabledElements().add(reference);
		test.setResultConfiguration(results);

		// The runner reads the values: 0 none, 1 all, 2 custom; all is the default.
		assertEquals(Enablement.ALL_LITERAL, results.getEnablement());
		assertEquals(Enablement.ALL_LITERAL, Enablement.get(1));
		// Under the default ALL every parameter is enabled, even rate, which no reference names.
		assertTrue(results.isEnabled(rate));
		results.setEnablement(Enablement.CUSTOM_LITERAL);
		// Under CUSTOM only an element that matches a reference is enabled, and the lookup returns
		// that same reference object.
		assertTrue(results.isEnabled(amount));
		assertFalse(results.isEnabled(rate));
		assertSame(reference, results.getTypedInitializableReference(amount));
		// NONE disables every element, including the one the reference names.
		results.setEnablement(Enablement.NONE_LITERAL);
		assertFalse(results.isEnabled(amount));
	}

	private static Parameter parameter(String name) {
		Parameter parameter = ContextFactory.eINSTANCE.createParameter();
		parameter.setName(name);
		return parameter;
	}
}
