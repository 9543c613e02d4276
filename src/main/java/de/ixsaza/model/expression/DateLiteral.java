package de.ixsaza.model.expression;

import java.util.Date;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Date Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface DateLiteral extends AlphanumericLiteral {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @generated
   */
  Date getValue();

  /**
   * true, if parsed value could be interpreted as date
   */
  boolean isValid();
} // DateLiteral
