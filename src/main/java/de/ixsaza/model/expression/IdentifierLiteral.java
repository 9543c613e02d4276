package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Identifier Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface IdentifierLiteral extends AlphanumericLiteral {
} // IdentifierLiteral
