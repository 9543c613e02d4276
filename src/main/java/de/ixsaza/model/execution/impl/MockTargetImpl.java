package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MockTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.MockTargetImpl#getMock <em>mock</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.MockTargetImpl#getScope <em>scope</em>}</li>
 * </ul>
 * @generated
 */
public abstract class MockTargetImpl extends ContextInhabitantImpl implements MockTarget {
	protected Mock mock;

	protected Context scope;

	protected MockTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.MOCK_TARGET;
	}

	public Mock getMock() {
		if (mock != null && mock.eIsProxy()) {
			InternalEObject oldMock = (InternalEObject)mock;
			mock = (Mock)eResolveProxy(oldMock);
			if (mock != oldMock) {
				InternalEObject newMock = (InternalEObject)mock;
				NotificationChain msgs = oldMock.eInverseRemove(this, ExecutionPackage.MOCK__TARGET, Mock.class, null);
				if (newMock.eInternalContainer() == null) {
					msgs = newMock.eInverseAdd(this, ExecutionPackage.MOCK__TARGET, Mock.class, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.MOCK_TARGET__MOCK, oldMock, mock));
			}
		}
		return mock;
	}

	public Mock basicGetMock() {
		return mock;
	}

	public NotificationChain basicSetMock(Mock newMock, NotificationChain msgs) {
		Mock oldMock = mock;
		mock = newMock;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.MOCK_TARGET__MOCK, oldMock, newMock);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMock(Mock newMock) {
		if (newMock != mock) {
			NotificationChain msgs = null;
			if (mock != null)
				msgs = ((InternalEObject)mock).eInverseRemove(this, ExecutionPackage.MOCK__TARGET, Mock.class, msgs);
			if (newMock != null)
				msgs = ((InternalEObject)newMock).eInverseAdd(this, ExecutionPackage.MOCK__TARGET, Mock.class, msgs);
			msgs = basicSetMock(newMock, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.MOCK_TARGET__MOCK, newMock, newMock));
	}

	public Context getScope() {
		if (scope != null && scope.eIsProxy()) {
			InternalEObject oldScope = (InternalEObject)scope;
			scope = (Context)eResolveProxy(oldScope);
			if (scope != oldScope) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.MOCK_TARGET__SCOPE, oldScope, scope));
			}
		}
		return scope;
	}

	public Context basicGetScope() {
		return scope;
	}

	public void setScope(Context newScope) {
		Context oldScope = scope;
		scope = newScope;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.MOCK_TARGET__SCOPE, oldScope, scope));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				if (mock != null)
					msgs = ((InternalEObject)mock).eInverseRemove(this, ExecutionPackage.MOCK__TARGET, Mock.class, msgs);
				return basicSetMock((Mock)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				return basicSetMock(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				if (resolve) return getMock();
				return basicGetMock();
			case ExecutionPackage.MOCK_TARGET__SCOPE:
				if (resolve) return getScope();
				return basicGetScope();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				setMock((Mock)newValue);
				return;
			case ExecutionPackage.MOCK_TARGET__SCOPE:
				setScope((Context)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				setMock((Mock)null);
				return;
			case ExecutionPackage.MOCK_TARGET__SCOPE:
				setScope((Context)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK_TARGET__MOCK:
				return mock != null;
			case ExecutionPackage.MOCK_TARGET__SCOPE:
				return scope != null;
		}
		return super.eIsSet(featureID);
	}

} //MockTargetImpl
