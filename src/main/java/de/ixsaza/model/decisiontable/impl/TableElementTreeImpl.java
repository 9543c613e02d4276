package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TableElementTree</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.decisiontable.impl.TableElementTreeImpl#getDecisions <em>decisions</em>}</li>
 * </ul>
 * @generated
 */
public class TableElementTreeImpl extends SuccessorTableElementImpl implements TableElementTree {
	protected EList<TableDecision> decisions;

	protected TableElementTreeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablePackage.Literals.TABLE_ELEMENT_TREE;
	}

	public EList<TableDecision> getDecisions() {
		if (decisions == null) {
			decisions = new EObjectContainmentEList.Resolving<TableDecision>(TableDecision.class, this, DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS);
		}
		return decisions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS:
				return ((InternalEList<?>)getDecisions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS:
				return getDecisions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS:
				getDecisions().clear();
				getDecisions().addAll((Collection<? extends TableDecision>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS:
				getDecisions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DecisiontablePackage.TABLE_ELEMENT_TREE__DECISIONS:
				return decisions != null && !decisions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TableElementTreeImpl
