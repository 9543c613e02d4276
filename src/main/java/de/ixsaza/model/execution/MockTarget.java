package de.ixsaza.model.execution;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Mockable;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Mock Target</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getMockTarget()
 * @model abstract="true"
 * @generated
 */
public interface MockTarget extends ContextInhabitant {
  /**
   * Returns the value of the '<em><b>Mock</b></em>' containment reference.
   * It is bidirectional and its opposite is '{@link de.ixsaza.model.execution.Mock#getTarget <em>Target</em>}'.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Mock</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Mock</em>' containment reference.
   * @see #setMock(Mock)
   * @see de.ixsaza.model.execution.ExecutionPackage#getMockTarget_Mock()
   * @see de.ixsaza.model.execution.Mock#getTarget
   * @model opposite="target" containment="true" required="true"
   * @generated
   */
  Mock getMock();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.MockTarget#getMock <em>Mock</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Mock</em>' containment reference.
   * @see #getMock()
   * @generated
   */
  void setMock(Mock value);

  /**
   * Returns the value of the '<em><b>Scope</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Scope</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Scope</em>' reference.
   * @see #setScope(Context)
   * @see de.ixsaza.model.execution.ExecutionPackage#getMockTarget_Scope()
   * @model
   * @generated
   */
  Context getScope();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.MockTarget#getScope <em>Scope</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Scope</em>' reference.
   * @see #getScope()
   * @generated
   */
  void setScope(Context value);

  /**
   * Returns the value of the '<em><b>Target</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Target</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Target</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getMockTarget_Target()
   * @model resolveProxies="false"
   * @generated
   */
  Mockable getTarget();

} // MockTarget
