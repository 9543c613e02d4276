/*
 * Saves a rule model whose rule package, flow rule, decision table, state flow with its layout,
 * and a data test each go into their own file in a Demo folder beside Demo.vrmodel. It then loads
 * the model through a fresh resource set that resolves paths with a normalizer rooted at the
 * temporary folder and uses a VRResourceHandler, and checks that the content comes back along with
 * the cross-file links, including object identity between the model, its rule and the separately
 * loaded test. The private builders create the flow rule, the table and the state flow that these
 * checks inspect.
 */
package de.ixsaza.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.util.StateFlowUtil;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.resolver.DefaultResolverFactory;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.decisiontable.DecisiontableFactory;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.util.TableUtil;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.FlowFactory;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.Transition;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.TestingFactory;

import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RuleFilesRoundTripTest {

	/**
	 * A fresh directory per test, so the saved files never mix with those of other runs.
	 */
	@TempDir
	Path dir;

	/** The factory EMFStandaloneEnvironment registers for these extensions, without its standard model files. */
	@BeforeAll
	static void registerFactories() {
		// Each file extension written here gets the UUID resource factory; putIfAbsent keeps any
		// factory registered earlier in the same JVM.
		for (String extension : new String[] { "vrmodel", "vrpackage", "vrrule", "vrtable", "vrstateflow", "vrtest" }) {
			Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent(extension, new UUIDResourceFactory());
		}
	}

	@Test
	void ruleFilesSavedBesideTheModelLoadBackWithIt() throws Exception {
		// One resource set holds every saved part, so the references between them are written as
		// references across these resources.
		ResourceSet saveSet = new ResourceSetImplEx();
		RuleModel model = BaseFactory.eINSTANCE.createRuleModel();
		model.setName("Demo");
		FlowRule discount = flowRule();
		DecisionTableRule table = table();
		StateFlow flow = stateFlow();
		// Each part is attached to the model before it is saved into a file of its own.
		model.getRules().add(discount);
		model.getRules().add(table);
		model.getStateFlows().add(flow);
		RulePackage pricing = BaseFactory.eINSTANCE.createRulePackage();
		pricing.setName("Pricing");
		model.getRulePackages().add(pricing);
		ModelSaver.save(pricing, file("Demo/Pricing.vrpackage"), saveSet, null);
		ModelSaver.save(discount, file("Demo/Discount.vrrule"), saveSet, null);
		ModelSaver.save(table, file("Demo/Category.vrtable"), saveSet, null);
		// The state flow goes into a resource created directly because that resource holds two
		// roots, the flow and the layout built for it, and is saved as a whole.
		Resource flowResource = saveSet.createResource(file("Demo/Flow.vrstateflow"));
		flowResource.getContents().add(flow);
		flowResource.getContents().add(StateFlowUtil.createStateFlowLayout(flow));
		ModelSaver.saveResource(flowResource, null);
		DataTest test = TestingFactory.eINSTANCE.createDataTest();
		test.setName("DiscountTest");
		// The test refers to the rule, which lives in another file; the end of the test checks
		// that this reference survives loading.
		test.setRule(discount);
		Request request = ExecutionFactory.eINSTANCE.createRequest();
		request.setName("large");
		test.getRequests().add(request);
		ModelSaver.save(test, file("Demo/DiscountTest.vrtest"), saveSet, null);
		// The model is saved after every part has been given its own resource.
		ModelSaver.save(model, file("Demo.vrmodel"), saveSet, null);

		// The resource set for the model folder, without initialize(): the standard model files are not needed here.
		StandaloneVRPAthNormalizer normalizer = new StandaloneVRPAthNormalizer(Collections.singletonList(dir.toString()));
		// The environment is built only to obtain its configured resource set; initialize() is not
		// called.
		ResourceSet loadSet = new EMFStandaloneEnvironment(new ResourceSetImplEx(), normalizer).getResourceSet();
		Map<Object, Object> options = new HashMap<>();
		// The handler resolves through the same normalizer; the options are both stored as default
		// load options and passed to load, so resources loaded on demand for cross references get
		// the handler too.
		options.put(XMLResource.OPTION_RESOURCE_HANDLER, new VRResourceHandler(new DefaultResolverFactory(normalizer)));
		loadSet.getLoadOptions().putAll(options);
		RuleModel loaded = (RuleModel) ModelLoader.load(file("Demo.vrmodel"), loadSet, options);

		assertEquals("Pricing", loaded.getRulePackages().get(0).getName());
		FlowRule loadedRule = (FlowRule) rule(loaded, "Discount");
		// The rule's successors keep their order: the decision first and the End second.
		ExpressionDecision decision = (ExpressionDecision) loadedRule.getSuccessors().get(0);
		assertEquals("amount", decision.getPrefix().getText());
		ExpressionCaseBlock large = (ExpressionCaseBlock) decision.getCases().get(0);
		assertEquals("> 100", large.getCondition().getText());
		SubstituteAssignment assignment = (SubstituteAssignment) ((Manipulations) large.getSuccessors().get(0)).getManipulations().get(0);
		assertEquals("result", assignment.getIdentifier().getText());
		assertEquals("amount * 0.9", ((ExpressionValue) assignment.getValue()).getExpression().getText());
		// The else block is the decision's second successor, and getElse must return that same
		// object.
		assertSame(decision.getElse(), decision.getSuccessors().get(1));
		assertTrue(loadedRule.getSuccessors().get(1) instanceof End);
		// The back reference from the case block to its flow rule must be set after loading.
		assertSame(loadedRule, large.getFlowRule());

		TableDecision tableDecision = ((DecisionTableRule) rule(loaded, "Category")).getVertical().getDecisions().get(0);
		// The two cases added by table() must come back.
		assertEquals(2, tableDecision.getCases().size());
		assertEquals(">= 100", tableDecision.getCases().get(1).getCondition().getText());
		// table() hung a TableElse under the "< 100" case, so that first case is not a leaf.
		assertFalse(tableDecision.getCases().get(0).isLeaf());

		StateFlow loadedFlow = loaded.getStateFlows().get(0);
		Transition transition = loadedFlow.getTransitions().get(0);
		assertEquals("Start", transition.getFromState().getName());
		// The transition's target must be the same object as the second state of the flow, and
		// that state must list the transition as incoming, so the link is restored in both
		// directions.
		assertSame(loadedFlow.getStates().get(1), transition.getToState());
		assertSame(transition, transition.getToState().getIncomingTransitions().get(0));
		// Layout node 1 must point at the very state object of the loaded flow, not at a copy.
		assertSame(loadedFlow.getStates().get(1), ((StateFlowNode) StateFlowUtil.getLayout(loadedFlow).getNodes().get(1)).getState());

		// The test file is loaded into the same resource set, so its rule reference resolves to
		// the rule object already loaded with the model.
		DataTest loadedTest = (DataTest) ModelLoader.load(file("Demo/DiscountTest.vrtest"), loadSet, options);
		assertSame(loadedRule, loadedTest.getRule());
		// The request never had a rule set, yet it must report the rule of its test.
		assertSame(loadedRule, loadedTest.getRequests().get(0).getRule());
	}

	/**
	 * Resolves a path relative to the temporary folder into a file URI.
	 */
	private URI file(String path) {
		return URI.createFileURI(dir.resolve(path).toString());
	}

	private static Rule rule(RuleModel model, String name) {
		// orElseThrow throws NoSuchElementException when no rule has the name.
		return model.getRules().stream().filter(rule -> name.equals(rule.getName())).findFirst().orElseThrow();
	}

	/** If amount > 100 then result := amount * 0.9, else nothing; then end. */
	private static FlowRule flowRule() {
		FlowRule rule = RuleFactory.eINSTANCE.createFlowRule();
		rule.setName("Discount");
		ExpressionDecision decision = FlowFactory.eINSTANCE.createExpressionDecision();
		// The decision's prefix "amount" is combined with each case condition, such as "> 100".
		decision.setPrefix(expression("amount"));
		ExpressionCaseBlock large = FlowFactory.eINSTANCE.createExpressionCaseBlock();
		large.setCondition(condition("> 100"));
		Manipulations manipulations = FlowFactory.eINSTANCE.createManipulations();
		SubstituteAssignment assignment = FlowFactory.eINSTANCE.createSubstituteAssignment();
		assignment.setIdentifier(expression("result"));
		ExpressionValue value = ContextFactory.eINSTANCE.createExpressionValue();
		value.setExpression(expression("amount * 0.9"));
		assignment.setValue(value);
		manipulations.getManipulations().add(assignment);
		large.getSuccessors().add(manipulations);
		decision.getSuccessors().add(large);
		// The else block is added as the second successor, which is what getElse is checked
		// against after loading.
		decision.getSuccessors().add(FlowFactory.eINSTANCE.createExpressionElseBlock());
		rule.getSuccessors().add(decision);
		rule.getSuccessors().add(FlowFactory.eINSTANCE.createEnd());
		return rule;
	}

	/** Conditions "< 100" and ">= 100" on amount, before the else of the new table. */
	private static DecisionTableRule table() {
		// The table returned by TableUtil already has a vertical tree with one decision, and its
		// last successor is the else that stays last.
		DecisionTableRule table = TableUtil.createDecisionTableRule("Category");
		TableElementTree tree = table.getVertical();
		TableDecision decision = tree.getDecisions().get(0);
		decision.getPrefix().setText("amount");
		for (String text : new String[] { "< 100", ">= 100" }) {
			TableCase tableCase = DecisiontableFactory.eINSTANCE.createTableCase();
			tableCase.setCondition(condition(text));
			decision.getCases().add(tableCase);
			// Inserting at size - 1 keeps that last successor at the end: from [else] the first
			// case gives [< 100, else] and the second gives [< 100, >= 100, else].
			tree.getSuccessors().add(tree.getSuccessors().size() - 1, tableCase);
		}
		// Successor 0 is now the "< 100" case, which gets a TableElse as its child.
		tree.getSuccessors().get(0).getSuccessors().add(DecisiontableFactory.eINSTANCE.createTableElse());
		return table;
	}

	private static StateFlow stateFlow() {
		StateFlow flow = StateFlowFactory.eINSTANCE.createStateFlow();
		flow.setName("Flow");
		StartState start = StateFlowFactory.eINSTANCE.createStartState();
		start.setName("Start");
		// The start state is set as the flow's start state and is also added to its states list.
		flow.setStartState(start);
		State done = StateFlowFactory.eINSTANCE.createEndState();
		done.setName("Done");
		// The order of the states list makes Start index 0 and Done index 1, which the load checks
		// rely on.
		flow.getStates().add(start);
		flow.getStates().add(done);
		Transition transition = StateFlowFactory.eINSTANCE.createTransition();
		flow.getTransitions().add(transition);
		transition.setFromState(start);
		transition.setToState(done);
		return flow;
	}

	private static Expression expression(String text) {
		Expression expression = ExpressionFactory.eINSTANCE.createExpression();
		expression.setText(text);
		return expression;
	}

	/**
	 * Case conditions such as "> 100" begin with an operator, so they are built as
	 * PrefixedExpressions, while plain expressions like "amount" use Expression.
	 */
	private static PrefixedExpression condition(String text) {
		PrefixedExpression condition = ExpressionFactory.eINSTANCE.createPrefixedExpression();
		condition.setText(text);
		return condition;
	}
}
