package de.ixsaza.model.flow.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.Description;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.impl.ElementImpl;
import de.ixsaza.model.rule.AbstractFlowRule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Statement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.StatementImpl#isActive <em>active</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.StatementImpl#getId <em>id</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.StatementImpl#getBranchDescription <em>branchDescription</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.StatementImpl#getErrorHandling <em>errorHandling</em>}</li>
 * </ul>
 * @generated
 */
public abstract class StatementImpl extends ElementImpl implements Statement {
	protected static final boolean ACTIVE_EDEFAULT = true;

	protected boolean active = ACTIVE_EDEFAULT;

	protected static final long ID_EDEFAULT = -1L;

	protected long id = ID_EDEFAULT;

	protected Description branchDescription;

	protected ErrorHandling errorHandling;

	protected StatementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.STATEMENT;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean newActive) {
		boolean oldActive = active;
		active = newActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__ACTIVE, oldActive, active));
	}

	public long getId() {
		return id;
	}

	public void setId(long newId) {
		long oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__ID, oldId, id));
	}

	public Description getBranchDescription() {
		if (branchDescription != null && branchDescription.eIsProxy()) {
			InternalEObject oldBranchDescription = (InternalEObject)branchDescription;
			branchDescription = (Description)eResolveProxy(oldBranchDescription);
			if (branchDescription != oldBranchDescription) {
				InternalEObject newBranchDescription = (InternalEObject)branchDescription;
				NotificationChain msgs = oldBranchDescription.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__BRANCH_DESCRIPTION, null, null);
				if (newBranchDescription.eInternalContainer() == null) {
					msgs = newBranchDescription.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__BRANCH_DESCRIPTION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.STATEMENT__BRANCH_DESCRIPTION, oldBranchDescription, branchDescription));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__BRANCH_DESCRIPTION, oldBranchDescription, newBranchDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBranchDescription(Description newBranchDescription) {
		if (newBranchDescription != branchDescription) {
			NotificationChain msgs = null;
			if (branchDescription != null)
				msgs = ((InternalEObject)branchDescription).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__BRANCH_DESCRIPTION, null, msgs);
			if (newBranchDescription != null)
				msgs = ((InternalEObject)newBranchDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__BRANCH_DESCRIPTION, null, msgs);
			msgs = basicSetBranchDescription(newBranchDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__BRANCH_DESCRIPTION, newBranchDescription, newBranchDescription));
	}

	public ErrorHandling getErrorHandling() {
		if (errorHandling != null && errorHandling.eIsProxy()) {
			InternalEObject oldErrorHandling = (InternalEObject)errorHandling;
			errorHandling = (ErrorHandling)eResolveProxy(oldErrorHandling);
			if (errorHandling != oldErrorHandling) {
				InternalEObject newErrorHandling = (InternalEObject)errorHandling;
				NotificationChain msgs = oldErrorHandling.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__ERROR_HANDLING, null, null);
				if (newErrorHandling.eInternalContainer() == null) {
					msgs = newErrorHandling.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__ERROR_HANDLING, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.STATEMENT__ERROR_HANDLING, oldErrorHandling, errorHandling));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__ERROR_HANDLING, oldErrorHandling, newErrorHandling);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setErrorHandling(ErrorHandling newErrorHandling) {
		if (newErrorHandling != errorHandling) {
			NotificationChain msgs = null;
			if (errorHandling != null)
				msgs = ((InternalEObject)errorHandling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__ERROR_HANDLING, null, msgs);
			if (newErrorHandling != null)
				msgs = ((InternalEObject)newErrorHandling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.STATEMENT__ERROR_HANDLING, null, msgs);
			msgs = basicSetErrorHandling(newErrorHandling, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.STATEMENT__ERROR_HANDLING, newErrorHandling, newErrorHandling));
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

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.STATEMENT__BRANCH_DESCRIPTION:
				return basicSetBranchDescription(null, msgs);
			case FlowPackage.STATEMENT__ERROR_HANDLING:
				return basicSetErrorHandling(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.STATEMENT__ACTIVE:
				return isActive();
			case FlowPackage.STATEMENT__ID:
				return getId();
			case FlowPackage.STATEMENT__BRANCH_DESCRIPTION:
				if (resolve) return getBranchDescription();
				return basicGetBranchDescription();
			case FlowPackage.STATEMENT__ERROR_HANDLING:
				if (resolve) return getErrorHandling();
				return basicGetErrorHandling();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.STATEMENT__ACTIVE:
				setActive((Boolean)newValue);
				return;
			case FlowPackage.STATEMENT__ID:
				setId((Long)newValue);
				return;
			case FlowPackage.STATEMENT__BRANCH_DESCRIPTION:
				setBranchDescription((Description)newValue);
				return;
			case FlowPackage.STATEMENT__ERROR_HANDLING:
				setErrorHandling((ErrorHandling)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.STATEMENT__ACTIVE:
				setActive(ACTIVE_EDEFAULT);
				return;
			case FlowPackage.STATEMENT__ID:
				setId(ID_EDEFAULT);
				return;
			case FlowPackage.STATEMENT__BRANCH_DESCRIPTION:
				setBranchDescription((Description)null);
				return;
			case FlowPackage.STATEMENT__ERROR_HANDLING:
				setErrorHandling((ErrorHandling)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.STATEMENT__ACTIVE:
				return active != ACTIVE_EDEFAULT;
			case FlowPackage.STATEMENT__ID:
				return id != ID_EDEFAULT;
			case FlowPackage.STATEMENT__BRANCH_DESCRIPTION:
				return branchDescription != null;
			case FlowPackage.STATEMENT__ERROR_HANDLING:
				return errorHandling != null;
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
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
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

} //StatementImpl
