package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Division</b></em>'.
 * 
 * 
 * @model
 */
public interface Division extends Operation {
} // Division
