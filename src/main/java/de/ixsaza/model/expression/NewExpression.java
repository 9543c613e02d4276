package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>New Expression</b></em>'.
 * 
 * 
 * @model
 */
public interface NewExpression extends AbstractVRClassExpression {
} // NewExpression
