package de.ixsaza.model.expression;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Message Expression</b></em>'.
 * 
 * 
 * @model
 */
public interface MessageExpression extends PartialExpression {
  /**
   * Returns the value of the '<em><b>Elements</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.expression.PartialExpression}.
   * 
   * 
   * @return the value of the '<em>Elements</em>' containment reference list.
   * @model containment="true"
   */
  EList<PartialExpression> getElements();

} // MessageExpression
