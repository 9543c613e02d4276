package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Subtraction;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Subtraction</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class SubtractionImpl extends OperationImpl implements Subtraction {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SubtractionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SUBTRACTION;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getOperatorSymbol() {
		return "-"; //$NON-NLS-1$
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		Type commonType = super.getType();
		if (StandardTypes.isAny(commonType)) {
			return StandardTypes.getFloat();
		}
		return commonType;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isDefined() {
		return AdditionImpl.isDefined(getOperands());
	}

} //SubtractionImpl
