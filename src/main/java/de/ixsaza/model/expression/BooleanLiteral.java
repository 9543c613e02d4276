package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Boolean Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface BooleanLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @model
   */
  boolean isValue();

} // BooleanLiteral
