/*
 * Base for three-operand BETWEEN expressions that keep their operands in one lazily created
 * containment list under feature ID 1. That list is shared by getOperands and by the reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove switches. isDefined accepts the operands only when
 * each check pairs them with one orderable type family plus ANY_LITERAL, and getType always
 * reports boolean. getTextRepresentation renders operand 0 and the BETWEEN symbol, then operands 1
 * and 2 wrapped in the bracket symbols that subclasses supply through getSymbolLeft and
 * getSymbolRight.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class BetweenOperationImpl extends AbstractOperationImpl
		implements BetweenOperation {

	/**
	 * Stays null until the first call to getOperands, so code that reads this field directly sees
	 * null before then.
	 */
	protected EList<PartialExpression> operands;

	protected BetweenOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.BETWEEN_OPERATION;
	}

	@Override
	public EList<PartialExpression> getOperands() {
		// Added operands become contained by this object, and the ID passed here must equal the
		// case 1 used by the reflective methods below.
		if (operands == null) {
			// 1 is the feature ID of the operands reference
			operands = new EObjectContainmentEList.Resolving<PartialExpression>(
					PartialExpression.class, this,
					1);
		}
		return operands;
	}

	@Override
	public String getOperatorSymbol() {
		return "BETWEEN";
	}

	@Override
	public boolean isDefined() {
		// An empty list is rejected up front. Each later call tests the operands against one
		// orderable family together with ANY_LITERAL, so mixing families, such as INTEGER with
		// DATE, matches no single list.
		if (operands.size() > 0 && TypeUtil.isAllNotIterableOrMap(operands)) {
			// Between is only defined for orderable values, therefore
			// IteratorLiterals and MapLiterals are not allowed.
			return TypeUtil
					.isAllOfPrimitiveType(
							operands,
							Arrays.asList(PrimitiveType.FLOAT_LITERAL,
									PrimitiveType.INTEGER_LITERAL,
									PrimitiveType.ANY_LITERAL))
					|| TypeUtil
							.isAllOfPrimitiveType(
									operands,
									Arrays.asList(PrimitiveType.DATE_LITERAL,
											PrimitiveType.ANY_LITERAL))
					|| TypeUtil
							.isAllOfPrimitiveType(
									operands,
									Arrays.asList(PrimitiveType.TIME_LITERAL,
											PrimitiveType.ANY_LITERAL))
					|| TypeUtil
							.isAllOfPrimitiveType(
									operands,
									Arrays.asList(
											PrimitiveType.TIMESTAMP_LITERAL,
											PrimitiveType.ANY_LITERAL))
					|| TypeUtil.isAllOfPrimitiveType(
							operands,
							Arrays.asList(PrimitiveType.STRING_LITERAL,
									PrimitiveType.ANY_LITERAL));
		} else {
			return false;
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// EMF calls this when a contained operand moves elsewhere; basicRemove takes it out of
			// the list without sending the inverse removal back again.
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
			// Replaces the whole list by clearing the old operands first. newValue must be a
			// Collection, and the unchecked cast does not check its element types.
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
			// An empty list counts as unset, which matches eUnset, since that only clears the
			// list.
			return operands != null && !operands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getTextRepresentation() throws UnsupportedOperationException {
		// Missing operands print as <unknown> so that a partly built expression still renders.
		// With subclass symbols '[' and ']' and only operands x and y, the result is (x BETWEEN
		// [y, <unknown>]).
		StringBuilder sb = new StringBuilder();
		List<PartialExpression> operands = getOperands();
		sb.append('(');
		int size = operands.size();
		if (0 == size) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(0).getTextRepresentation());
		}
		sb.append(" " + getOperatorSymbol() + " ");
		sb.append(getSymbolLeft());
		if (size <= 1) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(1).getTextRepresentation());
		}
		sb.append(", ");
		if (size <= 2) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(2).getTextRepresentation());
		}
		sb.append(getSymbolRight());
		sb.append(')');
		return sb.toString();
	}

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	protected abstract String getSymbolLeft();

	protected abstract String getSymbolRight();

	@Override
	public Type getType() {
		return StandardTypes.getBoolean();
	}

	@Override
	public boolean isReferencingMagicElements() {
		// Returns true as soon as one operand references such elements; an empty list yields
		// false.
		for (PartialExpression operand : getOperands()) {
			if (operand.isReferencingMagicElements()) {
				return true;
			}
		}
		return false;
	}
}
