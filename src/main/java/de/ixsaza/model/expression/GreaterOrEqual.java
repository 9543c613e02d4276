package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Greater Or Equal</b></em>'.
 * 
 * 
 * @model
 */
public interface GreaterOrEqual extends Comparison {
} // GreaterOrEqual
