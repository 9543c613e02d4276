package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Name Of</b></em>'.
 * 
 * 
 * @model
 */
public interface NameOf extends UnaryOperation {
} // NameOf
