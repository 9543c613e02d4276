package de.ixsaza.model.flow;

import de.ixsaza.model.context.Value;

/**
 * A representation of the model object '<em><b>ThrowError</b></em>'.
 * @model
 * @generated
 */
public interface ThrowError extends Statement {
	Value getError();
	void setError(Value value);
} // ThrowError
