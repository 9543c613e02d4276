/*
 * Set intersection "left INTERSECT right" of two iterable operands, which is itself iterable. Its
 * type is the common base type of the two operand types, which are gathered in a set so that two
 * equal types collapse into one entry.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public class IntersectionImpl extends DyadicOperationImpl implements Intersection {

	protected IntersectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.INTERSECTION;
	}

	@Override
	public String getOperatorSymbol() {
		return "INTERSECT";
	}

	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		List<PartialExpression> operands = getOperands();
		sb.append('(');
		int size = operands.size();
		if(0 == size) {
			sb.append("<unknown>");
		} else {
			sb.append(operands.get(0).getTextRepresentation());
		}
		// Missing operands print as "<unknown>". For example, operands a and b give "(a INTERSECT
		// b)".
		sb.append(' ').append(getOperatorSymbol()).append(' ');
		if(size <= 1) {
			sb.append("<unknown>");
		} else  {
			sb.append(operands.get(1).getTextRepresentation());
		}
		sb.append(')');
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
	public Type getType() {
		// The HashSet drops a duplicate type, so two operands of the same type pass a single entry
		// to getCommonBaseType. A null operand type is added like any other entry.
		Set<Type> operandTypes = new HashSet<Type>(2);
		operandTypes.add(getLeftOperand().getType());
		operandTypes.add(getRightOperand().getType());
		return TypeUtil.getCommonBaseType(operandTypes);
	}

	@Override
	public boolean isDefined() {
		// Defined only when every operand is iterable. Element types are not compared.
		return TypeUtil.isAllIterable(getOperands());
	}

} // IntersectionImpl
