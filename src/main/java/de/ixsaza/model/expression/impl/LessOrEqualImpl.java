package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.LessOrEqual;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Less Or Equal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LessOrEqualImpl extends ComparisonImpl implements LessOrEqual {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected LessOrEqualImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.LESS_OR_EQUAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getOperatorSymbol() {
		return "<=";
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public boolean isDefined() {
		return LessThanImpl.isDefined(this.getOperands());
	}

} // LessOrEqualImpl
