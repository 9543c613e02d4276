package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Between EI</b></em>'.
 * 
 * 
 * @model
 */
public interface BetweenEI extends BetweenOperation {
} // BetweenEI
