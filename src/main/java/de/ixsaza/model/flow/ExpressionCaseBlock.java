/*
 * Types a case block whose condition is a PrefixedExpression that can be read and replaced.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.PrefixedExpression;

public interface ExpressionCaseBlock extends CaseBlock {
	
	public PrefixedExpression getCondition();
	
	public void setCondition(PrefixedExpression expression);
}
