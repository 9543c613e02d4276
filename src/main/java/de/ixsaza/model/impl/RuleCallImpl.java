package de.ixsaza.model.impl;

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
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.AssignmentBindableImpl;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;
import java.util.List;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rule Call</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 * Calls a dependent rule.
 * <!-- end-model-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getAssignmentBindings <em>Assignment Bindings</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getRuleName <em>Rule Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class RuleCallImpl extends CallImpl implements RuleCall {
	/**
	 * The cached value of the '{@link #getAssignmentBindings() <em>Assignment Bindings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssignmentBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<AssignmentBinding> assignmentBindings;

	/**
	 * The default value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleName()
	 * @generated
	 * @ordered
	 */
	protected static final String RULE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleName()
	 * @generated
	 * @ordered
	 */
	protected String ruleName = RULE_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RuleCallImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.RULE_CALL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<AssignmentBinding> getAssignmentBindings() {
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS);
		}
		return assignmentBindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Resolves the rule by its {@link #getRuleName() name} in the parent context.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Rule getRule() {
		String ruleName = getRuleName();
		Context context = getParentContext();
		if (ruleName != null && context != null) {
			return context.resolveRule(ruleName);
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of {@link #getRule()}.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Rule basicGetRule() {
		return getRule();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRuleName(String newRuleName) {
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_CALL__RULE_NAME, oldRuleName, ruleName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Resolves a parameter by name in the context of the {@link #getRule() rule} this RuleCall is pointing at.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Parameter resolveParameter(String name) {
		Rule rule = getRule();
		
		if (rule != null) {
			EObject current = rule;
			
			while (current instanceof InterfaceContext) {
				List<Parameter> parameters = ((InterfaceContext) current).getParameters();
				
				for (Parameter parameter : parameters) {
					if (name.equals(parameter.getName())) {
						return parameter;
					}
				}
				current = current.eContainer();
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns all matching {@link AssignmentBinding}s of this instance.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment) {
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS:
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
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
			case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS:
				return getAssignmentBindings();
			case BasePackage.RULE_CALL__RULE:
				if (resolve) return getRule();
				return basicGetRule();
			case BasePackage.RULE_CALL__RULE_NAME:
				return getRuleName();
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
			case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
			case BasePackage.RULE_CALL__RULE_NAME:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				return;
			case BasePackage.RULE_CALL__RULE_NAME:
				setRuleName(RULE_NAME_EDEFAULT);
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
			case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
			case BasePackage.RULE_CALL__RULE:
				return basicGetRule() != null;
			case BasePackage.RULE_CALL__RULE_NAME:
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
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
		if (baseClass == AssignmentBindable.class) {
			switch (derivedFeatureID) {
				case BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS: return FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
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
		if (baseClass == AssignmentBindable.class) {
			switch (baseFeatureID) {
				case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS: return BasePackage.RULE_CALL__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (baseFeatureID) {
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
		result.append(" (ruleName: ");
		result.append(ruleName);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the called {@link Rule}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Callable getCallTarget() {
		return getRule();
	}

} //RuleCallImpl
