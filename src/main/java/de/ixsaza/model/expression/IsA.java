package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Is A</b></em>'.
 * 
 * 
 * @model
 */
public interface IsA extends AbstractReflectiveOperation {
} // IsA
