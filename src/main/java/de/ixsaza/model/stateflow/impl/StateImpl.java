package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.impl.NamedElementImpl;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>State</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getId <em>id</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getIncomingTransitions <em>incomingTransitions</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getOutgoingTransitions <em>outgoingTransitions</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getStateFlow <em>stateFlow</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getOnEnterRuleCall <em>onEnterRuleCall</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateImpl#getOnLeaveRuleCall <em>onLeaveRuleCall</em>}</li>
 * </ul>
 * @generated
 */
public class StateImpl extends NamedElementImpl implements State {
	protected EList<MetaDataEntry> metaDataEntries;

	protected static final long ID_EDEFAULT = 0L;

	protected long id = ID_EDEFAULT;

	protected EList<Transition> incomingTransitions;

	protected EList<Transition> outgoingTransitions;

	protected StateRuleCall onEnterRuleCall;

	protected StateRuleCall onLeaveRuleCall;

	protected StateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE;
	}

	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, StateFlowPackage.STATE__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	public long getId() {
		return id;
	}

	public void setId(long newId) {
		long oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__ID, oldId, id));
	}

	public EList<Transition> getIncomingTransitions() {
		if (incomingTransitions == null) {
			incomingTransitions = new EObjectWithInverseResolvingEList<Transition>(Transition.class, this, StateFlowPackage.STATE__INCOMING_TRANSITIONS, StateFlowPackage.TRANSITION__TO_STATE);
		}
		return incomingTransitions;
	}

	public EList<Transition> getOutgoingTransitions() {
		if (outgoingTransitions == null) {
			outgoingTransitions = new EObjectWithInverseResolvingEList<Transition>(Transition.class, this, StateFlowPackage.STATE__OUTGOING_TRANSITIONS, StateFlowPackage.TRANSITION__FROM_STATE);
		}
		return outgoingTransitions;
	}

	public StateFlow getStateFlow() {
		if (eContainerFeatureID() != StateFlowPackage.STATE__STATE_FLOW) return null;
		return (StateFlow)eContainer();
	}

	public StateFlow basicGetStateFlow() {
		if (eContainerFeatureID() != StateFlowPackage.STATE__STATE_FLOW) return null;
		return (StateFlow)eInternalContainer();
	}

	public NotificationChain basicSetStateFlow(StateFlow newStateFlow, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newStateFlow, StateFlowPackage.STATE__STATE_FLOW, msgs);
		return msgs;
	}

	public void setStateFlow(StateFlow newStateFlow) {
		if (newStateFlow != eInternalContainer() || (eContainerFeatureID() != StateFlowPackage.STATE__STATE_FLOW && newStateFlow != null)) {
			if (EcoreUtil.isAncestor(this, newStateFlow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newStateFlow != null)
				msgs = ((InternalEObject)newStateFlow).eInverseAdd(this, StateFlowPackage.STATE_FLOW__STATES, StateFlow.class, msgs);
			msgs = basicSetStateFlow(newStateFlow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__STATE_FLOW, newStateFlow, newStateFlow));
	}

	public StateRuleCall getOnEnterRuleCall() {
		if (onEnterRuleCall != null && onEnterRuleCall.eIsProxy()) {
			InternalEObject oldOnEnterRuleCall = (InternalEObject)onEnterRuleCall;
			onEnterRuleCall = (StateRuleCall)eResolveProxy(oldOnEnterRuleCall);
			if (onEnterRuleCall != oldOnEnterRuleCall) {
				InternalEObject newOnEnterRuleCall = (InternalEObject)onEnterRuleCall;
				NotificationChain msgs = oldOnEnterRuleCall.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_ENTER_RULE_CALL, null, null);
				if (newOnEnterRuleCall.eInternalContainer() == null) {
					msgs = newOnEnterRuleCall.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_ENTER_RULE_CALL, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.STATE__ON_ENTER_RULE_CALL, oldOnEnterRuleCall, onEnterRuleCall));
			}
		}
		return onEnterRuleCall;
	}

	public StateRuleCall basicGetOnEnterRuleCall() {
		return onEnterRuleCall;
	}

	public NotificationChain basicSetOnEnterRuleCall(StateRuleCall newOnEnterRuleCall, NotificationChain msgs) {
		StateRuleCall oldOnEnterRuleCall = onEnterRuleCall;
		onEnterRuleCall = newOnEnterRuleCall;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__ON_ENTER_RULE_CALL, oldOnEnterRuleCall, newOnEnterRuleCall);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOnEnterRuleCall(StateRuleCall newOnEnterRuleCall) {
		if (newOnEnterRuleCall != onEnterRuleCall) {
			NotificationChain msgs = null;
			if (onEnterRuleCall != null)
				msgs = ((InternalEObject)onEnterRuleCall).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_ENTER_RULE_CALL, null, msgs);
			if (newOnEnterRuleCall != null)
				msgs = ((InternalEObject)newOnEnterRuleCall).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_ENTER_RULE_CALL, null, msgs);
			msgs = basicSetOnEnterRuleCall(newOnEnterRuleCall, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__ON_ENTER_RULE_CALL, newOnEnterRuleCall, newOnEnterRuleCall));
	}

	public StateRuleCall getOnLeaveRuleCall() {
		if (onLeaveRuleCall != null && onLeaveRuleCall.eIsProxy()) {
			InternalEObject oldOnLeaveRuleCall = (InternalEObject)onLeaveRuleCall;
			onLeaveRuleCall = (StateRuleCall)eResolveProxy(oldOnLeaveRuleCall);
			if (onLeaveRuleCall != oldOnLeaveRuleCall) {
				InternalEObject newOnLeaveRuleCall = (InternalEObject)onLeaveRuleCall;
				NotificationChain msgs = oldOnLeaveRuleCall.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, null, null);
				if (newOnLeaveRuleCall.eInternalContainer() == null) {
					msgs = newOnLeaveRuleCall.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, oldOnLeaveRuleCall, onLeaveRuleCall));
			}
		}
		return onLeaveRuleCall;
	}

	public StateRuleCall basicGetOnLeaveRuleCall() {
		return onLeaveRuleCall;
	}

	public NotificationChain basicSetOnLeaveRuleCall(StateRuleCall newOnLeaveRuleCall, NotificationChain msgs) {
		StateRuleCall oldOnLeaveRuleCall = onLeaveRuleCall;
		onLeaveRuleCall = newOnLeaveRuleCall;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, oldOnLeaveRuleCall, newOnLeaveRuleCall);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOnLeaveRuleCall(StateRuleCall newOnLeaveRuleCall) {
		if (newOnLeaveRuleCall != onLeaveRuleCall) {
			NotificationChain msgs = null;
			if (onLeaveRuleCall != null)
				msgs = ((InternalEObject)onLeaveRuleCall).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, null, msgs);
			if (newOnLeaveRuleCall != null)
				msgs = ((InternalEObject)newOnLeaveRuleCall).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, null, msgs);
			msgs = basicSetOnLeaveRuleCall(newOnLeaveRuleCall, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE__ON_LEAVE_RULE_CALL, newOnLeaveRuleCall, newOnLeaveRuleCall));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomingTransitions()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoingTransitions()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE__STATE_FLOW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetStateFlow((StateFlow)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				return ((InternalEList<?>)getIncomingTransitions()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				return ((InternalEList<?>)getOutgoingTransitions()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE__STATE_FLOW:
				return basicSetStateFlow(null, msgs);
			case StateFlowPackage.STATE__ON_ENTER_RULE_CALL:
				return basicSetOnEnterRuleCall(null, msgs);
			case StateFlowPackage.STATE__ON_LEAVE_RULE_CALL:
				return basicSetOnLeaveRuleCall(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case StateFlowPackage.STATE__STATE_FLOW:
				return eInternalContainer().eInverseRemove(this, StateFlowPackage.STATE_FLOW__STATES, StateFlow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				return getMetaDataEntries();
			case StateFlowPackage.STATE__ID:
				return getId();
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				return getIncomingTransitions();
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				return getOutgoingTransitions();
			case StateFlowPackage.STATE__STATE_FLOW:
				if (resolve) return getStateFlow();
				return basicGetStateFlow();
			case StateFlowPackage.STATE__ON_ENTER_RULE_CALL:
				if (resolve) return getOnEnterRuleCall();
				return basicGetOnEnterRuleCall();
			case StateFlowPackage.STATE__ON_LEAVE_RULE_CALL:
				if (resolve) return getOnLeaveRuleCall();
				return basicGetOnLeaveRuleCall();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case StateFlowPackage.STATE__ID:
				setId((Long)newValue);
				return;
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				getIncomingTransitions().clear();
				getIncomingTransitions().addAll((Collection<? extends Transition>)newValue);
				return;
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				getOutgoingTransitions().clear();
				getOutgoingTransitions().addAll((Collection<? extends Transition>)newValue);
				return;
			case StateFlowPackage.STATE__STATE_FLOW:
				setStateFlow((StateFlow)newValue);
				return;
			case StateFlowPackage.STATE__ON_ENTER_RULE_CALL:
				setOnEnterRuleCall((StateRuleCall)newValue);
				return;
			case StateFlowPackage.STATE__ON_LEAVE_RULE_CALL:
				setOnLeaveRuleCall((StateRuleCall)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				getMetaDataEntries().clear();
				return;
			case StateFlowPackage.STATE__ID:
				setId(ID_EDEFAULT);
				return;
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				getIncomingTransitions().clear();
				return;
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				getOutgoingTransitions().clear();
				return;
			case StateFlowPackage.STATE__STATE_FLOW:
				setStateFlow((StateFlow)null);
				return;
			case StateFlowPackage.STATE__ON_ENTER_RULE_CALL:
				setOnEnterRuleCall((StateRuleCall)null);
				return;
			case StateFlowPackage.STATE__ON_LEAVE_RULE_CALL:
				setOnLeaveRuleCall((StateRuleCall)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE__META_DATA_ENTRIES:
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case StateFlowPackage.STATE__ID:
				return id != ID_EDEFAULT;
			case StateFlowPackage.STATE__INCOMING_TRANSITIONS:
				return incomingTransitions != null && !incomingTransitions.isEmpty();
			case StateFlowPackage.STATE__OUTGOING_TRANSITIONS:
				return outgoingTransitions != null && !outgoingTransitions.isEmpty();
			case StateFlowPackage.STATE__STATE_FLOW:
				return basicGetStateFlow() != null;
			case StateFlowPackage.STATE__ON_ENTER_RULE_CALL:
				return onEnterRuleCall != null;
			case StateFlowPackage.STATE__ON_LEAVE_RULE_CALL:
				return onLeaveRuleCall != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case StateFlowPackage.STATE__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return StateFlowPackage.STATE__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //StateImpl
