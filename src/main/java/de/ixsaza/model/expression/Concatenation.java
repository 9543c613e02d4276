package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Concatenation</b></em>'.
 * 
 * 
 * @model
 */
public interface Concatenation extends Operation {
} // Concatenation
