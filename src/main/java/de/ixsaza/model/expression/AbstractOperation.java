package de.ixsaza.model.expression;

import org.eclipse.emf.common.util.EList;

/**
 * Base for operations with a symbol and an ordered operand list.
 */
public interface AbstractOperation extends PartialExpression {

  /** get symbol of operator */
  String getOperatorSymbol();
  
  /** get list of operands */
  EList<PartialExpression> getOperands();
  
  /** check if operation is defined */
  boolean isDefined();
  
  /** check whether the operation knows how to deal with operands that reference NULL */
  boolean allowsNullOperands();

}
