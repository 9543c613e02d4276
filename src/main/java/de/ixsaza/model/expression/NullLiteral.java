package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Null Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface NullLiteral extends LiteralExpression {
} // NullLiteral
