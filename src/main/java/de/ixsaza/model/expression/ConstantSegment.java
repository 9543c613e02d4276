package de.ixsaza.model.expression;

import de.ixsaza.model.context.Constant;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Constant Segment</b></em>'.
 * 
 * 
 * @model
 */
public interface ConstantSegment extends Segment {
  /**
   * Returns the value of the '<em><b>Constant</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Constant</em>' reference.
   * @see #setConstant(Constant)
   * @model
   */
  Constant getConstant();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.ConstantSegment#getConstant <em>Constant</em>}'
   * reference.
   * 
   * 
   * @param value the new value of the '<em>Constant</em>' reference.
   * @see #getConstant()
   * @generated
   */
  void setConstant(Constant value);

} // ConstantSegment
