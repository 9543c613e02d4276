/*
 * Implements a state flow: a versioned executable context that owns metadata and contains decision
 * gateway rules, states and transitions in lazily created lists, plus a start state held by a
 * plain reference that resolves proxies. The lists are containment lists with inverses, so adding
 * an object sets its back reference to this flow and removing it clears that reference.
 * eInverseAdd and eInverseRemove are the entry points children use when they set their own flow,
 * and they change the lists without calling back. Name lookups for rules, other flows, service and
 * action types and functions are forwarded to the parent when it is a Context, and reflective
 * access maps feature IDs onto the typed accessors.
 */
package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.impl.ExecutableContextImpl;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>State Flow</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getDecisionGatewayRules <em>Decision Gateway Rules</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getStates <em>States</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getStartState <em>Start State</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getTransitions <em>Transitions</em>}</li>
 * </ul>
 */
public class StateFlowImpl extends ExecutableContextImpl implements StateFlow {
	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * @see #getMetaDataEntries()
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The cached value of the '{@link #getDecisionGatewayRules() <em>Decision Gateway Rules</em>}' containment reference list.
	 * @see #getDecisionGatewayRules()
	 */
	protected EList<DecisionGatewayRule> decisionGatewayRules;

	/**
	 * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
	 * @see #getStates()
	 */
	protected EList<State> states;

	/**
	 * The cached value of the '{@link #getStartState() <em>Start State</em>}' reference.
	 * @see #getStartState()
	 */
	protected StartState startState;

	/**
	 * The cached value of the '{@link #getTransitions() <em>Transitions</em>}' containment reference list.
	 * @see #getTransitions()
	 */
	protected EList<Transition> transitions;

