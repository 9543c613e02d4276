/*
 * A membership test "left in right" that always yields a boolean and accepts null operands. It is
 * defined only for a scalar left side and an iterable, non-map right side, and when both types are
 * known the element type must fit the collection type.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class InImpl extends DyadicOperationImpl implements In {
	protected InImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.IN;
	}

	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		List<PartialExpression> operands = getOperands();
		sb.append('(');
		int size = operands.size();
		// A missing operand prints as "<unknown>". For example, a single operand x gives "(x in
		// <unknown>)".
		if(0 == size) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(0).getTextRepresentation());
		}
		sb.append(" in ");
		if(size <= 1) {
			sb.append("<unknown>");
		} else  {
			sb.append(operands.get(1).getTextRepresentation());
		}
		sb.append(')');
		return sb.toString();
	}

	@Override
	public String getOperatorSymbol() {
		return "IN";
	}

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	@Override
	public Type getType() {
		return StandardTypes.getBoolean();
	}

	@Override
	public boolean isDefined() {
		// A left operand that is a map or iterable, or a right operand that is not iterable or is
		// a map, makes the test undefined before any types are looked at.
		if(getLeftOperand().isMap() || getLeftOperand().isIterable() ||
				!getRightOperand().isIterable() || getRightOperand().isMap()) {
			return false;
		}
		// If the types are not known, assume the user knows what he is doing.
		Type left = getLeftOperand().getType();
		Type right = getRightOperand().getType();
		if(left==null || right==null) {
			return true;
		}
		// The right operand's type must accept the left operand's type.
		return right.isAssignableFrom(left);
	}

	@Override
	public boolean allowsNullOperands() {
		return true;
	}

} // InImpl
