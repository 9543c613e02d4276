package de.ixsaza.model.execution;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.Rule;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object
 * '<em><b>Execution Result</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getExecutionResult()
 * @model
 * @generated
 */
public interface ExecutionResult extends NamedElement, MetamodelVersioned
  , ContextInhabitant {
  /**
   * Returns the value of the '<em><b>Request Results</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.execution.RequestResult}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Request Results</em>' containment reference list
   * isn't clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Request Results</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getExecutionResult_RequestResults()
   * @model containment="true"
   * @generated
   */
  EList<RequestResult> getRequestResults();

  /**
   * Returns the value of the '<em><b>Execution Configuration</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Execution Configuration</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Execution Configuration</em>' reference.
   * @see #setExecutionConfiguration(ExecutionConfiguration)
   * @see de.ixsaza.model.execution.ExecutionPackage#getExecutionResult_ExecutionConfiguration()
   * @model
   * @generated
   */
  ExecutionConfiguration getExecutionConfiguration();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ExecutionResult#getExecutionConfiguration <em>Execution Configuration</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Execution Configuration</em>' reference.
   * @see #getExecutionConfiguration()
   * @generated
   */
  void setExecutionConfiguration(ExecutionConfiguration value);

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
   * @see de.ixsaza.model.execution.ExecutionPackage#getExecutionResult_Messages()
   * @model containment="true"
   * @generated
   */
  EList<de.ixsaza.model.message.Message> getMessages();

  /**
   * Returns the value of the '<em><b>Rule</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Rule</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Rule</em>' reference.
   * @see #setRule(Rule)
   * @see de.ixsaza.model.execution.ExecutionPackage#getExecutionResult_Rule()
   * @model
   * @generated
   */
  Rule getRule();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ExecutionResult#getRule <em>Rule</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Rule</em>' reference.
   * @see #getRule()
   * @generated
   */
  void setRule(Rule value);

  /**
   * <!-- begin-user-doc -->
   * Returns a List of all Messages that occurred during Execution,
   * includes all Messages of the ExecutionResult,
   * as well as all Messages within RequestResults, but Messages of
   * the RequestResults may already have appeared in the ExecutionResult
   * Message List, depending on which RequestResults this is an Execution Result of
   * <!-- end-user-doc -->
   * @model kind="operation"
   * @generated
   */
  EList<Message> getAllMessages();

} // ExecutionResult
