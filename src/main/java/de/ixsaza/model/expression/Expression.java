package de.ixsaza.model.expression;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.util.ExpressionUtil;

import java.util.function.BiFunction;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Expression</b></em>'.
 * 
 * 
 * @model
 */
public interface Expression extends ContextInhabitant {
  
  /** util instance */
  ExpressionUtil UTIL = ExpressionUtil.getInstance();
  
  /**
   * Returns the value of the '<em><b>Text</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Text</em>' attribute.
   * @model
   */
  String getText();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.Expression#getText <em>Text</em>}'
   * attribute.
   * 
   * 
   * @param value the new value of the '<em>Text</em>' attribute.
   */
  void setText(String value);

  /**
   * Returns the value of the '<em><b>Expression</b></em>' containment reference. It is bidirectional
   * and its opposite is '{@link de.ixsaza.model.expression.PartialExpression#getExpression
   * <em>Expression</em>}'.
   * 
   * 
   * @model opposite="expression" containment="true"
   */
  PartialExpression getExpression();

  /**
   * set expression
   */
  void setExpression(PartialExpression expression);

  /**
   * get complete expression from this node and all children
   */
  String getCompleteText();
  
  /**
   * @return the computedExpression
   */
  ExpressionState getComputedPartialExpression(final BiFunction<Expression, Context, PartialExpression> c);
  
  /**
   * 
   * Holds the state of a computed partial expression
   */
  public static final class ExpressionState {
    /**
     * Identifier of the computed state; all fields are final and set only by the constructor.
     */
    public final String id;
    /**
     * The computed partial expression this state holds.
     */
    public final PartialExpression expression;
    /**
     * Type computed for the expression.
     */
    public final Type type;
    /**
     * Separate key type, kept alongside the value type.
     */
    public final Type keyType; 
    
    /**
     * Stores the given values as they are; nulls are accepted without checks.
     */
    public ExpressionState(final String id, final PartialExpression expression, final Type type, final Type keyType) {
      this.id = id;
      this.expression = expression;
      this.type = type;
      this.keyType = keyType;
    };
    
  }
  
  /**
   * set the parse result of this expression
   */
  void setParseResult(PartialExpression expression, Object parseResult);

  /**
   * get the parse result of this expression
   */
  Object getParseResult();
  
} // Expression
