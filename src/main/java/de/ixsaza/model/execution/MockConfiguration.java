package de.ixsaza.model.execution;

import de.ixsaza.model.context.ContextInhabitant;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Mock Configuration</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getMockConfiguration()
 * @model
 * @generated
 */
public interface MockConfiguration extends ContextInhabitant {
  /**
   * Returns the value of the '<em><b>Mock Targets</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.execution.MockTarget}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Mock Targets</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Mock Targets</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getMockConfiguration_MockTargets()
   * @model containment="true"
   * @generated
   */
  EList<MockTarget> getMockTargets();

} // MockConfiguration
