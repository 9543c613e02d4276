package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>As A</b></em>'.
 * 
 * 
 * @model
 */
public interface AsA extends AbstractReflectiveOperation {
} // AsA
