package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.rule.Rule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RuleMockTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.RuleMockTargetImpl#getRuleName <em>ruleName</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RuleMockTargetImpl#getRule <em>rule</em>}</li>
 * </ul>
 * @generated
 */
public class RuleMockTargetImpl extends MockTargetImpl implements RuleMockTarget {
	protected static final String RULE_NAME_EDEFAULT = null;

	protected String ruleName = RULE_NAME_EDEFAULT;

	protected RuleMockTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.RULE_MOCK_TARGET;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String newRuleName) {
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.RULE_MOCK_TARGET__RULE_NAME, oldRuleName, ruleName));
	}

	/**
	 * Resolved by name in the parent context on each call.
	 * @generated NOT
	 */
	public Rule getRule() {
		Context context = getParentContext();
		return getRuleName() != null && context != null ? context.resolveRule(getRuleName()) : null;
	}

	public Rule basicGetRule() {
		return getRule();
	}

	/**
	 * @generated NOT
	 */
	public Mockable getTarget() {
		return getRule();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.RULE_MOCK_TARGET__RULE_NAME:
				return getRuleName();
			case ExecutionPackage.RULE_MOCK_TARGET__RULE:
				if (resolve) return getRule();
				return basicGetRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.RULE_MOCK_TARGET__RULE_NAME:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.RULE_MOCK_TARGET__RULE_NAME:
				setRuleName(RULE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.RULE_MOCK_TARGET__RULE_NAME:
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
			case ExecutionPackage.RULE_MOCK_TARGET__RULE:
				return basicGetRule() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (ruleName: ");
		result.append(ruleName);
		result.append(')');
		return result.toString();
	}

} //RuleMockTargetImpl
