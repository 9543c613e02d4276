package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Equal</b></em>'.
 * 
 * 
 * @model
 */
public interface Equal extends Comparison {
} // Equal
