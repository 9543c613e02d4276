/*
 * Abstract EMF base that gives each binding a reference to a TargetEnvironment, which may stay a
 * proxy until first read. getTargetEnvironment resolves the proxy in place and notifies listeners
 * of the replacement, while basicGetTargetEnvironment returns the stored value untouched. The
 * reflective eGet, eSet, eUnset and eIsSet route this feature's ID to those accessors and pass
 * other IDs to ElementImpl.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.impl.ElementImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class TargetEnvironmentBindingImpl extends ElementImpl implements TargetEnvironmentBinding {

	protected TargetEnvironment targetEnvironment;

	protected TargetEnvironmentBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.TARGET_ENVIRONMENT_BINDING;
	}

	@Override
	public TargetEnvironment getTargetEnvironment() {
		// The resolved object overwrites the field, so later calls skip resolution; if the proxy
		// cannot be resolved, eResolveProxy hands the proxy back and it stays stored.
		if (targetEnvironment != null && targetEnvironment.eIsProxy()) {
			InternalEObject oldTargetEnvironment = (InternalEObject) targetEnvironment;
			targetEnvironment = (TargetEnvironment) eResolveProxy(oldTargetEnvironment);
			// RESOLVE is sent only when resolution produced a different object and a listener is
			// present.
			if (targetEnvironment != oldTargetEnvironment && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT, oldTargetEnvironment, targetEnvironment));
		}
		return targetEnvironment;
	}

	/**
	 * Returns the raw field, possibly an unresolved proxy; eGet uses it when resolve is false.
	 */
	public TargetEnvironment basicGetTargetEnvironment() {
		return targetEnvironment;
	}

	@Override
	public void setTargetEnvironment(TargetEnvironment newTargetEnvironment) {
		TargetEnvironment oldTargetEnvironment = targetEnvironment;
		targetEnvironment = newTargetEnvironment;
		// SET is sent even when the new value is the same as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT, oldTargetEnvironment, targetEnvironment));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT:
			if (resolve)
				return getTargetEnvironment();
			return basicGetTargetEnvironment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT:
			setTargetEnvironment((TargetEnvironment) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT:
			// Unsetting stores null, which eIsSet then reports as not set.
			setTargetEnvironment((TargetEnvironment) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BindingPackage.TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT:
			return targetEnvironment != null;
		}
		return super.eIsSet(featureID);
	}

} //TargetEnvironmentBindingImpl
