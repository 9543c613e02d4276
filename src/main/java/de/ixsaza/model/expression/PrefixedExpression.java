package de.ixsaza.model.expression;

/**
 * A prefixed expression returns the result of a child expression that references other context
 * elements. It can *not* be used recursively, means prefixes cannot have prefixes.
 */
public interface PrefixedExpression extends Expression {
  /**
   * The prefix is an expression that references other elements of the context.
   */
  Expression getPrefix();

  /**
   * Sets the prefix expression.
   * 
   * 
   * @param prefix the new prefix expression.
   * @see #getPrefix()
   */
  void setPrefix(Expression prefix);

} // PrefixedExpression
