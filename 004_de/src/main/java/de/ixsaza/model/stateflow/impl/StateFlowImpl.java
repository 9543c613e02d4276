package de.ixsaza.model.stateflow.impl;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>State Flow</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getDecisionGatewayRules <em>Decision Gateway Rules</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getStates <em>States</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getStartState <em>Start State</em>}</li>
 *   <li>{@link de.ixsaza.model.stateflow.impl.StateFlowImpl#getTransitions <em>Transitions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StateFlowImpl extends ExecutableContextImpl implements StateFlow {
	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetamodelVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetamodelVersion()
	 * @generated
	 * @ordered
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetaDataEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The cached value of the '{@link #getDecisionGatewayRules() <em>Decision Gateway Rules</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDecisionGatewayRules()
	 * @generated
	 * @ordered
	 */
	protected EList<DecisionGatewayRule> decisionGatewayRules;

	/**
	 * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStates()
	 * @generated
	 * @ordered
	 */
	protected EList<State> states;

	/**
	 * The cached value of the '{@link #getStartState() <em>Start State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartState()
	 * @generated
	 * @ordered
	 */
	protected StartState startState;

	/**
	 * The cached value of the '{@link #getTransitions() <em>Transitions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransitions()
	 * @generated
	 * @ordered
	 */
	protected EList<Transition> transitions;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StateFlowImpl() {
		super();
		
		setMetamodelVersion("37");
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StateFlowPackage.Literals.STATE_FLOW;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMetamodelVersion, metamodelVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, 13, 2);
		}
		return metaDataEntries;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DecisionGatewayRule> getDecisionGatewayRules() {
		if (decisionGatewayRules == null) {
			decisionGatewayRules = new EObjectContainmentWithInverseEList.Resolving<DecisionGatewayRule>(DecisionGatewayRule.class, this, 14, 18);
		}
		return decisionGatewayRules;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<State> getStates() {
		if (states == null) {
			states = new EObjectContainmentWithInverseEList.Resolving<State>(State.class, this, 15, 6);
		}
		return states;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StartState getStartState() {
		if (startState != null && startState.eIsProxy()) {
			InternalEObject oldStartState = (InternalEObject)startState;
			startState = (StartState)eResolveProxy(oldStartState);
			if (startState != oldStartState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldStartState, startState));
			}
		}
		return startState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StartState basicGetStartState() {
		return startState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStartState(StartState newStartState) {
		StartState oldStartState = startState;
		startState = newStartState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldStartState, startState));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Transition> getTransitions() {
		if (transitions == null) {
			transitions = new EObjectContainmentWithInverseEList.Resolving<Transition>(Transition.class, this, 17, 4);
		}
		return transitions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DecisionGatewayRule getDecisionGatewayRule(String ruleName) {
		for (Object o : getDecisionGatewayRules()) {
			if (ruleName.equals(((DecisionGatewayRule) o)
					.getName())) {
				return (DecisionGatewayRule) o;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
			case 14:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDecisionGatewayRules()).basicAdd(otherEnd, msgs);
			case 15:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getStates()).basicAdd(otherEnd, msgs);
			case 17:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTransitions()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getDecisionGatewayRules()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList<?>)getStates()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>)getTransitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 12:
				return getMetamodelVersion();
			case 13:
				return getMetaDataEntries();
			case 14:
				return getDecisionGatewayRules();
			case 15:
				return getStates();
			case 16:
				if (resolve) return getStartState();
				return basicGetStartState();
			case 17:
				return getTransitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 12:
				setMetamodelVersion((String)newValue);
				return;
			case 13:
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case 14:
				getDecisionGatewayRules().clear();
				getDecisionGatewayRules().addAll((Collection<? extends DecisionGatewayRule>)newValue);
				return;
			case 15:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
			case 16:
				setStartState((StartState)newValue);
				return;
			case 17:
				getTransitions().clear();
				getTransitions().addAll((Collection<? extends Transition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	@Override
	public Rule resolveRule(String name) {
		if (getParent() instanceof Context) {
			return ((Context)getParent()).resolveRule(name);
		}
		
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public StateFlow resolveStateFlow(String name) {
		if (getParent() instanceof Context) {
			return ((Context)getParent()).resolveStateFlow(name);
		}
		
		return null;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public ServiceType resolveServiceType(String name) {
		if (getParent() instanceof Context) {
			return ((Context)getParent()).resolveServiceType(name);
		}
		
		return null;
	}
	
	@Override
	public EList resolveFunctions(String name) {
		if (getParent() instanceof Context) {
			return ((Context)getParent()).resolveFunctions(name);
		}
		
		return super.resolveFunctions(name);
	}

	@Override
	public ActionType resolveActionType(String name) {
		if (getParent() instanceof Context) {
			return ((Context)getParent()).resolveActionType(name);
		}
		
		return null;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 12:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case 13:
				getMetaDataEntries().clear();
				return;
			case 14:
				getDecisionGatewayRules().clear();
				return;
			case 15:
				getStates().clear();
				return;
			case 16:
				setStartState((StartState)null);
				return;
			case 17:
				getTransitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 12:
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case 13:
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case 14:
				return decisionGatewayRules != null && !decisionGatewayRules.isEmpty();
			case 15:
				return states != null && !states.isEmpty();
			case 16:
				return startState != null;
			case 17:
				return transitions != null && !transitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case 12: return 0;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case 13: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case 0: return 12;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case 0: return 13;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(')');
		return result.toString();
	}

} //StateFlowImpl
