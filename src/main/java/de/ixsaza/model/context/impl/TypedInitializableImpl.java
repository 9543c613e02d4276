/*
 * Holds an optional contained default Value for an abstract typed, initializable model element and
 * exposes it both through typed accessors and through EMF's reflective feature-ID dispatch.
 * setDefaultValue detaches the old value and attaches the new one through inverse remove and add.
 * basicSetDefaultValue then swaps the field and queues a SET notification, and the whole chain is
 * dispatched once at the end. getDefaultValue resolves a proxy lazily and re-parents the resolved
 * object, and resolveDefaultValue follows ValueReference chains to the value finally pointed at.
 * eGet, eSet, eUnset, eIsSet and eInverseRemove handle only the default-value feature and pass
 * every other ID to the superclass.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Typed Initializable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.TypedInitializableImpl#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 */
public abstract class TypedInitializableImpl extends TypedNamedMagicImpl implements TypedInitializable {
	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' containment reference.
	 * @see #getDefaultValue()
	 */
	protected Value defaultValue;

	protected TypedInitializableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.TYPED_INITIALIZABLE;
	}

	@Override
	public Value getDefaultValue() {
		// Only a proxy needs work. If eResolveProxy cannot resolve it, the same proxy comes back,
		// the identity check below fails, and nothing else happens.
		if (defaultValue != null && defaultValue.eIsProxy()) {
			InternalEObject oldDefaultValue = (InternalEObject)defaultValue;
			defaultValue = (Value)eResolveProxy(oldDefaultValue);
			if (defaultValue != oldDefaultValue) {
				InternalEObject newDefaultValue = (InternalEObject)defaultValue;
				// The proxy is released from this containment, and the resolved object is adopted
				// only if it has no container yet, so an object already contained elsewhere is not
				// taken over.
				NotificationChain msgs = oldDefaultValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, null, null);
				if (newDefaultValue.eInternalContainer() == null) {
					msgs = newDefaultValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, null, msgs);
				}
				// The inverse remove and add notifications are collected in msgs and sent together
				// here, before the RESOLVE notice that carries both the proxy and the result.
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, oldDefaultValue, defaultValue));
			}
		}
		return defaultValue;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses this when resolve is false.
	 */
	public Value basicGetDefaultValue() {
		return defaultValue;
	}

	/**
	 * Swaps the field without touching the inverse side, which setDefaultValue and eInverseRemove
	 * take care of. The SET notification becomes the chain when msgs is null, or is appended to it
	 * otherwise, and the caller must dispatch the result.
	 */
	public NotificationChain basicSetDefaultValue(Value newDefaultValue, NotificationChain msgs) {
		Value oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, oldDefaultValue, newDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultValue(Value newDefaultValue) {
		// This is an identity comparison. Setting the same object again skips the containment work
		// but still emits a SET notification, with old and new equal, when listeners exist.
		if (newDefaultValue != defaultValue) {
			NotificationChain msgs = null;
			// The old value leaves this container before the new one joins. basicSetDefaultValue
			// runs last, so its notification follows the inverse ones in the chain.
			if (defaultValue != null)
				msgs = ((InternalEObject)defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, null, msgs);
			if (newDefaultValue != null)
				msgs = ((InternalEObject)newDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, null, msgs);
			msgs = basicSetDefaultValue(newDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE, newDefaultValue, newDefaultValue));
	}

	@Override
	public Value resolveDefaultValue() {
		// A value reference stands for the value it points at.
		Value value = getDefaultValue();
		// References are followed through any number of steps. Example: a default R1 pointing at
		// R2, which points at a plain value V, returns V after two steps. A null default, or a
		// null target at any step, ends the loop and returns null.
		while (value instanceof ValueReference) {
			value = ((ValueReference) value).getValue();
		}
		return value;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when the contained value is moved or removed from the other side. Clearing
			// the field here keeps this object from still holding a value it no longer contains.
			case ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE:
				return basicSetDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE:
				// The resolve flag decides whether a proxy is resolved before it is returned.
				if (resolve) return getDefaultValue();
				return basicGetDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE:
				setDefaultValue((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE:
				// Unsetting clears the value to null, which also detaches the old value from this
				// container.
				setDefaultValue((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_INITIALIZABLE__DEFAULT_VALUE:
				// There is no separate default here, so set simply means non-null.
				return defaultValue != null;
		}
		return super.eIsSet(featureID);
	}

} //TypedInitializableImpl
