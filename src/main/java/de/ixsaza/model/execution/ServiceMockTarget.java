package de.ixsaza.model.execution;

import de.ixsaza.model.context.Service;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Service Mock Target</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getServiceMockTarget()
 * @model
 * @generated
 */
public interface ServiceMockTarget extends MockTarget {
  /**
   * Returns the value of the '<em><b>Service Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Service Name</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Service Name</em>' attribute.
   * @see #setServiceName(String)
   * @see de.ixsaza.model.execution.ExecutionPackage#getServiceMockTarget_ServiceName()
   * @model
   * @generated
   */
  String getServiceName();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ServiceMockTarget#getServiceName <em>Service Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Service Name</em>' attribute.
   * @see #getServiceName()
   * @generated
   */
  void setServiceName(String value);

  /**
   * Returns the value of the '<em><b>Service</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Service</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Service</em>' reference.
   * @see de.ixsaza.model.execution.ExecutionPackage#getServiceMockTarget_Service()
   * @model resolveProxies="false" transient="true"
   * @generated
   */
  Service getService();

} // ServiceMockTarget
