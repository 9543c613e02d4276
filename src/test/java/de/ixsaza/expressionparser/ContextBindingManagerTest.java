/*
 * Tests that ContextBindingManager parses and binds the expressions of an expression decision and
 * its case blocks. The decision holds a prefix expression. Each case block's condition continues
 * that prefix, so it parses as prefix plus condition and points back to the prefix. Inactive case
 * blocks stay unparsed. Source positions inside a condition count within the combined text.
 */
package de.ixsaza.expressionparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.LessThan;
import de.ixsaza.model.expression.Or;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.FlowFactory;
import de.ixsaza.model.rule.FlowRule;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ContextBindingManagerTest {

	/**
	 * The condition is a prefixed expression that shares the decision's prefix object rather than
	 * a copy of it.
	 */
	private static ExpressionCaseBlock caseBlock(Expression prefix, String condition, boolean active) {
		PrefixedExpression expression = ExpressionFactory.eINSTANCE.createPrefixedExpression();
		expression.setPrefix(prefix);
		expression.setText(condition);
		ExpressionCaseBlock block = FlowFactory.eINSTANCE.createExpressionCaseBlock();
		block.setCondition(expression);
		block.setActive(active);
		return block;
	}

	@Test
	void bindsTheExpressionsOfActiveStatements() {
		Expression prefix = ExpressionFactory.eINSTANCE.createExpression();
		prefix.setText("10 + 1");
		ExpressionDecision decision = FlowFactory.eINSTANCE.createExpressionDecision();
		decision.setPrefix(prefix);
		ExpressionCaseBlock small = caseBlock(prefix, "< 5", true);
		ExpressionCaseBlock inactive = caseBlock(prefix, ">= 5", false);
		decision.getSuccessors().add(small);
		decision.getSuccessors().add(inactive);

		// bindExpressions is called on the decision alone, yet it also reaches the case blocks
		// added as its successors.
		assertTrue(new ContextBindingManager(ExpressionParserFactory.createExpressionParser())
				.bindExpressions(decision).isEmpty());

		// The prefix gets its own parsed expression, printed with parentheses like every binary
		// operation.
		assertEquals("(10 + 1)", prefix.getExpression().getTextRepresentation());
		LessThan condition = assertInstanceOf(LessThan.class, small.getCondition().getExpression());
		// The left operand is a Prefix node that refers to the prefix expression object itself,
		// not to a parsed copy of 10 + 1.
		assertEquals(prefix, assertInstanceOf(Prefix.class, condition.getOperands().get(0)).getReferencedExpression());
		// positions count in the complete text "10 + 1 < 5"
		assertEquals(9, condition.getOperands().get(1).getPosition().getStart());
		assertNull(inactive.getCondition().getExpression());
	}

	@Test
	void bindsTheNamesOfACaseAgainstItsRule() throws Exception {
		// Loading the model for the rule needs the standard resource set.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		FlowRule rule = ExpressionParserTest.discountRule();
		Expression prefix = ExpressionFactory.eINSTANCE.createExpression();
		prefix.setText("amount");
		ExpressionDecision decision = FlowFactory.eINSTANCE.createExpressionDecision();
		decision.setPrefix(prefix);
		ExpressionCaseBlock block = caseBlock(prefix, "> 1 or customer isa Customer", true);
		decision.getSuccessors().add(block);
		// Placing the decision inside the rule gives it the rule's context, so amount and customer
		// can be bound.
		rule.getSuccessors().add(decision);

		assertTrue(new ContextBindingManager(ExpressionParserFactory.createExpressionParser())
				.bindExpressions(decision).isEmpty());

		// or binds loosest, so the whole condition is an Or and the isa is its second operand.
		IsA isa = (IsA) ((Or) block.getCondition().getExpression()).getOperands().get(1);
		// positions count in "amount > 1 or customer isa Customer", also inside the isa
		assertEquals(14, isa.getOperand().getPosition().getStart());
		// Customer starts at 27 in amount > 1 or customer isa Customer, so the class reference of
		// an isa has its own position too.
		assertEquals(27, isa.getVrClassPosition().getStart());
	}
}
