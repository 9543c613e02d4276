package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.SuccessorTableElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SuccessorTableElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.SuccessorTableElementImpl#getSuccessors <em>successors</em>}</li>
 * </ul>
 * @generated
 */
public abstract class SuccessorTableElementImpl extends EObjectImpl implements SuccessorTableElement {
	protected EList<SuccessorTableElement> successors;

	protected SuccessorTableElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.SUCCESSOR_TABLE_ELEMENT;
	}

	public EList<SuccessorTableElement> getSuccessors() {
		if (successors == null) {
			successors = new EObjectContainmentEList.Resolving<SuccessorTableElement>(SuccessorTableElement.class, this, DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS);
		}
		return successors;
	}

	/**
	 * @generated NOT
	 */
	public boolean isLeaf() {
		return getSuccessors().isEmpty();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS:
				return ((InternalEList<?>)getSuccessors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS:
				return getSuccessors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS:
				getSuccessors().clear();
				getSuccessors().addAll((Collection<? extends SuccessorTableElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS:
				getSuccessors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT__SUCCESSORS:
				return successors != null && !successors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SuccessorTableElementImpl
