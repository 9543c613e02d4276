package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.ValuesOfExpression;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Values Of Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ValuesOfExpressionImpl extends AbstractVRClassExpressionImpl implements ValuesOfExpression {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ValuesOfExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.VALUES_OF_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		sb.append("valuesof"); //$NON-NLS-1$
		sb.append(' ');
		VRClass struct = getVrClass();
		if (struct != null && struct.getName() != null)
			sb.append(struct.getName());
		else
			sb.append("<UNKNOWN>"); //$NON-NLS-1$

		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isIterable() {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isOrdered() {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Type getType() {
		return getVrClass();
	}

} // ValuesOfExpressionImpl
