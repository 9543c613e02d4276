package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.impl.RuleCallImpl;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateRuleCall;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>StateRuleCall</b></em>'.
 * @generated
 */
public class StateRuleCallImpl extends RuleCallImpl implements StateRuleCall {
	protected StateRuleCallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE_RULE_CALL;
	}

} //StateRuleCallImpl
