package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Modulo</b></em>'.
 * 
 * 
 * @model
 */
public interface Modulo extends Operation {
} // Modulo
