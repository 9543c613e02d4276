/*
 * Implements a state flow gate, a state that stores only a rule name and derives its rule by
 * looking that name up among the decision gateway rules of the state flow it belongs to. The rule
 * is recomputed on every read, so renaming the rule, changing ruleName or moving the gate into
 * another flow changes the result without any notification. Only ruleName has a setter, and the
 * reflective methods route only ruleName through eSet and eUnset.
 */
package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>State Flow Gate</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowGateImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowGateImpl#getRuleName <em>Rule Name</em>}</li>
 * </ul>
 */
public class StateFlowGateImpl extends StateImpl implements StateFlowGate {
	/**
	 * The default value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
	 * @see #getRuleName()
	 */
	protected static final String RULE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
	 * @see #getRuleName()
	 */
	protected String ruleName = RULE_NAME_EDEFAULT;

	protected StateFlowGateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE_FLOW_GATE;
	}

	/**
	 * Looks the rule up by name in the containing state flow.
	 */
	@Override
	public DecisionGatewayRule getRule() {
		String name = getRuleName();
		StateFlow context = getStateFlow();
		// Returns null when the name is unset or the gate belongs to no flow; a name with no
		// matching rule also ends in null through getDecisionGatewayRule.
		if (name != null && context != null) {
			return context.getDecisionGatewayRule(name);
		}
		return null;
	}

	public DecisionGatewayRule basicGetRule() {
		// There is no cached value to return, so even unresolved access performs the full lookup
		// by name.
		return getRule();
	}

	@Override
	public String getRuleName() {
		return ruleName;
	}

	@Override
	public void setRuleName(String newRuleName) {
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		// Notifies only when listeners are attached, and does so even when the old and new names
		// are equal.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE_FLOW_GATE__RULE_NAME, oldRuleName, ruleName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW_GATE__RULE:
				if (resolve) return getRule();
				return basicGetRule();
			case StateFlowPackage.STATE_FLOW_GATE__RULE_NAME:
				return getRuleName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW_GATE__RULE_NAME:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW_GATE__RULE_NAME:
				setRuleName(RULE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW_GATE__RULE:
				// The rule counts as set only while the lookup currently succeeds, not merely
				// because ruleName is non-null.
				return basicGetRule() != null;
			case StateFlowPackage.STATE_FLOW_GATE__RULE_NAME:
				// Because the default is null, any non-null name, including an empty one, counts
				// as set.
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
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

} //StateFlowGateImpl
