package de.ixsaza.model.execution;

import de.ixsaza.model.context.Function;

/**
 * <!-- begin-user-doc --> A representation of the model object
 * '<em><b>Function Mock Target</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getFunctionMockTarget()
 * @model
 * @generated
 */
public interface FunctionMockTarget extends MockTarget {
  /**
   * Returns the value of the '<em><b>Type Signature</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Type Signature</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Type Signature</em>' attribute.
   * @see #setTypeSignature(String)
   * @see de.ixsaza.model.execution.ExecutionPackage#getFunctionMockTarget_TypeSignature()
   * @model
   * @generated
   */
  String getTypeSignature();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.FunctionMockTarget#getTypeSignature <em>Type Signature</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Type Signature</em>' attribute.
   * @see #getTypeSignature()
   * @generated
   */
  void setTypeSignature(String value);

  /**
   * Returns the value of the '<em><b>Function</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Function</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Function</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getFunctionMockTarget_Function()
   * @model
   * @generated
   */
  Function getFunction();

} // FunctionMockTarget
