package de.ixsaza.model.flow;

import de.ixsaza.model.Describable;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.expression.Expression;

/**
 * A representation of the model object '<em><b>Manipulation</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface Manipulation extends Describable, ContextInhabitant {
	Expression getIdentifier();
	void setIdentifier(Expression value);
} // Manipulation
