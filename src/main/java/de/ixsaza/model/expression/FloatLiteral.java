package de.ixsaza.model.expression;

import java.math.BigDecimal;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Float Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface FloatLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  BigDecimal getValue();

} // FloatLiteral
