package de.ixsaza.model.flow.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.DecisionTableRuleCall;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DecisionTableRuleCall</b></em>'.
 * @generated
 */
public class DecisionTableRuleCallImpl extends AbstractCallBlockImpl implements DecisionTableRuleCall {
	protected EList<AssignmentBinding> assignmentBindings;

	protected static final String RULE_NAME_EDEFAULT = null;

	protected String ruleName = RULE_NAME_EDEFAULT;

	protected DecisionTableRuleCallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.DECISION_TABLE_RULE_CALL;
	}

	public EList<AssignmentBinding> getAssignmentBindings() {
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS);
		}
		return assignmentBindings;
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

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String newRuleName) {
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME, oldRuleName, ruleName));
	}

	/**
	 * @generated NOT
	 */
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment) {
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	/**
	 * As for a flow rule call: the first parameter of that name in the rule or its enclosing interface contexts.
	 * @generated NOT
	 */
	public Parameter resolveParameter(String name) {
		for (EObject current = getRule(); current instanceof InterfaceContext; current = current.eContainer()) {
			for (Parameter parameter : ((InterfaceContext)current).getParameters()) {
				if (name.equals(parameter.getName())) {
					return parameter;
				}
			}
		}
		return null;
	}

	/**
	 * @generated NOT
	 */
	public Callable getCallTarget() {
		return getRule();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS:
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS:
				return getAssignmentBindings();
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE:
				if (resolve) return getRule();
				return basicGetRule();
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME:
				return getRuleName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				return;
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME:
				setRuleName(RULE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE:
				return basicGetRule() != null;
			case FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME:
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (derivedFeatureID) {
				case FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS: return FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == RuleCall.class) {
			switch (derivedFeatureID) {
				case FlowPackage.DECISION_TABLE_RULE_CALL__RULE: return BasePackage.RULE_CALL__RULE;
				case FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME: return BasePackage.RULE_CALL__RULE_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (baseFeatureID) {
				case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS: return FlowPackage.DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == RuleCall.class) {
			switch (baseFeatureID) {
				case BasePackage.RULE_CALL__RULE: return FlowPackage.DECISION_TABLE_RULE_CALL__RULE;
				case BasePackage.RULE_CALL__RULE_NAME: return FlowPackage.DECISION_TABLE_RULE_CALL__RULE_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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

} //DecisionTableRuleCallImpl
