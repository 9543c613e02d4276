package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Addition</b></em>'.
 * 
 * 
 * @model
 */
public interface Addition extends Operation {
} // Addition
