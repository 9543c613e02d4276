package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Boolean Inverse</b></em>'.
 * 
 * 
 * @model
 */
public interface BooleanInverse extends UnaryOperation {
} // BooleanInverse
