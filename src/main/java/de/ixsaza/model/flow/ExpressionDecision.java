/*
 * Types a decision that adds a settable prefix Expression and a boolean overlap flag.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

public interface ExpressionDecision extends Decision {
	
	public Expression getPrefix();
	
	public void setPrefix(Expression expression);
	
	public boolean isOverlap();
	public void setOverlap(boolean overlap);
	
	
	
}
