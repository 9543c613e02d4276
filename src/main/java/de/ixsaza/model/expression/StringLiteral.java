package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>String</b></em>'.
 * 
 * 
 * @model
 */
public interface StringLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  String getValue();

} // String
