/*
 * Types an iteration whose start, end and step are each given as an Expression, all three readable
 * and settable.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

public interface Counter extends IterationOver {

	public Expression getStart();
	
	public void setStart(Expression start);
	
	public Expression getEnd();
	
	public void setEnd(Expression end);
	
	public Expression getStep();
	
	public void setStep(Expression step);
}
