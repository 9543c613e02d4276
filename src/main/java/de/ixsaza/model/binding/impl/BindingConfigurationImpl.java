package de.ixsaza.model.binding.impl;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.impl.NamedElementImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.BindingConfigurationImpl#getFallback <em>Fallback</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.BindingConfigurationImpl#getFallbackName <em>Fallback Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BindingConfigurationImpl extends NamedElementImpl implements BindingConfiguration {
  /**
   * The default value of the '{@link #getFallbackName() <em>Fallback Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getFallbackName()
   * @generated
   * @ordered
   */
  protected static final String FALLBACK_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getFallbackName() <em>Fallback Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getFallbackName()
   * @generated
   * @ordered
   */
  protected String fallbackName = FALLBACK_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected BindingConfigurationImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.BINDING_CONFIGURATION;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BindingConfiguration getFallback() {
    BindingConfiguration fallback = basicGetFallback();
    return fallback != null && fallback.eIsProxy() ? (BindingConfiguration) eResolveProxy((InternalEObject) fallback)
      : fallback;
  }

  /**
   * <!-- begin-user-doc -->
   * @generated NOT
   */
  public BindingConfiguration basicGetFallback() {
    if (getFallbackName() != null) {
      List<BindingConfiguration> configs = new ArrayList<BindingConfiguration>();
      configs.add(StandardTypes.getStandardBindingConfiguration());
      if (eContainer() instanceof RuleModel) {
        RuleModel model = (RuleModel) eContainer();
        configs.addAll(model.getBindingConfigurations());
      }
      for (BindingConfiguration config : configs) {
        if (getFallbackName().equals(config.getName())) {
          return config;
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getFallbackName() {
    return fallbackName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setFallbackName(String newFallbackName) {
    String oldFallbackName = fallbackName;
    fallbackName = newFallbackName;
    if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, BindingPackage.BINDING_CONFIGURATION__FALLBACK_NAME, oldFallbackName, fallbackName));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK:
      if (resolve)
        return getFallback();
      return basicGetFallback();
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK_NAME:
      return getFallbackName();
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
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK_NAME:
      setFallbackName((String) newValue);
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
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK_NAME:
      setFallbackName(FALLBACK_NAME_EDEFAULT);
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
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK:
      return basicGetFallback() != null;
    case BindingPackage.BINDING_CONFIGURATION__FALLBACK_NAME:
      return FALLBACK_NAME_EDEFAULT == null ? fallbackName != null : !FALLBACK_NAME_EDEFAULT.equals(fallbackName);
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
    result.append(" (fallbackName: ");
    result.append(fallbackName);
    result.append(')');
    return result.toString();
  }

}// BindingConfigurationImpl
