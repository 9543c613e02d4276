/*
 * Holds one element of a list value: a contained Value plus an integer index. Setting the value
 * keeps containment consistent on both sides by detaching the old value and attaching the new one;
 * the inverse changes and the SET notification are chained and dispatched once at the end.
 * getValue resolves a proxy value and re-establishes containment for the resolved object. The
 * reflective methods dispatch by feature ID to these accessors, and eInverseRemove lets the
 * contained value clear this reference when it moves to another container.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.Value;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>List Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ListElementImpl#getValue <em>Value</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ListElementImpl#getIndex <em>Index</em>}</li>
 * </ul>
 */
public class ListElementImpl extends EObjectImpl implements ListElement {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected Value value;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected int index = INDEX_EDEFAULT;

	protected ListElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.LIST_ELEMENT;
	}

	@Override
	public Value getValue() {
		// Only a proxy triggers work here. If eResolveProxy cannot resolve it, it returns the same
		// proxy and nothing below runs.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				InternalEObject newValue = (InternalEObject)value;
				// Detaches the proxy from this element first. The resolved object is attached only
				// when it has no container yet, so an object already held elsewhere is not taken
				// over. Both inverse notifications are dispatched together, followed by a RESOLVE
				// event.
				NotificationChain msgs = oldValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.LIST_ELEMENT__VALUE, null, null);
				if (newValue.eInternalContainer() == null) {
					msgs = newValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.LIST_ELEMENT__VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.LIST_ELEMENT__VALUE, oldValue, value));
			}
		}
		return value;
	}

	/**
	 * Returns the field without resolving proxies; eGet uses this when resolve is false.
	 */
	public Value basicGetValue() {
		return value;
	}

	/**
	 * Changes only the field and appends a SET notification to msgs, or starts the chain when msgs
	 * is null. It does not touch the inverse side, so callers must already have handled
	 * containment and must dispatch the returned chain.
	 */
	public NotificationChain basicSetValue(Value newValue, NotificationChain msgs) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.LIST_ELEMENT__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(Value newValue) {
		// For a different object, the order is: unlink the old value, link the new one, store the
		// field, and dispatch every queued notification at once. Setting the same object again
		// skips the containment work and only fires a SET event whose old and new values are
		// equal.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.LIST_ELEMENT__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.LIST_ELEMENT__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.LIST_ELEMENT__VALUE, newValue, newValue));
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public void setIndex(int newIndex) {
		int oldIndex = index;
		// No range check is applied; any int, including a negative one, is stored as given.
		index = newIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.LIST_ELEMENT__INDEX, oldIndex, index));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.LIST_ELEMENT__VALUE:
				// Reached when the contained value leaves this element, for example when it is
				// added to another container. Using basicSetValue clears the field without calling
				// back into the value, which would otherwise repeat the removal.
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.LIST_ELEMENT__VALUE:
				// With resolve false, a proxy value is returned unresolved.
				if (resolve) return getValue();
				return basicGetValue();
			case ContextPackage.LIST_ELEMENT__INDEX:
				return getIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.LIST_ELEMENT__VALUE:
				setValue((Value)newValue);
				return;
			case ContextPackage.LIST_ELEMENT__INDEX:
				// A null newValue throws NullPointerException when unboxed.
				setIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.LIST_ELEMENT__VALUE:
				// Goes through setValue, so the current value is properly detached from this
				// element.
				setValue((Value)null);
				return;
			case ContextPackage.LIST_ELEMENT__INDEX:
				setIndex(INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.LIST_ELEMENT__VALUE:
				return value != null;
			case ContextPackage.LIST_ELEMENT__INDEX:
				// Index 0 counts as unset, so an element explicitly placed at 0 looks the same as
				// one never indexed.
				return index != INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the index is printed; the contained value is left out.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (index: ");
		result.append(index);
		result.append(')');
		return result.toString();
	}

} //ListElementImpl
