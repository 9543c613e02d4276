package de.ixsaza.model.execution;

import de.ixsaza.model.context.Value;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Return Mock</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getReturnMock()
 * @model
 * @generated
 */
public interface ReturnMock extends AssignmentMock {
  /**
   * Returns the value of the '<em><b>Return Value</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Return Value</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Return Value</em>' containment reference.
   * @see #setReturnValue(Value)
   * @see de.ixsaza.model.execution.ExecutionPackage#getReturnMock_ReturnValue()
   * @model containment="true"
   * @generated
   */
  Value getReturnValue();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ReturnMock#getReturnValue <em>Return Value</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Return Value</em>' containment reference.
   * @see #getReturnValue()
   * @generated
   */
  void setReturnValue(Value value);

} // ReturnMock
