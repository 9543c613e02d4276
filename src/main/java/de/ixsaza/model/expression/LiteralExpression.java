package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Literal Expression</b></em>'.
 * 
 * 
 * @model abstract="true"
 */
public interface LiteralExpression extends PrimaryExpression {
} // LiteralExpression
