/*
 * EMF model object that holds a reference to another Value and resolves it lazily when it is a
 * proxy. Listeners are notified when a resolved object replaces the proxy and when the reference
 * is set. The reflective eGet/eSet/eUnset/eIsSet methods route the VALUE_REFERENCE__VALUE feature
 * ID to these accessors and pass every other ID to ValueImpl, and isEmpty reads through the
 * resolved target.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ValueReferenceImpl extends ValueImpl implements ValueReference {
	protected Value value;
	protected ValueReferenceImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.VALUE_REFERENCE;
	}
	
	@Override
	public Value getValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			// eResolveProxy may hand back the same proxy if resolution fails. The field is
			// overwritten either way, so a successful resolution is cached and later calls skip
			// it.
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.VALUE_REFERENCE__VALUE, oldValue, value));
			}
		}
		return value;
	}

	/**
	 * Returns the stored reference without proxy resolution; eGet uses it when resolve is false.
	 */
	public Value basicGetValue() {
		return value;
	}

	@Override
	public void setValue(Value newValue) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VALUE_REFERENCE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.VALUE_REFERENCE__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.VALUE_REFERENCE__VALUE:
				setValue((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.VALUE_REFERENCE__VALUE:
				setValue((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.VALUE_REFERENCE__VALUE:
				// Set simply means non-null, so an unresolved proxy already counts as set.
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isEmpty() {
		// Delegates to the referenced value, so the reference stays transparent.
		Value target = getValue();
		// A missing target counts as empty, and calling getValue here may resolve a proxy as a
		// side effect.
		return target == null || target.isEmpty();
	}
}
