package de.ixsaza.model.expression;

import java.math.BigInteger;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Integer Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface IntegerLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  BigInteger getValue();

} // IntegerLiteral
