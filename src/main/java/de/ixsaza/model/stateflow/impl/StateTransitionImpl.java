package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.flow.impl.StatementImpl;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.util.StateFlowUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>StateTransition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateTransitionImpl#getStateName <em>stateName</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateTransitionImpl#getState <em>state</em>}</li>
 * </ul>
 * @generated
 */
public class StateTransitionImpl extends StatementImpl implements StateTransition {
	protected static final String STATE_NAME_EDEFAULT = null;

	protected String stateName = STATE_NAME_EDEFAULT;

	protected StateTransitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE_TRANSITION;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String newStateName) {
		String oldStateName = stateName;
		stateName = newStateName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE_TRANSITION__STATE_NAME, oldStateName, stateName));
	}

	/**
	 * The state of the containing state flow with the state name.
	 * @generated NOT
	 */
	public State getState() {
		return getStateName() == null ? null : StateFlowUtil.getStateByName(StateFlowUtil.findContainingStateFlow(this), getStateName());
	}

	public State basicGetState() {
		return getState();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.STATE_TRANSITION__STATE_NAME:
				return getStateName();
			case StateFlowPackage.STATE_TRANSITION__STATE:
				if (resolve) return getState();
				return basicGetState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.STATE_TRANSITION__STATE_NAME:
				setStateName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_TRANSITION__STATE_NAME:
				setStateName(STATE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_TRANSITION__STATE_NAME:
				return STATE_NAME_EDEFAULT == null ? stateName != null : !STATE_NAME_EDEFAULT.equals(stateName);
			case StateFlowPackage.STATE_TRANSITION__STATE:
				return basicGetState() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (stateName: ");
		result.append(stateName);
		result.append(')');
		return result.toString();
	}

} //StateTransitionImpl
