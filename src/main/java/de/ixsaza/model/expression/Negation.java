package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Negation</b></em>'.
 * 
 * 
 * @model
 */
public interface Negation extends UnaryOperation {
} // Negation
