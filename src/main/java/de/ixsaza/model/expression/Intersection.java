package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Intersection</b></em>'.
 * 
 * 
 * @model
 */
public interface Intersection extends DyadicOperation {
} // Intersection
