package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getSelectedImplementation <em>Selected Implementation</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getTechnicalInitParameterValues <em>Technical Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getSelectedImplementationName <em>Selected Implementation Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ActionBindingImpl extends ConfigurationBindingImpl implements ActionBinding {
  /**
   * The cached value of the '{@link #getTechnicalInitParameterValues() <em>Technical Init Parameter Values</em>}' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getTechnicalInitParameterValues()
   * @generated
   * @ordered
   */
  protected EList<ParameterValue> technicalInitParameterValues;

  /**
   * The default value of the '{@link #getSelectedImplementationName() <em>Selected Implementation Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getSelectedImplementationName()
   * @generated
   * @ordered
   */
  protected static final String SELECTED_IMPLEMENTATION_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSelectedImplementationName() <em>Selected Implementation Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getSelectedImplementationName()
   * @generated
   * @ordered
   */
  protected String selectedImplementationName = SELECTED_IMPLEMENTATION_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ActionBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.ACTION_BINDING;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate action type binding, or <code>null</code>.
   * @generated NOT
   */
  @Override
  public ActionTypeBinding getSelectedImplementation() {
    if (getSelectedImplementationName() != null) {
      Action container = (Action) eContainer;
      if (container != null) {
        ActionType actionType = container.getActionType();
        if (actionType != null) {
          return actionType.getActionTypeBinding(getSelectedImplementationName());
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate action type binding, or <code>null</code>.
   * @generated NOT
   */
  public ActionTypeBinding basicGetSelectedImplementation() {
    return getSelectedImplementation();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EList<ParameterValue> getTechnicalInitParameterValues() {
    if (technicalInitParameterValues == null) {
      technicalInitParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this,
          BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES);
    }
    return technicalInitParameterValues;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getSelectedImplementationName() {
    return selectedImplementationName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setSelectedImplementationName(String newSelectedImplementationName) {
    String oldSelectedImplementationName = selectedImplementationName;
    selectedImplementationName = newSelectedImplementationName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME,
          oldSelectedImplementationName, selectedImplementationName));
    }
  }

  /**
   * <!-- begin-user-doc -->
   * @generated NOT
   */
  @Override
  public Parameter resolveParameter(String name) {
    ActionTypeBinding actionTypeBinding = getSelectedImplementation();
    if (actionTypeBinding != null) {
      List<Parameter> parameters = actionTypeBinding.getTechnicalInitParameters();
      for (Parameter parameter : parameters) {
        if (name.equals(parameter.getName())) {
          return parameter;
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
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES:
      return ((InternalEList<?>) getTechnicalInitParameterValues()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION:
      if (resolve)
        return getSelectedImplementation();
      return basicGetSelectedImplementation();
    case BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES:
      return getTechnicalInitParameterValues();
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME:
      return getSelectedImplementationName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES:
      getTechnicalInitParameterValues().clear();
      getTechnicalInitParameterValues().addAll((Collection<? extends ParameterValue>) newValue);
      return;
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME:
      setSelectedImplementationName((String) newValue);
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
    case BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES:
      getTechnicalInitParameterValues().clear();
      return;
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME:
      setSelectedImplementationName(SELECTED_IMPLEMENTATION_NAME_EDEFAULT);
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
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION:
      return basicGetSelectedImplementation() != null;
    case BindingPackage.ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES:
      return technicalInitParameterValues != null && !technicalInitParameterValues.isEmpty();
    case BindingPackage.ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME:
      return SELECTED_IMPLEMENTATION_NAME_EDEFAULT == null ? selectedImplementationName != null
        : !SELECTED_IMPLEMENTATION_NAME_EDEFAULT.equals(selectedImplementationName);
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
    result.append(" (selectedImplementationName: ");
    result.append(selectedImplementationName);
    result.append(')');
    return result.toString();
  }

}// ActionBindingImpl
