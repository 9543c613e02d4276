package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.NewExpression;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>New Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NewExpressionImpl extends AbstractVRClassExpressionImpl implements NewExpression {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected NewExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.NEW_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public String getTextRepresentation() {
		final StringBuilder sb = new StringBuilder();

		sb.append("new ");

		final VRClass struct = this.getVrClass();
		if ((struct != null) && (struct.getName() != null)) {
				sb.append(struct.getName());
		} else {
			sb.append("<UNKNOWN>");
		}
		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		return this.getVrClass();
	}

} // NewExpressionImpl
