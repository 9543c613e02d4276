package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.util.BindingUtil;
import de.ixsaza.model.impl.ElementImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Configuration Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl#getBindingConfiguration <em>Binding Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl#getBindingConfigurationName <em>Binding Configuration Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ConfigurationBindingImpl extends ElementImpl implements ConfigurationBinding {
  /**
   * The default value of the '{@link #getBindingConfigurationName() <em>Binding Configuration Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getBindingConfigurationName()
   * @generated
   * @ordered
   */
  protected static final String BINDING_CONFIGURATION_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getBindingConfigurationName() <em>Binding Configuration Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getBindingConfigurationName()
   * @generated
   * @ordered
   */
  protected String bindingConfigurationName = BINDING_CONFIGURATION_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ConfigurationBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.CONFIGURATION_BINDING;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BindingConfiguration getBindingConfiguration() {
    BindingConfiguration bindingConfiguration = basicGetBindingConfiguration();
    return bindingConfiguration != null && bindingConfiguration.eIsProxy()
        ? (BindingConfiguration) eResolveProxy((InternalEObject) bindingConfiguration) : bindingConfiguration;
  }

  /**
   * <!-- begin-user-doc -->
   * @generated NOT
   */
  public BindingConfiguration basicGetBindingConfiguration() {
    if (getBindingConfigurationName() != null) {
      return BindingUtil.resolveBindingConfiguration(eContainer(), getBindingConfigurationName());
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getBindingConfigurationName() {
    return bindingConfigurationName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setBindingConfigurationName(String newBindingConfigurationName) {
    String oldBindingConfigurationName = bindingConfigurationName;
    bindingConfigurationName = newBindingConfigurationName;
    if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME, oldBindingConfigurationName, bindingConfigurationName));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION:
      if (resolve)
        return getBindingConfiguration();
      return basicGetBindingConfiguration();
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME:
      return getBindingConfigurationName();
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
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME:
      setBindingConfigurationName((String) newValue);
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
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME:
      setBindingConfigurationName(BINDING_CONFIGURATION_NAME_EDEFAULT);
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
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION:
      return basicGetBindingConfiguration() != null;
    case BindingPackage.CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME:
      return BINDING_CONFIGURATION_NAME_EDEFAULT == null ? bindingConfigurationName != null
        : !BINDING_CONFIGURATION_NAME_EDEFAULT.equals(bindingConfigurationName);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (bindingConfigurationName: ");
    result.append(bindingConfigurationName);
    result.append(')');
    return result.toString();
  }

}// ConfigurationBindingImpl
