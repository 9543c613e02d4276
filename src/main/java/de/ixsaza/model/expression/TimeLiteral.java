package de.ixsaza.model.expression;

import java.sql.Time;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Time Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface TimeLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  Time getValue();

  /**
   * true, if parsed value could be interpreted as Time
   */
  boolean isValid();
  
} // TimeLiteral