	protected StateFlowImpl() {
		super();
		// Gives every new flow the version "37"; since the declared default is null, the version
		// already counts as set in eIsSet, and eUnset restores null, not this value.
		setMetamodelVersion("37");
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE_FLOW;
	}

	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE_FLOW__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
	}

	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			// Metadata entries are contained without proxy resolution, unlike the three Resolving
			// lists below; adding an entry sets its metaDataOwner back reference to this flow
			// through BasePackage's inverse feature ID.
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	@Override
	public EList<DecisionGatewayRule> getDecisionGatewayRules() {
		if (decisionGatewayRules == null) {
			// The Resolving variant resolves contained proxies when elements are read; each added
			// rule has its DecisionGatewayRule stateFlow feature set to this flow, and a rule
			// moved here is removed from its previous owner.
			decisionGatewayRules = new EObjectContainmentWithInverseEList.Resolving<DecisionGatewayRule>(DecisionGatewayRule.class, this, StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES, StateFlowPackage.DECISION_GATEWAY_RULE__STATE_FLOW);
		}
		return decisionGatewayRules;
	}

	@Override
	public EList<State> getStates() {
		if (states == null) {
			// Each added state has its stateFlow set to this flow; StateFlowGateImpl depends on
			// that back reference to find the flow it searches for rules.
			states = new EObjectContainmentWithInverseEList.Resolving<State>(State.class, this, StateFlowPackage.STATE_FLOW__STATES, StateFlowPackage.STATE__STATE_FLOW);
		}
		return states;
	}

	@Override
	public StartState getStartState() {
		// Resolves a proxy on first read and stores the resolved object in the field, so later
		// reads are direct; a RESOLVE notification fires only when resolution yields a different
		// object.
		if (startState != null && startState.eIsProxy()) {
			InternalEObject oldStartState = (InternalEObject)startState;
			startState = (StartState)eResolveProxy(oldStartState);
			if (startState != oldStartState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowPackage.STATE_FLOW__START_STATE, oldStartState, startState));
			}
		}
		return startState;
	}

	public StartState basicGetStartState() {
		// Returns the stored value without resolving it, so it may be a proxy; eGet uses this when
		// resolve is false.
		return startState;
	}

	@Override
	public void setStartState(StartState newStartState) {
		StartState oldStartState = startState;
		// Only replaces the reference; the start state is neither added to states nor checked to
		// belong to this flow.
		startState = newStartState;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StateFlowPackage.STATE_FLOW__START_STATE, oldStartState, startState));
	}

	@Override
	public EList<Transition> getTransitions() {
		if (transitions == null) {
			transitions = new EObjectContainmentWithInverseEList.Resolving<Transition>(Transition.class, this, StateFlowPackage.STATE_FLOW__TRANSITIONS, StateFlowPackage.TRANSITION__STATE_FLOW);
		}
		return transitions;
	}

	@Override
	public DecisionGatewayRule getDecisionGatewayRule(String name) {
		// Searches in list order, so with duplicate names the first rule wins, and a rule whose
		// name is null never matches; name must be non-null or equals throws a
		// NullPointerException. For example, rules named a, b, a looked up with a return the first
		// one.
		for (DecisionGatewayRule rule : getDecisionGatewayRules()) {
			if (name.equals(rule.getName())) {
				return rule;
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				// Called from the child's side after it requested containment; basicAdd inserts
				// without calling the child's inverse again, which would otherwise loop, and the
				// double cast only widens the element type.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDecisionGatewayRules()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__STATES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getStates()).basicAdd(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTransitions()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				// basicRemove drops the element without calling the child back, because the child
				// clears its own container itself.
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				return ((InternalEList<?>)getDecisionGatewayRules()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__STATES:
				return ((InternalEList<?>)getStates()).basicRemove(otherEnd, msgs);
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				return ((InternalEList<?>)getTransitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__METAMODEL_VERSION:
				return getMetamodelVersion();
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				return getMetaDataEntries();
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				return getDecisionGatewayRules();
			case StateFlowPackage.STATE_FLOW__STATES:
				return getStates();
			case StateFlowPackage.STATE_FLOW__START_STATE:
				if (resolve) return getStartState();
				return basicGetStartState();
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				return getTransitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__METAMODEL_VERSION:
				setMetamodelVersion((String)newValue);
				return;
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				// Replaces the whole contents: clear removes every current entry and its
				// containment, then addAll contains each new one; newValue must be a Collection or
				// the cast throws a ClassCastException.
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				getDecisionGatewayRules().clear();
				getDecisionGatewayRules().addAll((Collection<? extends DecisionGatewayRule>)newValue);
				return;
			case StateFlowPackage.STATE_FLOW__STATES:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
			case StateFlowPackage.STATE_FLOW__START_STATE:
				setStartState((StartState)newValue);
				return;
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				getTransitions().clear();
				getTransitions().addAll((Collection<? extends Transition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public Rule resolveRule(String name) {
		// The resolve methods forward to the parent only when it is a Context; with no such parent
		// they return null, except resolveFunctions, which falls back to the inherited lookup.
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveRule(name);
		}
		return null;
	}

	@Override
	public StateFlow resolveStateFlow(String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveStateFlow(name);
		}
		return null;
	}

	@Override
	public ServiceType resolveServiceType(String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveServiceType(name);
		}
		return null;
	}

	@Override
	public EList resolveFunctions(String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveFunctions(name);
		}
		// Unlike the other resolve methods, this one uses the inherited implementation when the
		// parent is not a Context.
		return super.resolveFunctions(name);
	}

	@Override
	public ActionType resolveActionType(String name) {
		if (getParent() instanceof Context) {
			return ((Context) getParent()).resolveActionType(name);
		}
		return null;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__METAMODEL_VERSION:
				// Resets to null, the declared default, not to the version the constructor
				// assigns.
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				// Clearing a containment list also clears each removed child's container
				// reference.
				getMetaDataEntries().clear();
				return;
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				getDecisionGatewayRules().clear();
				return;
			case StateFlowPackage.STATE_FLOW__STATES:
				getStates().clear();
				return;
			case StateFlowPackage.STATE_FLOW__START_STATE:
				setStartState((StartState)null);
				return;
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				getTransitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowPackage.STATE_FLOW__METAMODEL_VERSION:
				// With a null default, any non-null version counts as set, including the one the
				// constructor assigns.
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES:
				// A list that was never read is still null; both a missing and an empty list count
				// as unset, so this check does not force the list to be created.
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case StateFlowPackage.STATE_FLOW__DECISION_GATEWAY_RULES:
				return decisionGatewayRules != null && !decisionGatewayRules.isEmpty();
			case StateFlowPackage.STATE_FLOW__STATES:
				return states != null && !states.isEmpty();
			case StateFlowPackage.STATE_FLOW__START_STATE:
				return startState != null;
			case StateFlowPackage.STATE_FLOW__TRANSITIONS:
				return transitions != null && !transitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature IDs to those of the MetamodelVersioned and MetaDataOwner
		// interfaces, so access written against those interfaces reaches the matching feature
		// here; other IDs for those interfaces give -1, and other classes go to the superclass.
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case StateFlowPackage.STATE_FLOW__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of eBaseStructuralFeatureID, mapping an interface's feature ID to this class's
		// ID, with -1 for IDs that have no counterpart.
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return StateFlowPackage.STATE_FLOW__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return StateFlowPackage.STATE_FLOW__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies skip the version suffix and return only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(')');
		return result.toString();
	}

} //StateFlowImpl
