package de.ixsaza.model.execution;

import de.ixsaza.model.rule.Rule;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Rule Mock Target</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getRuleMockTarget()
 * @model
 * @generated
 */
public interface RuleMockTarget extends MockTarget {
  /**
   * Returns the value of the '<em><b>Rule Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Rule Name</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Rule Name</em>' attribute.
   * @see #setRuleName(String)
   * @see de.ixsaza.model.execution.ExecutionPackage#getRuleMockTarget_RuleName()
   * @model
   * @generated
   */
  String getRuleName();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.RuleMockTarget#getRuleName <em>Rule Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Rule Name</em>' attribute.
   * @see #getRuleName()
   * @generated
   */
  void setRuleName(String value);

  /**
   * Returns the value of the '<em><b>Rule</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Rule</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Rule</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getRuleMockTarget_Rule()
   * @model resolveProxies="false" transient="true"
   * @generated
   */
  Rule getRule();

} // RuleMockTarget
