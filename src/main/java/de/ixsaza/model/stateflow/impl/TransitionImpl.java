package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.impl.DescribableImpl;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.Transition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Transition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.TransitionImpl#getId <em>Id</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.TransitionImpl#getFromState <em>From State</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.TransitionImpl#getToState <em>To State</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.TransitionImpl#getStateFlow <em>State Flow</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.TransitionImpl#getEvent <em>Event</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TransitionImpl extends DescribableImpl implements Transition {
	// Feature ids: 1 id, 2 fromState, 3 toState, 4 stateFlow, 5 event.

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final long ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected long id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFromState() <em>From State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFromState()
	 * @generated
	 * @ordered
	 */
	protected State fromState;

	/**
	 * The cached value of the '{@link #getToState() <em>To State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToState()
	 * @generated
	 * @ordered
	 */
	protected State toState;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected Expression event;

	protected TransitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.TRANSITION;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setId(long newId) {
		long oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__ID, oldId, id));
	}

	@Override
	public State getFromState() {
		if (fromState != null && fromState.eIsProxy()) {
			InternalEObject oldFromState = (InternalEObject)fromState;
			fromState = (State)eResolveProxy(oldFromState);
			if (fromState != oldFromState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.TRANSITION__FROM_STATE, oldFromState, fromState));
			}
		}
		return fromState;
	}

	public State basicGetFromState() {
		return fromState;
	}

	public NotificationChain basicSetFromState(State newFromState, NotificationChain msgs) {
		State oldFromState = fromState;
		fromState = newFromState;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__FROM_STATE, oldFromState, newFromState);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFromState(State newFromState) {
		if (newFromState != fromState) {
			NotificationChain msgs = null;
			if (fromState != null)
				msgs = ((InternalEObject)fromState).eInverseRemove(this, StateFlowPackage.STATE__OUTGOING_TRANSITIONS, State.class, msgs);
			if (newFromState != null)
				msgs = ((InternalEObject)newFromState).eInverseAdd(this, StateFlowPackage.STATE__OUTGOING_TRANSITIONS, State.class, msgs);
			msgs = basicSetFromState(newFromState, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__FROM_STATE, newFromState, newFromState));
	}

	@Override
	public State getToState() {
		if (toState != null && toState.eIsProxy()) {
			InternalEObject oldToState = (InternalEObject)toState;
			toState = (State)eResolveProxy(oldToState);
			if (toState != oldToState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.TRANSITION__TO_STATE, oldToState, toState));
			}
		}
		return toState;
	}

	public State basicGetToState() {
		return toState;
	}

	public NotificationChain basicSetToState(State newToState, NotificationChain msgs) {
		State oldToState = toState;
		toState = newToState;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__TO_STATE, oldToState, newToState);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setToState(State newToState) {
		if (newToState != toState) {
			NotificationChain msgs = null;
			if (toState != null)
				msgs = ((InternalEObject)toState).eInverseRemove(this, StateFlowPackage.STATE__INCOMING_TRANSITIONS, State.class, msgs);
			if (newToState != null)
				msgs = ((InternalEObject)newToState).eInverseAdd(this, StateFlowPackage.STATE__INCOMING_TRANSITIONS, State.class, msgs);
			msgs = basicSetToState(newToState, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__TO_STATE, newToState, newToState));
	}

	@Override
	public StateFlow getStateFlow() {
		if (eContainerFeatureID() != StateFlowPackage.TRANSITION__STATE_FLOW) return null;
		return (StateFlow)eContainer();
	}

	public StateFlow basicGetStateFlow() {
		if (eContainerFeatureID() != StateFlowPackage.TRANSITION__STATE_FLOW) return null;
		return (StateFlow)eInternalContainer();
	}

	public NotificationChain basicSetStateFlow(StateFlow newStateFlow, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newStateFlow, StateFlowPackage.TRANSITION__STATE_FLOW, msgs);
		return msgs;
	}

	@Override
	public void setStateFlow(StateFlow newStateFlow) {
		if (newStateFlow != eInternalContainer() || (eContainerFeatureID() != StateFlowPackage.TRANSITION__STATE_FLOW && newStateFlow != null)) {
			if (EcoreUtil.isAncestor(this, newStateFlow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newStateFlow != null)
				msgs = ((InternalEObject)newStateFlow).eInverseAdd(this, StateFlowPackage.STATE_FLOW__TRANSITIONS, StateFlow.class, msgs);
			msgs = basicSetStateFlow(newStateFlow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__STATE_FLOW, newStateFlow, newStateFlow));
	}

	@Override
	public Expression getEvent() {
		if (event != null && event.eIsProxy()) {
			InternalEObject oldEvent = (InternalEObject)event;
			event = (Expression)eResolveProxy(oldEvent);
			if (event != oldEvent) {
				InternalEObject newEvent = (InternalEObject)event;
				NotificationChain msgs = oldEvent.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.TRANSITION__EVENT, null, null);
				if (newEvent.eInternalContainer() == null) {
					msgs = newEvent.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.TRANSITION__EVENT, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.TRANSITION__EVENT, oldEvent, event));
			}
		}
		return event;
	}

	public Expression basicGetEvent() {
		return event;
	}

	public NotificationChain basicSetEvent(Expression newEvent, NotificationChain msgs) {
		Expression oldEvent = event;
		event = newEvent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__EVENT, oldEvent, newEvent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEvent(Expression newEvent) {
		if (newEvent != event) {
			NotificationChain msgs = null;
			if (event != null)
				msgs = ((InternalEObject)event).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.TRANSITION__EVENT, null, msgs);
			if (newEvent != null)
				msgs = ((InternalEObject)newEvent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowPackage.TRANSITION__EVENT, null, msgs);
			msgs = basicSetEvent(newEvent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.TRANSITION__EVENT, newEvent, newEvent));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__FROM_STATE:
				if (fromState != null)
					msgs = ((InternalEObject)fromState).eInverseRemove(this, StateFlowPackage.STATE__OUTGOING_TRANSITIONS, State.class, msgs);
				return basicSetFromState((State)otherEnd, msgs);
			case StateFlowPackage.TRANSITION__TO_STATE:
				if (toState != null)
					msgs = ((InternalEObject)toState).eInverseRemove(this, StateFlowPackage.STATE__INCOMING_TRANSITIONS, State.class, msgs);
				return basicSetToState((State)otherEnd, msgs);
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetStateFlow((StateFlow)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__FROM_STATE:
				return basicSetFromState(null, msgs);
			case StateFlowPackage.TRANSITION__TO_STATE:
				return basicSetToState(null, msgs);
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				return basicSetStateFlow(null, msgs);
			case StateFlowPackage.TRANSITION__EVENT:
				return basicSetEvent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				return eInternalContainer().eInverseRemove(this, StateFlowPackage.STATE_FLOW__TRANSITIONS, StateFlow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__ID:
				return getId();
			case StateFlowPackage.TRANSITION__FROM_STATE:
				if (resolve) return getFromState();
				return basicGetFromState();
			case StateFlowPackage.TRANSITION__TO_STATE:
				if (resolve) return getToState();
				return basicGetToState();
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				if (resolve) return getStateFlow();
				return basicGetStateFlow();
			case StateFlowPackage.TRANSITION__EVENT:
				if (resolve) return getEvent();
				return basicGetEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__ID:
				setId((Long)newValue);
				return;
			case StateFlowPackage.TRANSITION__FROM_STATE:
				setFromState((State)newValue);
				return;
			case StateFlowPackage.TRANSITION__TO_STATE:
				setToState((State)newValue);
				return;
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				setStateFlow((StateFlow)newValue);
				return;
			case StateFlowPackage.TRANSITION__EVENT:
				setEvent((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__ID:
				setId(ID_EDEFAULT);
				return;
			case StateFlowPackage.TRANSITION__FROM_STATE:
				setFromState((State)null);
				return;
			case StateFlowPackage.TRANSITION__TO_STATE:
				setToState((State)null);
				return;
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				setStateFlow((StateFlow)null);
				return;
			case StateFlowPackage.TRANSITION__EVENT:
				setEvent((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.TRANSITION__ID:
				return id != ID_EDEFAULT;
			case StateFlowPackage.TRANSITION__FROM_STATE:
				return fromState != null;
			case StateFlowPackage.TRANSITION__TO_STATE:
				return toState != null;
			case StateFlowPackage.TRANSITION__STATE_FLOW:
				return basicGetStateFlow() != null;
			case StateFlowPackage.TRANSITION__EVENT:
				return event != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer();

		if (getFromState() != null && getFromState().getName() != null && getToState() != null && getToState().getName() != null)
			 result.append(getFromState().getName() + " -> " + getToState().getName());

		result.append(" (id: ");
		result.append(id);
		if (event != null) {
			result.append(", event: ");
			result.append(event.getText());
		}
		result.append(')');
		return result.toString();
	}

}
