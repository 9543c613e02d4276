package de.ixsaza.model.rule.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.Description;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.flow.util.IDManager;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RulePackage;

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
 * An implementation of the model object '<em><b>FlowRule</b></em>'.
 * @generated
 */
public class FlowRuleImpl extends RuleImpl implements FlowRule {
	protected static final boolean ACTIVE_EDEFAULT = true;

	protected boolean active = ACTIVE_EDEFAULT;

	protected static final long ID_EDEFAULT = -1L;

	protected long id = ID_EDEFAULT;

	protected Description branchDescription;

	protected ErrorHandling errorHandling;

	protected EList<Statement> successors;

	protected FlowType flowType;

	protected FlowRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.FLOW_RULE;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean newActive) {
		boolean oldActive = active;
		active = newActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__ACTIVE, oldActive, active));
	}

	public long getId() {
		return id;
	}

	public void setId(long newId) {
		long oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__ID, oldId, id));
	}

	public Description getBranchDescription() {
		if (branchDescription != null && branchDescription.eIsProxy()) {
			InternalEObject oldBranchDescription = (InternalEObject)branchDescription;
			branchDescription = (Description)eResolveProxy(oldBranchDescription);
			if (branchDescription != oldBranchDescription) {
				InternalEObject newBranchDescription = (InternalEObject)branchDescription;
				NotificationChain msgs = oldBranchDescription.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, null, null);
				if (newBranchDescription.eInternalContainer() == null) {
					msgs = newBranchDescription.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, oldBranchDescription, branchDescription));
			}
		}
		return branchDescription;
	}

	public Description basicGetBranchDescription() {
		return branchDescription;
	}

	public NotificationChain basicSetBranchDescription(Description newBranchDescription, NotificationChain msgs) {
		Description oldBranchDescription = branchDescription;
		branchDescription = newBranchDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, oldBranchDescription, newBranchDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBranchDescription(Description newBranchDescription) {
		if (newBranchDescription != branchDescription) {
			NotificationChain msgs = null;
			if (branchDescription != null)
				msgs = ((InternalEObject)branchDescription).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, null, msgs);
			if (newBranchDescription != null)
				msgs = ((InternalEObject)newBranchDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, null, msgs);
			msgs = basicSetBranchDescription(newBranchDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__BRANCH_DESCRIPTION, newBranchDescription, newBranchDescription));
	}

	public ErrorHandling getErrorHandling() {
		if (errorHandling != null && errorHandling.eIsProxy()) {
			InternalEObject oldErrorHandling = (InternalEObject)errorHandling;
			errorHandling = (ErrorHandling)eResolveProxy(oldErrorHandling);
			if (errorHandling != oldErrorHandling) {
				InternalEObject newErrorHandling = (InternalEObject)errorHandling;
				NotificationChain msgs = oldErrorHandling.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__ERROR_HANDLING, null, null);
				if (newErrorHandling.eInternalContainer() == null) {
					msgs = newErrorHandling.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__ERROR_HANDLING, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RulePackage.FLOW_RULE__ERROR_HANDLING, oldErrorHandling, errorHandling));
			}
		}
		return errorHandling;
	}

	public ErrorHandling basicGetErrorHandling() {
		return errorHandling;
	}

	public NotificationChain basicSetErrorHandling(ErrorHandling newErrorHandling, NotificationChain msgs) {
		ErrorHandling oldErrorHandling = errorHandling;
		errorHandling = newErrorHandling;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__ERROR_HANDLING, oldErrorHandling, newErrorHandling);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setErrorHandling(ErrorHandling newErrorHandling) {
		if (newErrorHandling != errorHandling) {
			NotificationChain msgs = null;
			if (errorHandling != null)
				msgs = ((InternalEObject)errorHandling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__ERROR_HANDLING, null, msgs);
			if (newErrorHandling != null)
				msgs = ((InternalEObject)newErrorHandling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RulePackage.FLOW_RULE__ERROR_HANDLING, null, msgs);
			msgs = basicSetErrorHandling(newErrorHandling, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__ERROR_HANDLING, newErrorHandling, newErrorHandling));
	}

	public EList<Statement> getSuccessors() {
		if (successors == null) {
			successors = new EObjectContainmentEList<Statement>(Statement.class, this, RulePackage.FLOW_RULE__SUCCESSORS);
		}
		return successors;
	}

	public FlowType getFlowType() {
		if (flowType != null && flowType.eIsProxy()) {
			InternalEObject oldFlowType = (InternalEObject)flowType;
			flowType = (FlowType)eResolveProxy(oldFlowType);
			if (flowType != oldFlowType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RulePackage.FLOW_RULE__FLOW_TYPE, oldFlowType, flowType));
			}
		}
		return flowType;
	}

	public FlowType basicGetFlowType() {
		return flowType;
	}

	public void setFlowType(FlowType newFlowType) {
		FlowType oldFlowType = flowType;
		flowType = newFlowType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.FLOW_RULE__FLOW_TYPE, oldFlowType, flowType));
	}

	/**
	 * @generated NOT
	 */
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * The nearest flow rule among this statement and its containers.
	 * @generated NOT
	 */
	public AbstractFlowRule getFlowRule() {
		for (EObject current = this; current != null; current = current.eContainer()) {
			if (current instanceof AbstractFlowRule) {
				return (AbstractFlowRule)current;
			}
		}
		return null;
	}

	/**
	 * @generated NOT
	 */
	private IDManager idManager;

	/**
	 * Ids of new statements continue after the highest id in this rule.
	 * @generated NOT
	 */
	public long getNextID() {
		if (idManager == null) {
			idManager = new IDManager(this);
		}
		return idManager.getNextID();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION:
				return basicSetBranchDescription(null, msgs);
			case RulePackage.FLOW_RULE__ERROR_HANDLING:
				return basicSetErrorHandling(null, msgs);
			case RulePackage.FLOW_RULE__SUCCESSORS:
				return ((InternalEList<?>)getSuccessors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulePackage.FLOW_RULE__ACTIVE:
				return isActive();
			case RulePackage.FLOW_RULE__ID:
				return getId();
			case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION:
				if (resolve) return getBranchDescription();
				return basicGetBranchDescription();
			case RulePackage.FLOW_RULE__ERROR_HANDLING:
				if (resolve) return getErrorHandling();
				return basicGetErrorHandling();
			case RulePackage.FLOW_RULE__SUCCESSORS:
				return getSuccessors();
			case RulePackage.FLOW_RULE__FLOW_TYPE:
				if (resolve) return getFlowType();
				return basicGetFlowType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulePackage.FLOW_RULE__ACTIVE:
				setActive((Boolean)newValue);
				return;
			case RulePackage.FLOW_RULE__ID:
				setId((Long)newValue);
				return;
			case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION:
				setBranchDescription((Description)newValue);
				return;
			case RulePackage.FLOW_RULE__ERROR_HANDLING:
				setErrorHandling((ErrorHandling)newValue);
				return;
			case RulePackage.FLOW_RULE__SUCCESSORS:
				getSuccessors().clear();
				getSuccessors().addAll((Collection<? extends Statement>)newValue);
				return;
			case RulePackage.FLOW_RULE__FLOW_TYPE:
				setFlowType((FlowType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulePackage.FLOW_RULE__ACTIVE:
				setActive(ACTIVE_EDEFAULT);
				return;
			case RulePackage.FLOW_RULE__ID:
				setId(ID_EDEFAULT);
				return;
			case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION:
				setBranchDescription((Description)null);
				return;
			case RulePackage.FLOW_RULE__ERROR_HANDLING:
				setErrorHandling((ErrorHandling)null);
				return;
			case RulePackage.FLOW_RULE__SUCCESSORS:
				getSuccessors().clear();
				return;
			case RulePackage.FLOW_RULE__FLOW_TYPE:
				setFlowType((FlowType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulePackage.FLOW_RULE__ACTIVE:
				return active != ACTIVE_EDEFAULT;
			case RulePackage.FLOW_RULE__ID:
				return id != ID_EDEFAULT;
			case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION:
				return branchDescription != null;
			case RulePackage.FLOW_RULE__ERROR_HANDLING:
				return errorHandling != null;
			case RulePackage.FLOW_RULE__SUCCESSORS:
				return successors != null && !successors.isEmpty();
			case RulePackage.FLOW_RULE__FLOW_TYPE:
				return flowType != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Statement.class) {
			switch (derivedFeatureID) {
				case RulePackage.FLOW_RULE__ACTIVE: return FlowPackage.STATEMENT__ACTIVE;
				case RulePackage.FLOW_RULE__ID: return FlowPackage.STATEMENT__ID;
				case RulePackage.FLOW_RULE__BRANCH_DESCRIPTION: return FlowPackage.STATEMENT__BRANCH_DESCRIPTION;
				case RulePackage.FLOW_RULE__ERROR_HANDLING: return FlowPackage.STATEMENT__ERROR_HANDLING;
				default: return -1;
			}
		}
		if (baseClass == Block.class) {
			switch (derivedFeatureID) {
				case RulePackage.FLOW_RULE__SUCCESSORS: return FlowPackage.BLOCK__SUCCESSORS;
				default: return -1;
			}
		}
		if (baseClass == AbstractFlowRule.class) {
			switch (derivedFeatureID) {
				case RulePackage.FLOW_RULE__FLOW_TYPE: return RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Statement.class) {
			switch (baseFeatureID) {
				case FlowPackage.STATEMENT__ACTIVE: return RulePackage.FLOW_RULE__ACTIVE;
				case FlowPackage.STATEMENT__ID: return RulePackage.FLOW_RULE__ID;
				case FlowPackage.STATEMENT__BRANCH_DESCRIPTION: return RulePackage.FLOW_RULE__BRANCH_DESCRIPTION;
				case FlowPackage.STATEMENT__ERROR_HANDLING: return RulePackage.FLOW_RULE__ERROR_HANDLING;
				default: return -1;
			}
		}
		if (baseClass == Block.class) {
			switch (baseFeatureID) {
				case FlowPackage.BLOCK__SUCCESSORS: return RulePackage.FLOW_RULE__SUCCESSORS;
				default: return -1;
			}
		}
		if (baseClass == AbstractFlowRule.class) {
			switch (baseFeatureID) {
				case RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE: return RulePackage.FLOW_RULE__FLOW_TYPE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (active: ");
		result.append(active);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //FlowRuleImpl
