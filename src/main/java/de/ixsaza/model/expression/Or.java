package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Or</b></em>'.
 * 
 * 
 * @model
 */
public interface Or extends Operation {
} // Or
