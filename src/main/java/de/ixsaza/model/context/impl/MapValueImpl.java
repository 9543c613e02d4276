/*
 * Implements a map value as a containment list of key/value entry objects. The list is created
 * lazily on first access. Reflective access routes the entries feature to it, and eInverseRemove
 * removes an entry when it is moved to another container. Entries keep insertion order, and
 * nothing here stops two entries from holding equal keys.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Map Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.MapValueImpl#getEntries <em>Entries</em>}</li>
 * </ul>
 */
public class MapValueImpl extends ValueImpl implements MapValue {
	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' containment reference list.
	 * @see #getEntries()
	 */
	protected EList<MapEntryValue> entries;

	protected MapValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.MAP_VALUE;
	}

	@Override
	public EList<MapEntryValue> getEntries() {
		if (entries == null) {
			// The list resolves proxy entries on read and makes this object the container of every
			// entry added to it.
			entries = new EObjectContainmentEList.Resolving<MapEntryValue>(MapEntryValue.class, this, ContextPackage.MAP_VALUE__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.MAP_VALUE__ENTRIES:
				// basicRemove drops the entry without calling back into it, since the entry is
				// already being moved.
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.MAP_VALUE__ENTRIES:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.MAP_VALUE__ENTRIES:
				// Clearing first detaches the old entries, then the new collection is added in its
				// own order. newValue must be a Collection, or the cast throws.
				getEntries().clear();
				getEntries().addAll((Collection<? extends MapEntryValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.MAP_VALUE__ENTRIES:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.MAP_VALUE__ENTRIES:
				// Reads the field so that asking does not create the list; a missing list and an
				// empty one both count as unset.
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isEmpty() {
		// Goes through getEntries, so it creates the list if needed; an entry whose key and value
		// are both null still counts as content.
		return getEntries().isEmpty();
	}

} //MapValueImpl
