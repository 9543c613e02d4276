package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Index Operation</b></em>'.
 * 
 * 
 * @model
 */
public interface IndexOperation extends DyadicOperation {
} // IndexOperation
