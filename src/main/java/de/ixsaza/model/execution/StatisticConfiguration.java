package de.ixsaza.model.execution;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Statistic Configuration</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getStatisticConfiguration()
 * @model
 * @generated
 */
public interface StatisticConfiguration extends EObject {
  /**
   * Returns the value of the '<em><b>Enablement</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Enablement</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Enablement</em>' attribute.
   * @see #setEnablement(StatisticEnablement)
   * @see de.ixsaza.model.execution.ExecutionPackage#getStatisticConfiguration_Enablement()
   * @model
   * @generated
   */
  StatisticEnablement getEnablement();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.StatisticConfiguration#getEnablement <em>Enablement</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Enablement</em>' attribute.
   * @see #getEnablement()
   * @generated
   */
  void setEnablement(StatisticEnablement value);

  /**
   * Returns the value of the '<em><b>Detail Level</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Detail Level</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Detail Level</em>' attribute.
   * @see #setDetailLevel(StatisticDetailLevel)
   * @see de.ixsaza.model.execution.ExecutionPackage#getStatisticConfiguration_DetailLevel()
   * @model
   * @generated
   */
  StatisticDetailLevel getDetailLevel();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.StatisticConfiguration#getDetailLevel <em>Detail Level</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Detail Level</em>' attribute.
   * @see #getDetailLevel()
   * @generated
   */
  void setDetailLevel(StatisticDetailLevel value);

} // StatisticConfiguration
