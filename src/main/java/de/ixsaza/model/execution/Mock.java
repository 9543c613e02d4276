package de.ixsaza.model.execution;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.InterfaceElement;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Mock</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getMock()
 * @model
 * @generated
 */
public interface Mock extends ContextInhabitant {
  /**
   * Returns the value of the '<em><b>Target</b></em>' container reference.
   * It is bidirectional and its opposite is '
   * {@link de.ixsaza.model.execution.MockTarget#getMock <em>Mock</em>}'.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Target</em>' container reference isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Target</em>' container reference.
   * @see #setTarget(MockTarget)
   * @see de.ixsaza.model.execution.ExecutionPackage#getMock_Target()
   * @see de.ixsaza.model.execution.MockTarget#getMock
   * @model opposite="mock" resolveProxies="false"
   * @generated
   */
  MockTarget getTarget();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.Mock#getTarget <em>Target</em>}' container reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Target</em>' container reference.
   * @see #getTarget()
   * @generated
   */
  void setTarget(MockTarget value);

  /**
   * Returns the value of the '<em><b>Interface Elements</b></em>' reference list.
   * The list contents are of type {@link de.ixsaza.model.context.InterfaceElement}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Interface Elements</em>' reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Interface Elements</em>' reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getMock_InterfaceElements()
   * @model kind="derived" transient="true" resolveProxies="false" derived="true"
   * @generated
   */
  EList<InterfaceElement> getInterfaceElements();

} // Mock
