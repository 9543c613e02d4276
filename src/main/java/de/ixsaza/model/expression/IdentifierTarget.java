package de.ixsaza.model.expression;

import de.ixsaza.model.expression.datatypes.SourceLocation;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Identifier Target</b></em>'.
 * 
 * 
 * @model
 */
public interface IdentifierTarget extends AbstractContextElementReference {
  /**
   * Returns the value of the '<em><b>Position</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Position</em>' reference.
   * @see #setPosition(SourceLocation)
   * @model
   */
  @Override
  SourceLocation getPosition();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.IdentifierTarget#getPosition
   * <em>Position</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>Position</em>' reference.
   * @see #getPosition()
   * @generated
   */
  void setPosition(SourceLocation value);

} // IdentifierTarget
