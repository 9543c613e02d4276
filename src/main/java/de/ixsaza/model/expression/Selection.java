package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Selection</b></em>'.
 * 
 * 
 * @model
 */
public interface Selection extends PartialExpression {
  /**
   * Returns the value of the '<em><b>Left Operand</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Left Operand</em>' containment reference.
   * @see #setLeftOperand(PartialExpression)
   * @model containment="true"
   */
  PartialExpression getLeftOperand();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.Selection#getLeftOperand
   * <em>Left Operand</em>}' containment reference.
   * 
   * 
   * @param value the new value of the '<em>Left Operand</em>' containment reference.
   * @see #getLeftOperand()
   * @generated
   */
  void setLeftOperand(PartialExpression value);

  /**
   * Returns the value of the '<em><b>Right Operand</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Right Operand</em>' containment reference.
   * @see #setRightOperand(Segment)
   * @model required="true"
   */
  Segment getRightOperand();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.Selection#getRightOperand
   * <em>Right Operand</em>}' containment reference.
   * 
   * 
   * @param value the new value of the '<em>Right Operand</em>' containment reference.
   * @see #getRightOperand()
   * @generated
   */
  void setRightOperand(Segment value);

} // Selection
