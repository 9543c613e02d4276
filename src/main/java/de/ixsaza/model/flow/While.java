package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

/**
 * A representation of the model object '<em><b>While</b></em>'.
 * @model
 * @generated
 */
public interface While extends Iteration {
	Expression getCondition();
	void setCondition(Expression value);
} // While
