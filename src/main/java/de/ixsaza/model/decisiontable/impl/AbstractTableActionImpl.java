package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.context.Value;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.impl.DescribableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AbstractTableAction</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.AbstractTableActionImpl#getEntries <em>entries</em>}</li>
 * </ul>
 * @generated
 */
public abstract class AbstractTableActionImpl extends DescribableImpl implements AbstractTableAction {
	protected EList<Value> entries;

	protected AbstractTableActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.ABSTRACT_TABLE_ACTION;
	}

	public EList<Value> getEntries() {
		if (entries == null) {
			entries = new EObjectContainmentEList.Resolving<Value>(Value.class, this, DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES:
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES:
				getEntries().clear();
				getEntries().addAll((Collection<? extends Value>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.ABSTRACT_TABLE_ACTION__ENTRIES:
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AbstractTableActionImpl
