/*
 * Builds a minimal decision table rule from the model factories, given only its name. It has one
 * decision with an empty prefix expression and a single else branch, and one computation action
 * with an empty identifier and one expression entry. It also has one action span whose cell points
 * at that same entry. Every object is created fresh, so each call returns a new rule.
 */
package de.ixsaza.model.decisiontable.util;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.DecisiontableFactory;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.RuleFactory;

public class TableUtil {
	
	public static DecisionTableRule createDecisionTableRule(String name) {
		DecisionTableRule result = RuleFactory.eINSTANCE.createDecisionTableRule();
		result.setName(name);
		
		TableElementTree tree = DecisiontableFactory.eINSTANCE.createTableElementTree();
		TableDecision decision = DecisiontableFactory.eINSTANCE.createTableDecision();
		Expression prefix = ExpressionFactory.eINSTANCE.createExpression();
		decision.setPrefix(prefix);
		TableElse felse = DecisiontableFactory.eINSTANCE.createTableElse();
		decision.getElses().add(felse);
		tree.getDecisions().add(decision);
		// The else is added both to the decision's elses and to the tree's successors, so that
		// else branch is the tree's only successor.
		tree.getSuccessors().add(felse);
		result.setVertical(tree);
		
		ComputationTableAction tableAction = DecisiontableFactory.eINSTANCE.createComputationTableAction();
		Expression identifier = ExpressionFactory.eINSTANCE.createExpression();
		tableAction.setIdentifier(identifier);
		ExpressionValue value = ContextFactory.eINSTANCE.createExpressionValue();
		Expression expression = ExpressionFactory.eINSTANCE.createExpression();
		value.setExpression(expression);
		tableAction.getEntries().add(value);
		result.getTableActions().add(tableAction);
		
		TableGroupSpan groupSpan = DecisiontableFactory.eINSTANCE.createTableGroupSpan();
		TableActionSpan span = DecisiontableFactory.eINSTANCE.createTableActionSpan();
		span.setId(1L);
		Cell cell = DecisiontableFactory.eINSTANCE.createCell();
		// The cell reuses the ExpressionValue already in the action's entries rather than a copy,
		// so editing either one changes both.
		cell.setEntry(value);
		span.getCells().add(cell);
		groupSpan.getSpans().add(span);
		result.getSpanGroups().add(groupSpan);
		return result;
	}

}
