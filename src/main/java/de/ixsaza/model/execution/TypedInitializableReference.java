package de.ixsaza.model.execution;

import de.ixsaza.model.context.TypedInitializable;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Typed Initializable Reference</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableReference()
 * @model
 * @generated
 */
public interface TypedInitializableReference extends EObject {
  /**
   * Returns the value of the '<em><b>Target Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Target Name</em>' attribute isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Target Name</em>' attribute.
   * @see #setTargetName(String)
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableReference_TargetName()
   * @model
   * @generated
   */
  String getTargetName();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.TypedInitializableReference#getTargetName <em>Target Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Target Name</em>' attribute.
   * @see #getTargetName()
   * @generated
   */
  void setTargetName(String value);

  /**
   * Returns the value of the '<em><b>Target Type</b></em>' attribute.
   * The literals are from the enumeration {@link de.ixsaza.model.execution.ElementType}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Target Type</em>' attribute isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Target Type</em>' attribute.
   * @see de.ixsaza.model.execution.ElementType
   * @see #setTargetType(ElementType)
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableReference_TargetType()
   * @model
   * @generated
   */
  ElementType getTargetType();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.TypedInitializableReference#getTargetType <em>Target Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Target Type</em>' attribute.
   * @see de.ixsaza.model.execution.ElementType
   * @see #getTargetType()
   * @generated
   */
  void setTargetType(ElementType value);

  /**
   * Returns the value of the '<em><b>Target</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Target</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Target</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableReference_Target()
   * @model transient="true" required="true"
   * @generated
   */
  TypedInitializable getTarget();

} // TypedInitializableReference
