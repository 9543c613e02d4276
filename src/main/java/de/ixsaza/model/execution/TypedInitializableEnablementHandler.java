package de.ixsaza.model.execution;

import de.ixsaza.model.context.TypedInitializable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Typed Initializable Enablement Handler</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableEnablementHandler()
 * @model abstract="true"
 * @generated
 */
public interface TypedInitializableEnablementHandler extends EObject {
  /**
   * Returns the value of the '<em><b>Enablement</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Enablement</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Enablement</em>' attribute.
   * @see #setEnablement(Enablement)
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableEnablementHandler_Enablement()
   * @model
   * @generated
   */
  Enablement getEnablement();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.TypedInitializableEnablementHandler#getEnablement <em>Enablement</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Enablement</em>' attribute.
   * @see #getEnablement()
   * @generated
   */
  void setEnablement(Enablement value);

  /**
   * Returns the value of the '<em><b>Enabled Elements</b></em>' reference list.
   * The list contents are of type {@link de.ixsaza.model.execution.TypedInitializableReference}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Enabled Elements</em>' reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Enabled Elements</em>' reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableEnablementHandler_EnabledElements()
   * @model
   * @generated
   */
  EList<TypedInitializableReference> getEnabledElements();

  /**
   * <!-- begin-user-doc -->
   * Checks if the given TypedInitializable is enabled by querying the underlying
   * Enablement, as well as the EnabledElements List.
   * <!-- end-user-doc -->
   * @model kind="operation"
   * @generated
   */
  boolean isEnabled(Object typedInitializableTarget);

  /**
   * <!-- begin-user-doc -->
   * Returns the TypedInitializableReference corresponding to the given TypedInitializable
   * if exists within the EnabledElements List
   * <!-- end-user-doc -->
   * @model kind="operation"
   * @generated
   */
  TypedInitializableReference getTypedInitializableReference(TypedInitializable ti);

  /**
   * Returns the value of the '<em><b>Enabled Typed Initializables</b></em>' reference list.
   * The list contents are of type {@link de.ixsaza.model.context.TypedInitializable}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Enabled Typed Initializables</em>' reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Enabled Typed Initializables</em>' reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getTypedInitializableEnablementHandler_EnabledTypedInitializables()
   * @model kind="derived" transient="true" resolveProxies="false" derived="true"
   * @generated
   */
  EList<TypedInitializable> getEnabledTypedInitializables();

} // TypedInitializableEnablementHandler
