package de.ixsaza.model.execution;

import de.ixsaza.model.context.VariableValue;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Statics Configuration</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getStaticsConfiguration()
 * @model
 * @generated
 */
public interface StaticsConfiguration extends EObject {
  /**
   * Returns the value of the '<em><b>Static Variable Values</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.context.VariableValue}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Static Variable Values</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Static Variable Values</em>' containment reference list.
   * @see de.ixsaza.model.execution.ExecutionPackage#getStaticsConfiguration_StaticVariableValues()
   * @model containment="true"
   * @generated
   */
  EList<VariableValue> getStaticVariableValues();

} // StaticsConfiguration
