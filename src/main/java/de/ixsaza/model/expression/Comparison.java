package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Comparison</b></em>'.
 * 
 * 
 * @model
 */
public interface Comparison extends DyadicOperation {
} // Comparison
