/*
 * Types a block that holds the exception variable as a settable Expression.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

public interface ErrorHandling  extends Block {
	
	public Expression getExceptionVariable();
	
	public void setExceptionVariable(Expression exceptionVariable);
}
