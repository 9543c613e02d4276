/*
 * A key/value string pair held inside a MetaDataOwner through a two-way containment: the owner's
 * entries list and this entry's container pointer must always refer to each other.
 * setMetaDataOwner, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work together
 * so that a change made from either side detaches the entry from its old owner and links it to the
 * new one. The notifications from these steps are collected in one chain and sent at the end. Key
 * and value are plain attributes with null defaults, and the reflective methods send each of the
 * three feature IDs to the typed accessors.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Meta Data Entry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.MetaDataEntryImpl#getKey <em>Key</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.MetaDataEntryImpl#getValue <em>Value</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.MetaDataEntryImpl#getMetaDataOwner <em>Meta Data Owner</em>}</li>
 * </ul>
 */
public class MetaDataEntryImpl extends EObjectImpl implements MetaDataEntry {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	protected MetaDataEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.META_DATA_ENTRY;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.META_DATA_ENTRY__KEY, oldKey, key));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.META_DATA_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public MetaDataOwner getMetaDataOwner() {
		// If the entry sits in some container under a different feature, it has no owner in this
		// sense and null is returned.
		if (eContainerFeatureID() != BasePackage.META_DATA_ENTRY__META_DATA_OWNER) return null;
		// eContainer() resolves a proxy container; basicGetMetaDataOwner does not.
		return (MetaDataOwner)eContainer();
	}

	public MetaDataOwner basicGetMetaDataOwner() {
		if (eContainerFeatureID() != BasePackage.META_DATA_ENTRY__META_DATA_OWNER) return null;
		// Returns the container without resolving it. eIsSet uses this, as does eGet when resolve
		// is false.
		return (MetaDataOwner)eInternalContainer();
	}

	public NotificationChain basicSetMetaDataOwner(MetaDataOwner newMetaDataOwner, NotificationChain msgs) {
		// Updates only this side's container pointer. The caller must keep the owner's list in
		// step and dispatch the returned chain.
		msgs = eBasicSetContainer((InternalEObject)newMetaDataOwner, BasePackage.META_DATA_ENTRY__META_DATA_OWNER, msgs);
		return msgs;
	}

	@Override
	public void setMetaDataOwner(MetaDataOwner newMetaDataOwner) {
		// Work is needed when the owner changes, or when the same object already contains the
		// entry under another feature. Otherwise (same owner, or null to null) only a notification
		// with equal old and new values is sent.
		if (newMetaDataOwner != eInternalContainer() || (eContainerFeatureID() != BasePackage.META_DATA_ENTRY__META_DATA_OWNER && newMetaDataOwner != null)) {
			// Rejects an owner that is this entry or lies inside it, which would form a
			// containment cycle. The check runs before any state changes.
			if (EcoreUtil.isAncestor(this, newMetaDataOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaches from the current container first. For the owner feature this goes through
			// eBasicRemoveFromContainerFeature, which drops the entry from the old owner's list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newMetaDataOwner != null)
				msgs = ((InternalEObject)newMetaDataOwner).eInverseAdd(this, BasePackage.META_DATA_OWNER__META_DATA_ENTRIES, MetaDataOwner.class, msgs);
			msgs = basicSetMetaDataOwner(newMetaDataOwner, msgs);
			// The notifications from removal, addition and setting are sent together, only after
			// both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.META_DATA_ENTRY__META_DATA_OWNER, newMetaDataOwner, newMetaDataOwner));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Runs when the owner's list adds this entry. Containment allows a single
				// container, so the entry is first taken out of any previous one.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetMetaDataOwner((MetaDataOwner)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Runs when the owner's list removes this entry, so only the container pointer is
				// cleared here.
				return basicSetMetaDataOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Asks the current owner to drop this entry from its entries list, keeping both
				// ends in step when the entry moves or is unset.
				return eInternalContainer().eInverseRemove(this, BasePackage.META_DATA_OWNER__META_DATA_ENTRIES, MetaDataOwner.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__KEY:
				return getKey();
			case BasePackage.META_DATA_ENTRY__VALUE:
				return getValue();
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// The resolve flag chooses between the proxy-resolving getter and the raw
				// container.
				if (resolve) return getMetaDataOwner();
				return basicGetMetaDataOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__KEY:
				setKey((String)newValue);
				return;
			case BasePackage.META_DATA_ENTRY__VALUE:
				setValue((String)newValue);
				return;
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Goes through the full setter, so the old and new owners' lists are updated as
				// well.
				setMetaDataOwner((MetaDataOwner)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case BasePackage.META_DATA_ENTRY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Unsetting detaches the entry from its owner through the setter, which also
				// removes it from the owner's list.
				setMetaDataOwner((MetaDataOwner)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.META_DATA_ENTRY__KEY:
				// Both defaults are null, so key here, and value below, count as set exactly when
				// non-null.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case BasePackage.META_DATA_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case BasePackage.META_DATA_ENTRY__META_DATA_OWNER:
				// Checks the raw container, so a proxy owner is not resolved.
				return basicGetMetaDataOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// With key "lang" and value "de", the text " (key: lang, value: de)" is appended to the
		// superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //MetaDataEntryImpl
