package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Negation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NegationImpl extends UnaryOperationImpl implements Negation {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected NegationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.NEGATION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getOperatorSymbol() {
		return "-";
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public boolean isDefined() {
		final List<AbstractTyped> operands = this.getOperands();

		if (operands.size() > 0) {
			return (TypeUtil.isAllNotIterableOrMap(operands))
					&& TypeUtil.isAllOfPrimitiveType(operands,
							Arrays.<PrimitiveType> asList(PrimitiveType.FLOAT_LITERAL, PrimitiveType.INTEGER_LITERAL,
									PrimitiveType.ANY_LITERAL));
		} else {
			return false;
		}
	}

} // NegationImpl
