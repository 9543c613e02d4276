package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableActionSpan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TableActionSpan</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableActionSpanImpl#getId <em>id</em>}</li>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableActionSpanImpl#getCells <em>cells</em>}</li>
 * </ul>
 * @generated
 */
public class TableActionSpanImpl extends EObjectImpl implements TableActionSpan {
	protected static final long ID_EDEFAULT = -1L;

	protected long id = ID_EDEFAULT;

	protected EList<Cell> cells;

	protected TableActionSpanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.TABLE_ACTION_SPAN;
	}

	public long getId() {
		return id;
	}

	public void setId(long newId) {
		long oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.TABLE_ACTION_SPAN__ID, oldId, id));
	}

	public EList<Cell> getCells() {
		if (cells == null) {
			cells = new EObjectContainmentEList.Resolving<Cell>(Cell.class, this, DecisiontablePackage.TABLE_ACTION_SPAN__CELLS);
		}
		return cells;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ACTION_SPAN__CELLS:
				return ((InternalEList<?>)getCells()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ACTION_SPAN__ID:
				return getId();
			case DecisiontablePackage.TABLE_ACTION_SPAN__CELLS:
				return getCells();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ACTION_SPAN__ID:
				setId((Long)newValue);
				return;
			case DecisiontablePackage.TABLE_ACTION_SPAN__CELLS:
				getCells().clear();
				getCells().addAll((Collection<? extends Cell>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ACTION_SPAN__ID:
				setId(ID_EDEFAULT);
				return;
			case DecisiontablePackage.TABLE_ACTION_SPAN__CELLS:
				getCells().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ACTION_SPAN__ID:
				return id != ID_EDEFAULT;
			case DecisiontablePackage.TABLE_ACTION_SPAN__CELLS:
				return cells != null && !cells.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //TableActionSpanImpl
