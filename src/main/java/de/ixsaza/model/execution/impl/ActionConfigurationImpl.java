package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Action Configuration</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class ActionConfigurationImpl extends TypedInitializableEnablementHandlerImpl implements ActionConfiguration {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ActionConfigurationImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ExecutionPackage.Literals.ACTION_CONFIGURATION;
  }

} // ActionConfigurationImpl
