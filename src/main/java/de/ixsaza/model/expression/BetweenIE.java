package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Between IE</b></em>'.
 * 
 * 
 * @model
 */
public interface BetweenIE extends BetweenOperation {
} // BetweenIE
