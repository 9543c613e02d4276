package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.impl.NamedElementImpl;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Request</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestImpl#getParameterValues <em>parameterValues</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestImpl#isDisabled <em>disabled</em>}</li>
 * </ul>
 * @generated
 */
public class RequestImpl extends NamedElementImpl implements Request {
	protected EList<ParameterValue> parameterValues;

	protected static final boolean DISABLED_EDEFAULT = false;

	protected boolean disabled = DISABLED_EDEFAULT;

	protected RequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.REQUEST;
	}

	public EList<ParameterValue> getParameterValues() {
		if (parameterValues == null) {
			parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, ExecutionPackage.REQUEST__PARAMETER_VALUES);
		}
		return parameterValues;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean newDisabled) {
		boolean oldDisabled = disabled;
		disabled = newDisabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.REQUEST__DISABLED, oldDisabled, disabled));
	}

	/**
	 * @generated NOT
	 */
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * The rule of the execution configuration that contains this request.
	 * @generated NOT
	 */
	public Rule getRule() {
		return eContainer() instanceof ExecutionConfiguration ? ((ExecutionConfiguration)eContainer()).getRule() : null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.REQUEST__PARAMETER_VALUES:
				return ((InternalEList<?>)getParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.REQUEST__PARAMETER_VALUES:
				return getParameterValues();
			case ExecutionPackage.REQUEST__DISABLED:
				return isDisabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.REQUEST__PARAMETER_VALUES:
				getParameterValues().clear();
				getParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case ExecutionPackage.REQUEST__DISABLED:
				setDisabled((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.REQUEST__PARAMETER_VALUES:
				getParameterValues().clear();
				return;
			case ExecutionPackage.REQUEST__DISABLED:
				setDisabled(DISABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.REQUEST__PARAMETER_VALUES:
				return parameterValues != null && !parameterValues.isEmpty();
			case ExecutionPackage.REQUEST__DISABLED:
				return disabled != DISABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (disabled: ");
		result.append(disabled);
		result.append(')');
		return result.toString();
	}

} //RequestImpl
