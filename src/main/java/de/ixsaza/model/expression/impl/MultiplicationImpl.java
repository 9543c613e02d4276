package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Multiplication;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Multiplication</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MultiplicationImpl extends OperationImpl implements Multiplication {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected MultiplicationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.MULTIPLICATION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getOperatorSymbol() {
		return "*";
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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		final Type commonType = super.getType();

		if (StandardTypes.isAny(commonType)) {
			return StandardTypes.getFloat();
		}
		return commonType;
	}

	public static boolean isDefined(final List<? extends AbstractTyped> operands) {
		if (operands.size() > 0) {
			return (TypeUtil.isAllNotIterableOrMap(operands))
					&& TypeUtil.isAllOfPrimitiveType(operands,
							Arrays.<PrimitiveType> asList(PrimitiveType.FLOAT_LITERAL, PrimitiveType.INTEGER_LITERAL,
									PrimitiveType.ANY_LITERAL));
		} else {
			return false;
		}
	}

} // MultiplicationImpl
