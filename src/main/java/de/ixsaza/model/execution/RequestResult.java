package de.ixsaza.model.execution;

import de.ixsaza.model.Element;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.Rule;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Request Result</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult()
 * @model
 * @generated
 */
public interface RequestResult extends Element, ContextInhabitant {
  /**
   * Returns the value of the '<em><b>Request</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Request</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Request</em>' containment reference.
   * @see #setRequest(Request)
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_Request()
   * @model containment="true" required="true"
   * @generated
   */
  Request getRequest();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.RequestResult#getRequest <em>Request</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Request</em>' containment reference.
   * @see #getRequest()
   * @generated
   */
  void setRequest(Request value);

  /**
   * Returns the value of the '<em><b>Parameter Values</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.context.ParameterValue}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Parameter Values</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Parameter Values</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_ParameterValues()
   * @model containment="true"
   * @generated
   */
  EList<ParameterValue> getParameterValues();

  /**
   * Returns the value of the '<em><b>Variable Values</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.context.VariableValue}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Variable Values</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Variable Values</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_VariableValues()
   * @model containment="true"
   * @generated
   */
  EList<VariableValue> getVariableValues();

  /**
   * Returns the value of the '<em><b>Action Values</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.context.ActionValue}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Action Values</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Action Values</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_ActionValues()
   * @model containment="true"
   * @generated
   */
  EList<ActionValue> getActionValues();

  /**
   * Returns the value of the '<em><b>Messages</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.message.Message}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Messages</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Messages</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_Messages()
   * @model containment="true"
   * @generated
   */
  EList<Message> getMessages();

  /**
   * Returns the value of the '<em><b>Error Value</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Error Value</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Error Value</em>' containment reference.
   * @see #setErrorValue(StructuredValue)
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_ErrorValue()
   * @model containment="true"
   * @generated
   */
  StructuredValue getErrorValue();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.RequestResult#getErrorValue <em>Error Value</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Error Value</em>' containment reference.
   * @see #getErrorValue()
   * @generated
   */
  void setErrorValue(StructuredValue value);

  /**
   * Returns the value of the '<em><b>Rule</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Rule</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Rule</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRequestResult_Rule()
   * @model resolveProxies="false"
   * @generated
   */
  Rule getRule();

} // RequestResult
