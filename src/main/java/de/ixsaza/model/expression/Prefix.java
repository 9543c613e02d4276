package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Prefix</b></em>'.
 * 
 * 
 * @model
 */
public interface Prefix extends PartialExpression {
  /**
   * Returns the value of the '<em><b>Referenced Expression</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Referenced Expression</em>' reference.
   * @see #setReferencedExpression(Expression)
   * @model required="true"
   */
  Expression getReferencedExpression();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.Prefix#getReferencedExpression
   * <em>Referenced Expression</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>Referenced Expression</em>' reference.
   * @see #getReferencedExpression()
   * @generated
   */
  void setReferencedExpression(Expression value);
  
  /**
   * The Prefix is modelled as PartialExpression and is used to enforce that prefixes cannot be used
   * recursively. Each prefix therefore embeds a partial expression that represents this value of the
   * referenced Expression.
   */
  PartialExpression getPrefix();

} // Prefix
