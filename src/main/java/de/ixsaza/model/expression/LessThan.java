package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Less Than</b></em>'.
 * 
 * 
 * @model
 */
public interface LessThan extends Comparison {
} // LessThan
