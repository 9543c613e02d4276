package de.ixsaza.model.expression;

import de.ixsaza.model.context.Attribute;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Segment</b></em>'.
 * 
 * 
 * @model
 */
public interface AttributeSegment extends Segment {
  /**
   * Returns the value of the '<em><b>Attribute</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Attribute</em>' reference.
   * @see #setAttribute(Attribute)
   * @model
   */
  Attribute getAttribute();

  /**
   * Sets the value of the '
   * {@link de.ixsaza.model.expression.AttributeSegment#getAttribute <em>Attribute</em>}'
   * reference.
   * 
   * 
   * @param value the new value of the '<em>Attribute</em>' reference.
   * @see #getAttribute()
   * @generated
   */
  void setAttribute(Attribute value);

} // AttributeSegment
