package de.ixsaza.model.expression;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Dyadic Operation</b></em>'.
 * 
 * 
 * @model
 */
public interface DyadicOperation extends AbstractOperation {
  /**
   * Returns the value of the '<em><b>Operands</b></em>' containment reference list.
   * 
   * The list contents are of type {@link de.ixsaza.model.expression.PartialExpression}.
   * 
   * 
   * @return the value of the '<em>Operands</em>' containment reference list.
   * @model containment="true" resolveProxies="true"
   */
  @Override
  EList<PartialExpression> getOperands();
  
  /**
   * get left operand
   */
  PartialExpression getLeftOperand();
  
  /**
   * get right operand
   */
  PartialExpression getRightOperand();

} // DyadicOperation
