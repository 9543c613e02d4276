package de.ixsaza.model.flow.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ActionCall</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ActionCallImpl#getAction <em>action</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.ActionCallImpl#getActionName <em>actionName</em>}</li>
 * </ul>
 * @generated
 */
public class ActionCallImpl extends AbstractCallBlockImpl implements ActionCall {
	protected static final String ACTION_NAME_EDEFAULT = null;

	protected String actionName = ACTION_NAME_EDEFAULT;

	protected ActionCallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ACTION_CALL;
	}

	/**
	 * Resolved by name in the parent context on each call.
	 * @generated NOT
	 */
	public Action getAction() {
		Context context = getParentContext();
		return getActionName() != null && context != null ? context.resolveAction(getActionName()) : null;
	}

	public Action basicGetAction() {
		return getAction();
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String newActionName) {
		String oldActionName = actionName;
		actionName = newActionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.ACTION_CALL__ACTION_NAME, oldActionName, actionName));
	}

	/**
	 * Finds the called parameter with the given name.
	 * @generated NOT
	 */
	public Parameter resolveParameter(String name) {
		for (Parameter parameter : getAction() == null ? ECollections.<Parameter>emptyEList() : getAction().getCallParameters(getParentContext())) {
			if (name.equals(parameter.getName())) {
				return parameter;
			}
		}
		return null;
	}

	/**
	 * @generated NOT
	 */
	public Callable getCallTarget() {
		return getAction();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.ACTION_CALL__ACTION:
				if (resolve) return getAction();
				return basicGetAction();
			case FlowPackage.ACTION_CALL__ACTION_NAME:
				return getActionName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.ACTION_CALL__ACTION_NAME:
				setActionName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.ACTION_CALL__ACTION_NAME:
				setActionName(ACTION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.ACTION_CALL__ACTION:
				return basicGetAction() != null;
			case FlowPackage.ACTION_CALL__ACTION_NAME:
				return ACTION_NAME_EDEFAULT == null ? actionName != null : !ACTION_NAME_EDEFAULT.equals(actionName);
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

} //ActionCallImpl
