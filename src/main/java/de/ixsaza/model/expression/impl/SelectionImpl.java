package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;

import java.lang.ref.WeakReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Selection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.SelectionImpl#getLeftOperand <em>Left Operand</em>}</li>
 *   <li>{@link de.ixsaza.model.expression.impl.SelectionImpl#getRightOperand <em>Right Operand</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SelectionImpl extends PartialExpressionImpl implements Selection {
	/**
	 * The cached value of the '{@link #getLeftOperand() <em>Left Operand</em>}' '.
	 * @see #getLeftOperand()
	 * @generated
	 * @ordered
	 */
	protected PartialExpression leftOperand;

	/**
	 * The cached value of the '{@link #getRightOperand() <em>Right Operand</em>}' '.
	 * @see #getRightOperand()
	 * @generated
	 * @ordered
	 */
	protected Segment rightOperand;

	/**
	 * Cached information.
	 */
	private WeakReference<AbstractTyped> cachedTyped;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SelectionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SELECTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PartialExpression getLeftOperand() {
		if (leftOperand != null && leftOperand.eIsProxy()) {
			InternalEObject oldLeftOperand = (InternalEObject)leftOperand;
			leftOperand = (PartialExpression)eResolveProxy(oldLeftOperand);
			if (leftOperand != oldLeftOperand) {
				cachedTyped = null;
				InternalEObject newLeftOperand = (InternalEObject)leftOperand;
				NotificationChain msgs = oldLeftOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__LEFT_OPERAND, null, null);
				if (newLeftOperand.eInternalContainer() == null) {
					msgs = newLeftOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__LEFT_OPERAND, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.SELECTION__LEFT_OPERAND, oldLeftOperand, leftOperand));
			}
		}
		return leftOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PartialExpression basicGetLeftOperand() {
		return leftOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetLeftOperand(PartialExpression newLeftOperand, NotificationChain msgs) {
		PartialExpression oldLeftOperand = leftOperand;
		leftOperand = newLeftOperand;
		cachedTyped = null;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECTION__LEFT_OPERAND, oldLeftOperand, newLeftOperand);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLeftOperand(PartialExpression newLeftOperand) {
		if (newLeftOperand != leftOperand) {
			NotificationChain msgs = null;
			if (leftOperand != null)
				msgs = ((InternalEObject)leftOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__LEFT_OPERAND, null, msgs);
			if (newLeftOperand != null)
				msgs = ((InternalEObject)newLeftOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__LEFT_OPERAND, null, msgs);
			msgs = basicSetLeftOperand(newLeftOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECTION__LEFT_OPERAND, newLeftOperand, newLeftOperand));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Segment getRightOperand() {
		if (rightOperand != null && rightOperand.eIsProxy()) {
			InternalEObject oldRightOperand = (InternalEObject)rightOperand;
			rightOperand = (Segment)eResolveProxy(oldRightOperand);
			if (rightOperand != oldRightOperand) {
				cachedTyped = null;
				InternalEObject newRightOperand = (InternalEObject)rightOperand;
				NotificationChain msgs = oldRightOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__RIGHT_OPERAND, null, null);
				if (newRightOperand.eInternalContainer() == null) {
					msgs = newRightOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__RIGHT_OPERAND, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.SELECTION__RIGHT_OPERAND, oldRightOperand, rightOperand));
			}
		}
		return rightOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Segment basicGetRightOperand() {
		return rightOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRightOperand(Segment newRightOperand, NotificationChain msgs) {
		Segment oldRightOperand = rightOperand;
		rightOperand = newRightOperand;
		cachedTyped = null;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECTION__RIGHT_OPERAND, oldRightOperand, newRightOperand);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRightOperand(Segment newRightOperand) {
		if (newRightOperand != rightOperand) {
			NotificationChain msgs = null;
			if (rightOperand != null)
				msgs = ((InternalEObject)rightOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__RIGHT_OPERAND, null, msgs);
			if (newRightOperand != null)
				msgs = ((InternalEObject)newRightOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECTION__RIGHT_OPERAND, null, msgs);
			msgs = basicSetRightOperand(newRightOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECTION__RIGHT_OPERAND, newRightOperand, newRightOperand));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.SELECTION__LEFT_OPERAND:
				return basicSetLeftOperand(null, msgs);
			case ExpressionPackage.SELECTION__RIGHT_OPERAND:
				return basicSetRightOperand(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.SELECTION__LEFT_OPERAND:
				if (resolve) return getLeftOperand();
				return basicGetLeftOperand();
			case ExpressionPackage.SELECTION__RIGHT_OPERAND:
				if (resolve) return getRightOperand();
				return basicGetRightOperand();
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
			case ExpressionPackage.SELECTION__LEFT_OPERAND:
				setLeftOperand((PartialExpression)newValue);
				return;
			case ExpressionPackage.SELECTION__RIGHT_OPERAND:
				setRightOperand((Segment)newValue);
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
			case ExpressionPackage.SELECTION__LEFT_OPERAND:
				setLeftOperand((PartialExpression)null);
				return;
			case ExpressionPackage.SELECTION__RIGHT_OPERAND:
				setRightOperand((Segment)null);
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
			case ExpressionPackage.SELECTION__LEFT_OPERAND:
				return leftOperand != null;
			case ExpressionPackage.SELECTION__RIGHT_OPERAND:
				return rightOperand != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		sb.append("("); //$NON-NLS-1$

		PartialExpression left = getLeftOperand();
		Segment right = getRightOperand();

		// left
		sb.append(left.getTextRepresentation());
		sb.append('.');
		// right
		sb.append(right.getTextRepresentation());

		sb.append(")"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.getType();
		} else {
			return StandardTypes.getAny();
		}
	}

	@Override
	public String getTypeName() {
		return getRightOperand().getTypeNameOfElement();
	}

	/**
	 * Tries to resolve the depending model element (typed).
	 * 
	 * @return Typed element or <code>null</code>
	 */
	private AbstractTyped getTyped() {
		AbstractTyped typed = cachedTyped == null ? null : cachedTyped.get();
		if (typed == null) {
			typed = resolveTyped();
			cachedTyped = new WeakReference<AbstractTyped>(typed);
		}
		return typed;
	}

	private AbstractTyped resolveTyped() {
		PartialExpression leftOperand = getLeftOperand();
		Segment right = getRightOperand();

		if (leftOperand.getType() instanceof VRClass) {
			VRClass clazz = (VRClass) leftOperand.getType();
			NamedMagic namedMagic = right.getNamedMagic();

			Attribute attribute = clazz.getAttribute(namedMagic.getName());
			if (attribute != null) {
				return attribute;
			}

			return clazz.getConstant(namedMagic.getName());
		}

		return null;
	}

	@Override
	public Type getKeyType() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.getKeyType();
		}
		return null;
	}

	@Override
	public String getKeyTypeName() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.getKeyTypeName();
		}
		return null;
	}

	@Override
	public TypedInfo getTypeInfo() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.getTypeInfo();
		}
		return null;
	}

	@Override
	public TypedInfo getKeyTypeInfo() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.getKeyTypeInfo();
		}
		return null;
	}

	@Override
	public boolean isMap() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.isMap();
		}
		return false;
	}

	@Override
	public boolean isIterable() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.isIterable();
		}
		return false;
	}

	@Override
	public boolean isOrdered() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.isOrdered();
		}
		return false;
	}

	@Override
	public boolean isUnique() {
		AbstractTyped typed = getTyped();
		if (typed != null) {
			return typed.isUnique();
		}
		return false;
	}

	@Override
	public boolean isReferencingMagicElements() {
		return getLeftOperand().isReferencingMagicElements() || getRightOperand().getNamedMagic().isMagic();
	}

} //SelectionImpl
