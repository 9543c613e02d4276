/*
 * Base for two-operand expressions whose operands live in a lazily created containment list under
 * feature ID 1, used by both getOperands and the reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switches. The left and right operands are positions 0 and 1 of that list.
 * getOperatorSymbol and isDefined throw UnsupportedOperationException here, so subclasses must
 * override them. getTextRepresentation depends on getOperatorSymbol to render the form (left
 * symbol right).
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.DyadicOperation;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class DyadicOperationImpl extends AbstractOperationImpl
		implements DyadicOperation {

	protected EList<PartialExpression> operands;

	protected DyadicOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.DYADIC_OPERATION;
	}

	@Override
	public EList<PartialExpression> getOperands() {
		if (operands == null) {
			// 1 is the feature ID of the operands reference
			operands = new EObjectContainmentEList.Resolving<PartialExpression>(
					PartialExpression.class, this,
					1);
		}
		return operands;
	}

	@Override
	public PartialExpression getLeftOperand() {
		// Reads the field directly, so getOperands must already have created the list and it must
		// hold at least one operand.
		return operands.get(0);
	}

	@Override
	public PartialExpression getRightOperand() {
		// Needs at least two operands in the list.
		return operands.get(1);
	}

	@Override
	public String getOperatorSymbol() {
		// Subclasses must supply the symbol; getTextRepresentation calls this method, so without
		// an override rendering throws as well.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isDefined() {
		throw new UnsupportedOperationException();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// basicRemove drops the departing operand without sending the inverse removal back
			// again.
			return ((InternalEList<?>) getOperands()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			getOperands().clear();
			getOperands().addAll(
					(Collection<? extends PartialExpression>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			getOperands().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// An empty list counts as unset, matching eUnset.
			return operands != null && !operands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		List<PartialExpression> operands = getOperands();
		sb.append('(');
		int size = operands.size();
		if (0 == size) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(0).getTextRepresentation());
		}
		// For example, operands a and b with symbol '+' give (a + b); with only a present the
		// result is (a + <unknown>).
		sb.append(' ').append(getOperatorSymbol()).append(' ');
		if (size <= 1) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(1).getTextRepresentation());
		}
		sb.append(')');
		return sb.toString();
	}

	@Override
	public boolean isReferencingMagicElements() {
		// The right side is only checked when the left returns false, and both getters need two
		// operands present.
		return getLeftOperand().isReferencingMagicElements()
				|| getRightOperand().isReferencingMagicElements();
	}

}
