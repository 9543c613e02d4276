package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.FireTableAction;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>FireTableAction</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.FireTableActionImpl#getInputParameterValues <em>inputParameterValues</em>}</li>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.FireTableActionImpl#getActionName <em>actionName</em>}</li>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.FireTableActionImpl#getAction <em>action</em>}</li>
 * </ul>
 * @generated
 */
public class FireTableActionImpl extends AbstractTableActionImpl implements FireTableAction {
	protected EList<ParameterValue> inputParameterValues;

	protected static final String ACTION_NAME_EDEFAULT = null;

	protected String actionName = ACTION_NAME_EDEFAULT;

	protected FireTableActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.FIRE_TABLE_ACTION;
	}

	public EList<ParameterValue> getInputParameterValues() {
		if (inputParameterValues == null) {
			inputParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES);
		}
		return inputParameterValues;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String newActionName) {
		String oldActionName = actionName;
		actionName = newActionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.FIRE_TABLE_ACTION__ACTION_NAME, oldActionName, actionName));
	}

	/**
	 * Resolved by name in the parent context on each call.
	 * @generated NOT
	 */
	public Action getAction() {
		Context context = ContextInhabitant.getContext(this);
		return getActionName() != null && context != null ? context.resolveAction(getActionName()) : null;
	}

	public Action basicGetAction() {
		return getAction();
	}

	/**
	 * Finds the called parameter with the given name.
	 * @generated NOT
	 */
	public Parameter resolveParameter(String name) {
		for (Parameter parameter : getAction() == null ? ECollections.<Parameter>emptyEList() : getAction().getCallParameters(ContextInhabitant.getContext(this))) {
			if (name.equals(parameter.getName())) {
				return parameter;
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES:
				return ((InternalEList<?>)getInputParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES:
				return getInputParameterValues();
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION_NAME:
				return getActionName();
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION:
				if (resolve) return getAction();
				return basicGetAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				getInputParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION_NAME:
				setActionName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				return;
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION_NAME:
				setActionName(ACTION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES:
				return inputParameterValues != null && !inputParameterValues.isEmpty();
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION_NAME:
				return ACTION_NAME_EDEFAULT == null ? actionName != null : !ACTION_NAME_EDEFAULT.equals(actionName);
			case DecisiontablePackage.FIRE_TABLE_ACTION__ACTION:
				return basicGetAction() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ParameterResolver.class) {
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
		result.append(" (actionName: ");
		result.append(actionName);
		result.append(')');
		return result.toString();
	}

} //FireTableActionImpl
