package de.ixsaza.model.flow.impl;

import de.ixsaza.model.context.Value;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.ThrowError;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Throw Error</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ThrowErrorImpl#getError <em>Error</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ThrowErrorImpl extends StatementImpl implements ThrowError {
	/**
	 * The cached value of the '{@link #getError() <em>Error</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getError()
	 * @generated
	 * @ordered
	 */
	protected Value error;

	protected ThrowErrorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.THROW_ERROR;
	}

	public Value getError() {
		if (error != null && error.eIsProxy()) {
			InternalEObject oldError = (InternalEObject) error;
			error = (Value) eResolveProxy(oldError);
			if (error != oldError) {
				InternalEObject newError = (InternalEObject) error;
				NotificationChain msgs = oldError.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.THROW_ERROR__ERROR, null, null);
				if (newError.eInternalContainer() == null) {
					msgs = newError.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.THROW_ERROR__ERROR, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.THROW_ERROR__ERROR, oldError,
							error));
				}
			}
		}
		return error;
	}

	public Value basicGetError() {
		return error;
	}

	public NotificationChain basicSetError(Value newError, NotificationChain msgs) {
		Value oldError = error;
		error = newError;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					FlowPackage.THROW_ERROR__ERROR, oldError, newError);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setError(Value newError) {
		if (newError != error) {
			NotificationChain msgs = null;
			if (error != null) msgs = ((InternalEObject) error).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.THROW_ERROR__ERROR,
					null, msgs);
			if (newError != null) msgs = ((InternalEObject) newError).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.THROW_ERROR__ERROR,
					null, msgs);
			msgs = basicSetError(newError, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				FlowPackage.THROW_ERROR__ERROR, newError, newError));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.THROW_ERROR__ERROR:
				return basicSetError(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.THROW_ERROR__ERROR:
				if (resolve) return getError();
				return basicGetError();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.THROW_ERROR__ERROR:
				setError((Value) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.THROW_ERROR__ERROR:
				setError((Value) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.THROW_ERROR__ERROR:
				return error != null;
		}
		return super.eIsSet(featureID);
	}

} //ThrowErrorImpl
