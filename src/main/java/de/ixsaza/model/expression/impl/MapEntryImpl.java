/*
 * Models one key/value pair of a map expression: an identifier literal key and a partial
 * expression value, both held as containment references, so the entry becomes their container.
 * setKey and setValue detach the old child, attach the new one and write the field through
 * basicSetKey or basicSetValue, then dispatch all collected notifications in one chain.
 * eInverseRemove is the way a child clears its slot when it moves elsewhere, and the getters
 * resolve proxies and re-home the resolved child.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.PartialExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Map Entry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.MapEntryImpl#getKey <em>Key</em>}</li>
 *   <li>{@link de.ixsaza.model.expression.impl.MapEntryImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class MapEntryImpl extends EObjectImpl implements MapEntry {
	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' containment reference.
	 * @see #getKey()
	 */
	protected IdentifierLiteral key;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected PartialExpression value;

	protected MapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.MAP_ENTRY;
	}

	@Override
	public IdentifierLiteral getKey() {
		// When a proxy resolves to a different object, the proxy is released from this entry, and
		// the resolved key is adopted only if it has no container yet, so a key already owned
		// elsewhere is not taken over; the resulting notifications are dispatched before the
		// RESOLVE event.
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (IdentifierLiteral)eResolveProxy(oldKey);
			if (key != oldKey) {
				InternalEObject newKey = (InternalEObject)key;
				// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a
				// containment with no declared opposite, and it tells the child which slot of this
				// entry owns it.
				NotificationChain msgs = oldKey.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__KEY, null, null);
				if (newKey.eInternalContainer() == null) {
					msgs = newKey.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__KEY, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.MAP_ENTRY__KEY, oldKey, key));
			}
		}
		return key;
	}

	public IdentifierLiteral basicGetKey() {
		return key;
	}

	/**
	 * Changes only the field and appends a SET notification to the chain, or starts the chain with
	 * it; it never touches the child's container, so callers handle that and must dispatch the
	 * chain that comes back.
	 */
	public NotificationChain basicSetKey(IdentifierLiteral newKey, NotificationChain msgs) {
		IdentifierLiteral oldKey = key;
		key = newKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.MAP_ENTRY__KEY, oldKey, newKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKey(IdentifierLiteral newKey) {
		// Order matters: the old key is released first, then the new key is attached, which in EMF
		// also removes it from any earlier container, and only then is the field written, so one
		// dispatch reports every change. Setting the same key again skips all of this and only
		// sends a SET whose old and new values are equal.
		if (newKey != key) {
			NotificationChain msgs = null;
			if (key != null)
				msgs = ((InternalEObject)key).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__KEY, null, msgs);
			if (newKey != null)
				msgs = ((InternalEObject)newKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__KEY, null, msgs);
			msgs = basicSetKey(newKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.MAP_ENTRY__KEY, newKey, newKey));
	}

	@Override
	public PartialExpression getValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (PartialExpression)eResolveProxy(oldValue);
			if (value != oldValue) {
				InternalEObject newValue = (InternalEObject)value;
				NotificationChain msgs = oldValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__VALUE, null, null);
				if (newValue.eInternalContainer() == null) {
					msgs = newValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.MAP_ENTRY__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public PartialExpression basicGetValue() {
		return value;
	}

	public NotificationChain basicSetValue(PartialExpression newValue, NotificationChain msgs) {
		PartialExpression oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.MAP_ENTRY__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(PartialExpression newValue) {
		// Same steps as setKey, applied to the value slot: release the old value, attach the new
		// one, write the field, dispatch once.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.MAP_ENTRY__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.MAP_ENTRY__VALUE, newValue, newValue));
	}

	/**
	 * Runs when a contained key or value is moved to another container; the child has already
	 * handled its own side, so the field is cleared with the basic setter only, without calling
	 * back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.MAP_ENTRY__KEY:
				return basicSetKey(null, msgs);
			case ExpressionPackage.MAP_ENTRY__VALUE:
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.MAP_ENTRY__KEY:
				if (resolve) return getKey();
				return basicGetKey();
			case ExpressionPackage.MAP_ENTRY__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.MAP_ENTRY__KEY:
				setKey((IdentifierLiteral)newValue);
				return;
			case ExpressionPackage.MAP_ENTRY__VALUE:
				setValue((PartialExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.MAP_ENTRY__KEY:
				// Unsetting goes through setKey, so the current key is detached from this entry
				// rather than just dropped from the field.
				setKey((IdentifierLiteral)null);
				return;
			case ExpressionPackage.MAP_ENTRY__VALUE:
				setValue((PartialExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.MAP_ENTRY__KEY:
				return key != null;
			case ExpressionPackage.MAP_ENTRY__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

} //MapEntryImpl
