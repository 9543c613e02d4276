package de.ixsaza.model.expression;

import de.ixsaza.model.context.AbstractTyped;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>This Expression</b></em>'.
 * 
 * 
 * @model
 */
public interface ThisExpression extends PartialExpression {
  /**
   * Returns the value of the '<em><b>Referenced Typed</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Referenced Typed</em>' reference.
   * @see #setReferencedTyped(AbstractTyped)
   * @model required="true"
   */
  AbstractTyped getReferencedTyped();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.ThisExpression#getReferencedTyped
   * <em>Referenced Typed</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>Referenced Typed</em>' reference.
   * @see #getReferencedTyped()
   * @generated
   */
  void setReferencedTyped(AbstractTyped value);

  /**
   * Returns the value of the '<em><b>Short Hand Notation</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Short Hand Notation</em>' attribute.
   * @see #setShortHandNotation(boolean)
   * @model
   */
  boolean isShortHandNotation();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.ThisExpression#isShortHandNotation
   * <em>Short Hand Notation</em>}' attribute.
   * 
   * 
   * @param value the new value of the '<em>Short Hand Notation</em>' attribute.
   * @see #isShortHandNotation()
   * @generated
   */
  void setShortHandNotation(boolean value);

} // ThisExpression
