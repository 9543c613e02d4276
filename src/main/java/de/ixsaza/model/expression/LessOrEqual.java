package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Less Or Equal</b></em>'.
 * 
 * 
 * @model
 */
public interface LessOrEqual extends Comparison {
} // LessOrEqual
