package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Identifier</b></em>'.
 * 
 * 
 * @model
 */
public interface Identifier extends PrimaryExpression {
  /**
   * Returns the value of the '<em><b>Target</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Target</em>' containment reference.
   * @see #setTarget(IdentifierTarget)
   * @model containment="true" required="true"
   */
  IdentifierTarget getTarget();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.Identifier#getTarget <em>Target</em>}' containment
   * reference.
   * 
   * 
   * @param value the new value of the '<em>Target</em>' containment reference.
   * @see #getTarget()
   * @generated
   */
  void setTarget(IdentifierTarget value);

} // Identifier
