package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Primary Expression</b></em>'.
 * 
 * 
 * @model abstract="true"
 */
public interface PrimaryExpression extends PartialExpression {
} // PrimaryExpression
