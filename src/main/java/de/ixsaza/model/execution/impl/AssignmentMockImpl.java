package de.ixsaza.model.execution.impl;

import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.MockTarget;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Assignment Mock</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link de.ixsaza.model.execution.impl.AssignmentMockImpl#getParameterValues
 * <em>Parameter Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AssignmentMockImpl extends MockImpl implements AssignmentMock {
  /**
   * The cached value of the '{@link #getParameterValues() <em>Parameter Values</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getParameterValues()
   * @generated
   * @ordered
   */
  protected EList<ParameterValue> parameterValues;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected AssignmentMockImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ExecutionPackage.Literals.ASSIGNMENT_MOCK;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<ParameterValue> getParameterValues() {
    if (parameterValues == null) {
      parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES);
    }
    return parameterValues;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public Parameter resolveParameter(String parameterID) {
    MockTarget target = getTarget();
    if (target != null) {
      Mockable targetMockable = target.getTarget();
      if (targetMockable != null) {
        for (InterfaceElement ie : targetMockable.getInterfaceElements()) {
          if (parameterID.equals(ie.getName()) && ie instanceof Parameter) {
            return (Parameter) ie;
          }
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public EList<InterfaceElement> getInterfaceElements() {
    MockTarget target = getTarget();
    if (target != null) {
      Mockable targetMockable = target.getTarget();
      if (targetMockable != null) {
        return targetMockable.getInterfaceElements();
      }
    }
    return ECollections.emptyEList();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES:
      return ((InternalEList<?>) getParameterValues()).basicRemove(otherEnd, msgs);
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
    case ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES:
      return getParameterValues();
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
    case ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES:
      getParameterValues().clear();
      getParameterValues().addAll((Collection<? extends ParameterValue>) newValue);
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
    case ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES:
      getParameterValues().clear();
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
    case ExecutionPackage.ASSIGNMENT_MOCK__PARAMETER_VALUES:
      return parameterValues != null && !parameterValues.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // AssignmentMockImpl
