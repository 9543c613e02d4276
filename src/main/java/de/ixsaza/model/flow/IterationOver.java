/*
 * An Iteration that adds a loop variable, held as an Expression with a getter and setter.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

public interface IterationOver extends Iteration {
	Expression getLoopVariable();

	void setLoopVariable(Expression value);
}
