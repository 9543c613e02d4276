package de.ixsaza.model.expression;

import de.ixsaza.model.context.AbstractFunction;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Function</b></em>'.
 * 
 * 
 * @model
 */
public interface FunctionExpression extends PartialExpression, AbstractContextElementReference {
  /**
   * Returns the value of the '<em><b>Parameters</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.expression.PartialExpression}.
   * 
   * 
   * @return the value of the '<em>Parameters</em>' containment reference list.
   * @model containment="true"
   */
  EList<PartialExpression> getParameters();

  /**
   * Returns the value of the '<em><b>Function</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Function</em>' reference.
   * @see #setFunction(AbstractFunction)
   * @model
   */
  AbstractFunction getFunction();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.FunctionExpression#getFunction
   * <em>Function</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>Function</em>' reference.
   * @see #getFunction()
   * @generated
   */
  void setFunction(AbstractFunction value);

} // Function
