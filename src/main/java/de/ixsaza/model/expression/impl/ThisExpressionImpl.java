package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.ThisExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>This Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.ThisExpressionImpl#getReferencedTyped <em>Referenced Typed</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ThisExpressionImpl extends PartialExpressionImpl implements
		ThisExpression {
	/**
	 * The cached value of the '{@link #getReferencedTyped() <em>Referenced Typed</em>}' '.
	 * @see #getReferencedTyped()
	 * @generated
	 * @ordered
	 */
	protected AbstractTyped referencedTyped;

	/**
	 * The default value of the '{@link #isShortHandNotation() <em>Short Hand Notation</em>}' attribute.
	 * @see #isShortHandNotation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHORT_HAND_NOTATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortHandNotation() <em>Short Hand Notation</em>}' attribute.
	 * @see #isShortHandNotation()
	 * @generated
	 * @ordered
	 */
	protected boolean shortHandNotation = SHORT_HAND_NOTATION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ThisExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.THIS_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AbstractTyped getReferencedTyped() {
		if (referencedTyped != null && referencedTyped.eIsProxy()) {
			InternalEObject oldReferencedTyped = (InternalEObject)referencedTyped;
			referencedTyped = (AbstractTyped)eResolveProxy(oldReferencedTyped);
			if (referencedTyped != oldReferencedTyped) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED, oldReferencedTyped, referencedTyped));
			}
		}
		return referencedTyped;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AbstractTyped basicGetReferencedTyped() {
		return referencedTyped;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferencedTyped(AbstractTyped newReferencedTyped) {
		AbstractTyped oldReferencedTyped = referencedTyped;
		referencedTyped = newReferencedTyped;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED, oldReferencedTyped, referencedTyped));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isShortHandNotation() {
		return shortHandNotation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setShortHandNotation(boolean newShortHandNotation) {
		boolean oldShortHandNotation = shortHandNotation;
		shortHandNotation = newShortHandNotation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.THIS_EXPRESSION__SHORT_HAND_NOTATION, oldShortHandNotation, shortHandNotation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED:
				if (resolve) return getReferencedTyped();
				return basicGetReferencedTyped();
			case ExpressionPackage.THIS_EXPRESSION__SHORT_HAND_NOTATION:
				return isShortHandNotation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED:
				setReferencedTyped((AbstractTyped)newValue);
				return;
			case ExpressionPackage.THIS_EXPRESSION__SHORT_HAND_NOTATION:
				setShortHandNotation((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED:
				setReferencedTyped((AbstractTyped)null);
				return;
			case ExpressionPackage.THIS_EXPRESSION__SHORT_HAND_NOTATION:
				setShortHandNotation(SHORT_HAND_NOTATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.THIS_EXPRESSION__REFERENCED_TYPED:
				return referencedTyped != null;
			case ExpressionPackage.THIS_EXPRESSION__SHORT_HAND_NOTATION:
				return shortHandNotation != SHORT_HAND_NOTATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (shortHandNotation: "); //$NON-NLS-1$
		result.append(shortHandNotation);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		boolean longForm = !isShortHandNotation();

		if (longForm) {
			sb.append("THIS"); //$NON-NLS-1$
		}

		return sb.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		if (getReferencedTyped() != null) {
			return getReferencedTyped().getType();
		} else {
			return StandardTypes.getAny();
		}
	}

	@Override
	public boolean isReferencingMagicElements() {
		return false;
	}

} //ThisExpressionImpl
