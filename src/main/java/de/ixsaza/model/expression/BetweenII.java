package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Between II</b></em>'.
 * 
 * 
 * @model
 */
public interface BetweenII extends BetweenOperation {
} // BetweenII
