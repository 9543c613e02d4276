/*
 * Holds one entry of a map value as two contained Value objects, a key and a value. Both
 * references follow the same pattern. The getter resolves a proxy and rebuilds containment.
 * basicSet changes only the field and queues a notification. The setter detaches the old object,
 * attaches the new one, and dispatches every notification together. Inverse feature IDs are
 * EOPPOSITE_FEATURE_BASE minus the feature ID, so the contained side can tell key from value.
 * eInverseRemove clears the matching field when a contained object moves away.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.Value;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Map Entry Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.MapEntryValueImpl#getKey <em>Key</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.MapEntryValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class MapEntryValueImpl extends EObjectImpl implements MapEntryValue {
	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' containment reference.
	 * @see #getKey()
	 */
	protected Value key;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected Value value;

	protected MapEntryValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.MAP_ENTRY_VALUE;
	}

	@Override
	public Value getKey() {
		// Only a proxy key triggers work. An unresolvable proxy comes back unchanged and the block
		// below is skipped.
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Value)eResolveProxy(oldKey);
			if (key != oldKey) {
				InternalEObject newKey = (InternalEObject)key;
				// The proxy is unlinked from this entry. The resolved key is linked only if it has
				// no container, so a key owned elsewhere is not taken over. A RESOLVE event
				// follows the dispatched inverse notifications.
				NotificationChain msgs = oldKey.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__KEY, null, null);
				if (newKey.eInternalContainer() == null) {
					msgs = newKey.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__KEY, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.MAP_ENTRY_VALUE__KEY, oldKey, key));
			}
		}
		return key;
	}

	/**
	 * Returns the key field without proxy resolution, for eGet with resolve false.
	 */
	public Value basicGetKey() {
		return key;
	}

	/**
	 * Sets the field and queues a SET notification without touching the inverse side. The caller
	 * must handle containment and dispatch the returned chain.
	 */
	public NotificationChain basicSetKey(Value newKey, NotificationChain msgs) {
		Value oldKey = key;
		key = newKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.MAP_ENTRY_VALUE__KEY, oldKey, newKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKey(Value newKey) {
		// For a new key, the old key is unlinked, the new one linked, the field stored, and all
		// notifications dispatched together. Passing the current key again only fires a SET event
		// with equal old and new values.
		if (newKey != key) {
			NotificationChain msgs = null;
			if (key != null)
				msgs = ((InternalEObject)key).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__KEY, null, msgs);
			if (newKey != null)
				msgs = ((InternalEObject)newKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__KEY, null, msgs);
			msgs = basicSetKey(newKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.MAP_ENTRY_VALUE__KEY, newKey, newKey));
	}

	@Override
	public Value getValue() {
		// Same proxy handling as getKey, using the value feature's ID so the inverse links target
		// the right reference.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				InternalEObject newValue = (InternalEObject)value;
				NotificationChain msgs = oldValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__VALUE, null, null);
				if (newValue.eInternalContainer() == null) {
					msgs = newValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.MAP_ENTRY_VALUE__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public Value basicGetValue() {
		return value;
	}

	/**
	 * Same contract as basicSetKey, applied to the value field.
	 */
	public NotificationChain basicSetValue(Value newValue, NotificationChain msgs) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.MAP_ENTRY_VALUE__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(Value newValue) {
		// Mirrors setKey. The same Value object cannot be both key and value through these
		// setters, because linking it as one unlinks it from its current container.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.MAP_ENTRY_VALUE__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.MAP_ENTRY_VALUE__VALUE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Each feature ID clears only its own field, so removing the key leaves the value in
			// place.
			case ContextPackage.MAP_ENTRY_VALUE__KEY:
				return basicSetKey(null, msgs);
			case ContextPackage.MAP_ENTRY_VALUE__VALUE:
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.MAP_ENTRY_VALUE__KEY:
				// With resolve false, the stored key is returned even if it is a proxy.
				if (resolve) return getKey();
				return basicGetKey();
			case ContextPackage.MAP_ENTRY_VALUE__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.MAP_ENTRY_VALUE__KEY:
				setKey((Value)newValue);
				return;
			case ContextPackage.MAP_ENTRY_VALUE__VALUE:
				setValue((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.MAP_ENTRY_VALUE__KEY:
				// Goes through setKey, so the current key is detached rather than just forgotten.
				setKey((Value)null);
				return;
			case ContextPackage.MAP_ENTRY_VALUE__VALUE:
				setValue((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.MAP_ENTRY_VALUE__KEY:
				// A null key counts as unset; there is no default value beyond null.
				return key != null;
			case ContextPackage.MAP_ENTRY_VALUE__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

} //MapEntryValueImpl
