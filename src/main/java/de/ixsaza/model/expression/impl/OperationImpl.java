package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.OperationImpl#getOperands <em>Operands</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class OperationImpl extends AbstractOperationImpl implements Operation {
	/**
	 * The cached value of the '{@link #getOperands() <em>Operands</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getOperands()
	 * @generated
	 * @ordered
	 */
	protected EList<PartialExpression> operands;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected OperationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.OPERATION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<PartialExpression> getOperands() {
		if (this.operands == null) {
			// 1 is the feature id of the operands reference
			this.operands = new EObjectContainmentEList.Resolving<PartialExpression>(PartialExpression.class, this, ExpressionPackage.OPERATION__OPERANDS);
		}
		return this.operands;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getOperatorSymbol() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDefined() {
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ExpressionPackage.OPERATION__OPERANDS:
			return ((InternalEList<?>) this.getOperands()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case ExpressionPackage.OPERATION__OPERANDS:
			return this.getOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case ExpressionPackage.OPERATION__OPERANDS:
			this.getOperands().clear();
			this.getOperands().addAll((Collection<? extends PartialExpression>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case ExpressionPackage.OPERATION__OPERANDS:
			this.getOperands().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case ExpressionPackage.OPERATION__OPERANDS:
			return (this.operands != null) && !this.operands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public String getTextRepresentation() throws UnsupportedOperationException {
		final StringBuffer sb = new StringBuffer();
		final List<PartialExpression> segments = this.getOperands();
		boolean first = true;

		sb.append('(');
		for (final PartialExpression expression : segments) {
			if (first) {
				first = false;
			} else {
				sb.append(' ');
				sb.append(this.getOperatorSymbol());
				sb.append(' ');
			}
			sb.append(expression.getTextRepresentation());
		}
		sb.append(')');
		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public String toString() {
		return this.getTextRepresentation();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		return TypeUtil.getCommonBaseType(this.getOperands());
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isIterable() {
		if (this.getOperands().isEmpty()) {
			return false;
		}

		final List<PartialExpression> operands = this.getOperands();
		for (final PartialExpression operand : operands) {
			if (!operand.isIterable()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isOrdered() {
		if (this.getOperands().isEmpty()) {
			return false;
		}

		final List<PartialExpression> operands = this.getOperands();
		for (final PartialExpression operand : operands) {
			if (!operand.isOrdered()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isUnique() {
		if (this.getOperands().isEmpty()) {
			return false;
		}

		final List<PartialExpression> operands = this.getOperands();
		for (final PartialExpression operand : operands) {
			if (!operand.isUnique()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public boolean isReferencingMagicElements() {
		for (final PartialExpression operand : this.getOperands()) {
			if (operand.isReferencingMagicElements()) {
				return true;
			}
		}
		return false;
	}

} // OperationImpl
