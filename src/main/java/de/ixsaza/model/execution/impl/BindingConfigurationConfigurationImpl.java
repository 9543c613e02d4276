package de.ixsaza.model.execution.impl;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.util.BindingUtil;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Binding Configuration Configuration</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link de.ixsaza.model.execution.impl.BindingConfigurationConfigurationImpl#getActiveBindingConfigurationName
 * <em>Active Binding Configuration Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BindingConfigurationConfigurationImpl extends EObjectImpl implements BindingConfigurationConfiguration {
  /**
   * The default value of the '{@link #getActiveBindingConfigurationName()
   * <em>Active Binding Configuration Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getActiveBindingConfigurationName()
   * @generated
   * @ordered
   */
  protected static final String ACTIVE_BINDING_CONFIGURATION_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getActiveBindingConfigurationName() <em>Active Binding Configuration Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getActiveBindingConfigurationName()
   * @generated
   * @ordered
   */
  protected String activeBindingConfigurationName = ACTIVE_BINDING_CONFIGURATION_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected BindingConfigurationConfigurationImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ExecutionPackage.Literals.BINDING_CONFIGURATION_CONFIGURATION;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BindingConfiguration getActiveBindingConfiguration() {
    BindingConfiguration activeBindingConfiguration = basicGetActiveBindingConfiguration();
    return activeBindingConfiguration != null && activeBindingConfiguration.eIsProxy()
        ? (BindingConfiguration) eResolveProxy((InternalEObject) activeBindingConfiguration) : activeBindingConfiguration;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  public BindingConfiguration basicGetActiveBindingConfiguration() {
    return BindingUtil.resolveBindingConfiguration(this.eContainer(), getActiveBindingConfigurationName());
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getActiveBindingConfigurationName() {
    return activeBindingConfigurationName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setActiveBindingConfigurationName(String newActiveBindingConfigurationName) {
    String oldActiveBindingConfigurationName = activeBindingConfigurationName;
    activeBindingConfigurationName = newActiveBindingConfigurationName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME,
          oldActiveBindingConfigurationName, activeBindingConfigurationName));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION:
      if (resolve)
        return getActiveBindingConfiguration();
      return basicGetActiveBindingConfiguration();
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME:
      return getActiveBindingConfigurationName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME:
      setActiveBindingConfigurationName((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME:
      setActiveBindingConfigurationName(ACTIVE_BINDING_CONFIGURATION_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION:
      return basicGetActiveBindingConfiguration() != null;
    case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME:
      return ACTIVE_BINDING_CONFIGURATION_NAME_EDEFAULT == null ? activeBindingConfigurationName != null
          : !ACTIVE_BINDING_CONFIGURATION_NAME_EDEFAULT.equals(activeBindingConfigurationName);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (activeBindingConfigurationName: "); //$NON-NLS-1$
    result.append(activeBindingConfigurationName);
    result.append(')');
    return result.toString();
  }

} // BindingConfigurationConfigurationImpl
