package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.context.Value;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.DecisiontablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cell</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.CellImpl#getEntry <em>entry</em>}</li>
 * </ul>
 * @generated
 */
public class CellImpl extends EObjectImpl implements Cell {
	protected Value entry;

	protected CellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.CELL;
	}

	public Value getEntry() {
		if (entry != null && entry.eIsProxy()) {
			InternalEObject oldEntry = (InternalEObject)entry;
			entry = (Value)eResolveProxy(oldEntry);
			if (entry != oldEntry) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DecisiontablePackage.CELL__ENTRY, oldEntry, entry));
			}
		}
		return entry;
	}

	public Value basicGetEntry() {
		return entry;
	}

	public void setEntry(Value newEntry) {
		Value oldEntry = entry;
		entry = newEntry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.CELL__ENTRY, oldEntry, entry));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.CELL__ENTRY:
				if (resolve) return getEntry();
				return basicGetEntry();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.CELL__ENTRY:
				setEntry((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.CELL__ENTRY:
				setEntry((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.CELL__ENTRY:
				return entry != null;
		}
		return super.eIsSet(featureID);
	}

} //CellImpl
