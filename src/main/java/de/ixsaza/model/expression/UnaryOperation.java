package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Unary Operation</b></em>'.
 * 
 * 
 * @model
 */
public interface UnaryOperation extends AbstractOperation {
  /**
   * Returns the value of the '<em><b>Operand</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Operand</em>' containment reference.
   * @see #setOperand(PartialExpression)
   * @model containment="true" resolveProxies="true" required="true"
   */
  PartialExpression getOperand();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.UnaryOperation#getOperand
   * <em>Operand</em>}' containment reference.
   * 
   * 
   * @param value the new value of the '<em>Operand</em>' containment reference.
   * @see #getOperand()
   * @generated
   */
  void setOperand(PartialExpression value);

} // UnaryOperation
