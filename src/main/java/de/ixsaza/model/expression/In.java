package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>In</b></em>'.
 * 
 * 
 * @model
 */
public interface In extends DyadicOperation {
} // In
