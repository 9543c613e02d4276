/*
 * A list literal such as "{a, b, c}" that owns its element expressions in a containment list
 * created on first access. It always reports itself as iterable and ordered. Its type is whatever
 * TypeUtil.getCommonBaseType computes for the elements. The reflective eGet, eSet, eUnset and
 * eIsSet methods route the elements feature to that same list.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class IndexableLiteralImpl extends LiteralExpressionImpl implements IndexableLiteral {
	/**
	 * Stays null until getElements is first called. eIsSet reads it directly so that it does not
	 * create the list.
	 */
	protected EList<PartialExpression> elements;

	protected IndexableLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.INDEXABLE_LITERAL;
	}

	@Override
	public EList<PartialExpression> getElements() {
		if (elements == null) {
			// A resolving containment list makes this literal the container of each added element
			// and resolves proxy elements when they are read.
			elements = new EObjectContainmentEList.Resolving<PartialExpression>(PartialExpression.class, this, ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS);
		}
		return elements;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS:
				// Reached when an element is moved out of this literal from its own side. The
				// element is removed from the list without calling back into it.
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS:
				// eSet replaces the whole contents by clearing and then adding every element of
				// the given collection. The cast is unchecked, so a non-Collection value fails
				// here.
				getElements().clear();
				getElements().addAll((Collection<? extends PartialExpression>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS:
				getElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.INDEXABLE_LITERAL__ELEMENTS:
				// A never-created list and an empty list both count as unset.
				return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getTextRepresentation() throws UnsupportedOperationException {
		StringBuffer sb = new StringBuffer();
		List<PartialExpression> elements = getElements();
		boolean first = true;
		sb.append('{');
		// Elements are joined with ", ". For example, elements 1, 2 and 3 give "{1, 2, 3}", and no
		// elements give "{}".
		for (PartialExpression expression : elements) {
			if(first) {
				first = false;
			} else {
				sb.append(", ");
			}
			sb.append(expression.getTextRepresentation());
		}
		sb.append('}');
		return sb.toString();
	}

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	@Override
	public boolean isIterable() {
		return true;
	}

	@Override
	public boolean isOrdered() {
		return true;
	}

	@Override
	public Type getType() {
		return TypeUtil.getCommonBaseType(getElements());
	}

} //IndexableLiteralImpl
