package de.ixsaza.model.expression;

/**
 * Class-based operation with a single operand and a named operator.
 */
public interface AbstractReflectiveOperation extends AbstractVRClassExpression {

  /**
   * get operand
   */
  PartialExpression getOperand();
  
  /**
   * set operand
   */
  void setOperand(final PartialExpression op);
  
  /**
   * get operator name
   */
  String getOperatorName();

}
