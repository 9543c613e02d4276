package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Exists</b></em>'.
 * 
 * 
 * @model
 */
public interface Exists extends UnaryOperation {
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
   * {@link de.ixsaza.model.expression.Exists#isShortHandNotation
   * <em>Short Hand Notation</em>}' attribute.
   * 
   * 
   * @param value the new value of the '<em>Short Hand Notation</em>' attribute.
   * @see #isShortHandNotation()
   * @generated
   */
  void setShortHandNotation(boolean value);

} // Exists
