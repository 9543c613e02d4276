package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Greater Than</b></em>'.
 * 
 * 
 * @model
 */
public interface GreaterThan extends Comparison {
} // GreaterThan
