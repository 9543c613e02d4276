package de.ixsaza.model.execution.impl;

import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Mock</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.MockImpl#getTarget <em>target</em>}</li>
 * </ul>
 * @generated
 */
public abstract class MockImpl extends ContextInhabitantImpl implements Mock {
	protected MockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.MOCK;
	}

	public MockTarget getTarget() {
		if (eContainerFeatureID() != ExecutionPackage.MOCK__TARGET) return null;
		return (MockTarget)eContainer();
	}

	public MockTarget basicGetTarget() {
		if (eContainerFeatureID() != ExecutionPackage.MOCK__TARGET) return null;
		return (MockTarget)eInternalContainer();
	}

	public NotificationChain basicSetTarget(MockTarget newTarget, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTarget, ExecutionPackage.MOCK__TARGET, msgs);
		return msgs;
	}

	public void setTarget(MockTarget newTarget) {
		if (newTarget != eInternalContainer() || (eContainerFeatureID() != ExecutionPackage.MOCK__TARGET && newTarget != null)) {
			if (EcoreUtil.isAncestor(this, newTarget))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, ExecutionPackage.MOCK_TARGET__MOCK, MockTarget.class, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.MOCK__TARGET, newTarget, newTarget));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTarget((MockTarget)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ExecutionPackage.MOCK__TARGET:
				return eInternalContainer().eInverseRemove(this, ExecutionPackage.MOCK_TARGET__MOCK, MockTarget.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				setTarget((MockTarget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				setTarget((MockTarget)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK__TARGET:
				return basicGetTarget() != null;
		}
		return super.eIsSet(featureID);
	}

} //MockImpl
