package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.LessThan;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Less Than</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LessThanImpl extends ComparisonImpl implements LessThan {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected LessThanImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.LESS_THAN;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getOperatorSymbol() {
		return "<";
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public boolean isDefined() {
		return isDefined(this.getOperands());
	}

	/**
	 * @param operands
	 * @return True, if the combination of operand types is defined for the less than comparison.
	 */
	public static final boolean isDefined(final List<? extends AbstractTyped> operands) {
		if ((operands.size() > 0) && TypeUtil.isAllNotIterableOrMap(operands)) {
			final boolean numeric = TypeUtil.isAllOfPrimitiveType(operands,
				Arrays.<PrimitiveType> asList(PrimitiveType.FLOAT_LITERAL, PrimitiveType.INTEGER_LITERAL, PrimitiveType.ANY_LITERAL));
			if (numeric) {
				return true;
			}
			final boolean date = TypeUtil.isAllOfPrimitiveType(operands,
				Arrays.<PrimitiveType> asList(PrimitiveType.DATE_LITERAL, PrimitiveType.ANY_LITERAL));
			if (date) {
				return true;
			}
			final boolean string = TypeUtil.isAllOfPrimitiveType(operands,
				Arrays.<PrimitiveType> asList(PrimitiveType.STRING_LITERAL, PrimitiveType.ANY_LITERAL));
			if (string) {
				return true;
			}
			final boolean time = TypeUtil.isAllOfPrimitiveType(operands,
				Arrays.<PrimitiveType> asList(PrimitiveType.TIME_LITERAL, PrimitiveType.ANY_LITERAL));
			if (time) {
				return true;
			}
			return TypeUtil.isAllOfPrimitiveType(operands,
				Arrays.<PrimitiveType> asList(PrimitiveType.TIMESTAMP_LITERAL, PrimitiveType.ANY_LITERAL));
		}
		return false;
	}

} // LessThanImpl
