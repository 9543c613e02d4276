package de.ixsaza.model.expression;

import de.ixsaza.model.context.TypedInitializable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Typed Initializable Target</b></em>'.
 * 
 * 
 * @model
 */
public interface TypedInitializableIdentifierTarget extends IdentifierTarget {
  /**
   * Returns the value of the '<em><b>Typed Initializable</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>Typed Initializable</em>' reference.
   * @see #setTypedInitializable(TypedInitializable)
   * @model required="true"
   */
  TypedInitializable getTypedInitializable();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.TypedInitializableIdentifierTarget#getTypedInitializable <em>Typed Initializable</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>Typed Initializable</em>' reference.
   * @see #getTypedInitializable()
   * @generated
   */
  void setTypedInitializable(TypedInitializable value);

} // TypedInitializableIdentifierTarget
