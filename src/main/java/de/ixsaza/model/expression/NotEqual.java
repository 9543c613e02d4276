package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Not Equal</b></em>'.
 * 
 * 
 * @model
 */
public interface NotEqual extends Comparison {
} // NotEqual
