package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>And</b></em>'.
 * 
 * 
 * @model
 */
public interface And extends Operation {
} // And
