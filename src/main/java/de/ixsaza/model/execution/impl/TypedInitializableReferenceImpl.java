package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ElementType;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.TypedInitializableReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Typed Initializable Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.TypedInitializableReferenceImpl#getTargetName <em>Target Name</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.TypedInitializableReferenceImpl#getTargetType <em>Target Type</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.TypedInitializableReferenceImpl#getTarget <em>Target</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TypedInitializableReferenceImpl extends EObjectImpl implements TypedInitializableReference {
	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetName()
	 * @generated
	 * @ordered
	 */
	protected static final String TARGET_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetName()
	 * @generated
	 * @ordered
	 */
	protected String targetName = TARGET_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTargetType() <em>Target Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetType()
	 * @generated
	 * @ordered
	 */
	protected static final ElementType TARGET_TYPE_EDEFAULT = ElementType.PARAMETER_LITERAL;

	/**
	 * The cached value of the '{@link #getTargetType() <em>Target Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetType()
	 * @generated
	 * @ordered
	 */
	protected ElementType targetType = TARGET_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TypedInitializableReferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TYPED_INITIALIZABLE_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getTargetName() {
		return targetName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTargetName(String newTargetName) {
		String oldTargetName = targetName;
		targetName = newTargetName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME, oldTargetName, targetName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ElementType getTargetType() {
		return targetType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTargetType(ElementType newTargetType) {
		ElementType oldTargetType = targetType;
		targetType = newTargetType == null ? TARGET_TYPE_EDEFAULT : newTargetType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE, oldTargetType, targetType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public TypedInitializable getTarget() {
		TypedInitializable target = basicGetTarget();
		return target != null && target.eIsProxy() ? (TypedInitializable)eResolveProxy((InternalEObject)target) : target;
	}

	/**
	 * Looks up the target by name in the enclosing context, according to the target type.
	 */
	public TypedInitializable basicGetTarget() {
		final Context context = ContextInhabitantImpl.getContext(this);
		if (context == null || getTargetName() == null) {
			return null;
		}
		if (ElementType.PARAMETER_LITERAL.equals(getTargetType())) {
			return context.resolveParameter(getTargetName());
		} else if (ElementType.ACTION_LITERAL.equals(getTargetType())) {
			return context.resolveAction(getTargetName());
		} else if (ElementType.VARIABLE_LITERAL.equals(getTargetType())) {
			return context.resolveVariable(getTargetName());
		} else if (ElementType.CONSTANT_LITERAL.equals(getTargetType())) {
			return context.resolveConstant(getTargetName());
		} else {
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME:
				return getTargetName();
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE:
				return getTargetType();
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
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
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME:
				setTargetName((String)newValue);
				return;
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE:
				setTargetType((ElementType)newValue);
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
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME:
				setTargetName(TARGET_NAME_EDEFAULT);
				return;
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE:
				setTargetType(TARGET_TYPE_EDEFAULT);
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
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME:
				return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE:
				return targetType != TARGET_TYPE_EDEFAULT;
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE__TARGET:
				return basicGetTarget() != null;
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
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (targetName: ");
		result.append(targetName);
		result.append(", targetType: ");
		result.append(targetType);
		result.append(')');
		return result.toString();
	}

} //TypedInitializableReferenceImpl
