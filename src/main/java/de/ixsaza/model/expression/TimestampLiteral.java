package de.ixsaza.model.expression;

import java.sql.Timestamp;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Timestamp Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface TimestampLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  Timestamp getValue();

  /**
   * true, if parsed value could be interpreted as Timestamp
   */
  boolean isValid();
  
} // TimestampLiteral
