package de.ixsaza.model.context;

import de.ixsaza.model.context.util.ExpressionValueUtil;
import de.ixsaza.model.expression.Expression;

/**
 * Value given by an expression.
 */
public interface ExpressionValue extends Value {

  /**
   * @return the expression
   */
  Expression getExpression();

  /**
   * @param value the value to be set for expression
   */
  void setExpression(Expression value);

  
	/**
	 * Shared helper instance for all expression values.
	 */
	ExpressionValueUtil UTIL = ExpressionValueUtil.getInstance();
  
}
