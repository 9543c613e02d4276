package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Between EE</b></em>'.
 * 
 * 
 * @model
 */
public interface BetweenEE extends BetweenOperation {
} // BetweenEE
