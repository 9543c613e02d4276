/*
 * Implements a decision gateway flow rule whose only own feature, the owning state flow, is not
 * stored in a field but is this object's EMF container, and it counts only while the container
 * feature ID equals DECISION_GATEWAY_FLOW_RULE__STATE_FLOW. setStateFlow moves the rule between
 * flows in three steps: it removes the rule from its old container, has the new flow add it to its
 * decisionGatewayRules list, and then records the container, dispatching all notifications
 * together. The reflective eGet, eSet, eUnset and eIsSet methods route that feature to these
 * accessors. The two feature ID mapping methods translate between this class's ID and the one the
 * DecisionGatewayRule interface uses, which the flow's containment list relies on for its inverse
 * calls.
 */
package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.rule.impl.FlowRuleImpl;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Decision Gateway Flow Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.DecisionGatewayFlowRuleImpl#getStateFlow <em>State Flow</em>}</li>
 * </ul>
 */
public class DecisionGatewayFlowRuleImpl extends FlowRuleImpl implements DecisionGatewayFlowRule {
	protected DecisionGatewayFlowRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.DECISION_GATEWAY_FLOW_RULE;
	}

	@Override
	public StateFlow getStateFlow() {
		// If the container holds this rule through another feature, it is not a state flow, so
		// null is returned instead of casting that container.
		if (eContainerFeatureID() != StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW) return null;
		return (StateFlow)eContainer();
	}

	public StateFlow basicGetStateFlow() {
		if (eContainerFeatureID() != StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW) return null;
		// eInternalContainer skips the proxy resolution that eContainer may perform; eGet takes
		// this path when resolve is false.
		return (StateFlow)eInternalContainer();
	}

	public NotificationChain basicSetStateFlow(StateFlow newStateFlow, NotificationChain msgs) {
		// Only records the container and queues a notification in msgs; it neither updates the
		// flow's list nor dispatches, so callers must do both.
		msgs = eBasicSetContainer((InternalEObject)newStateFlow, StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW, msgs);
		return msgs;
	}

	@Override
	public void setStateFlow(StateFlow newStateFlow) {
		// The work runs when the flow differs from the current container, or when the container
		// holds this rule through another feature; setting the current flow again only fires a SET
		// notification whose old and new values are equal.
		if (newStateFlow != eInternalContainer() || (eContainerFeatureID() != StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW && newStateFlow != null)) {
			// Rejects a flow that is this rule or lies inside it, since containing it would form a
			// cycle.
			if (EcoreUtil.isAncestor(this, newStateFlow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newStateFlow != null)
				msgs = ((InternalEObject)newStateFlow).eInverseAdd(this, StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES, StateFlow.class, msgs);
			msgs = basicSetStateFlow(newStateFlow, msgs);
			// Removal, insertion and the container change are dispatched as one batch, and only
			// after all three steps have run.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW, newStateFlow, newStateFlow));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when a state flow adds this rule to its decisionGatewayRules list; EMF maps
			// the list's DecisionGatewayRule inverse ID to this ID through
			// eDerivedStructuralFeatureID.
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				// Detaches the rule from any previous container first, so it is never listed under
				// two owners.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetStateFlow((StateFlow)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				return basicSetStateFlow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				// Asks the owning flow to drop this rule from its decisionGatewayRules list; the
				// flow's basicRemove does not call back into this object.
				return eInternalContainer().eInverseRemove(this, StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES, StateFlow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				if (resolve) return getStateFlow();
				return basicGetStateFlow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				setStateFlow ((StateFlow)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				setStateFlow((StateFlow)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW:
				return basicGetStateFlow() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DecisionGatewayRule.class) {
			switch (derivedFeatureID) {
				// Maps this class's feature ID to the ID the DecisionGatewayRule interface uses;
				// any other ID yields -1, meaning the interface has no matching feature.
				case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW: return StateFlowPackage.DECISION_GATEWAY_RULE__STATE_FLOW;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DecisionGatewayRule.class) {
			switch (baseFeatureID) {
				case StateFlowPackage.DECISION_GATEWAY_RULE__STATE_FLOW: return StateFlowPackage.DECISION_GATEWAY_FLOW_RULE__STATE_FLOW;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DecisionGatewayFlowRuleImpl
