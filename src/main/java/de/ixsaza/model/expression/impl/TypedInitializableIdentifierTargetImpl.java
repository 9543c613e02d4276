package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Typed Initializable Identifier Target</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.TypedInitializableIdentifierTargetImpl#getTypedInitializable <em>Typed Initializable</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TypedInitializableIdentifierTargetImpl extends IdentifierTargetImpl implements TypedInitializableIdentifierTarget {
	/**
	 * The cached value of the '{@link #getTypedInitializable() <em>Typed Initializable</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypedInitializable()
	 * @generated
	 * @ordered
	 */
	protected TypedInitializable typedInitializable;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TypedInitializableIdentifierTargetImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.TYPED_INITIALIZABLE_IDENTIFIER_TARGET;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public TypedInitializable getTypedInitializable() {
		if (typedInitializable != null && typedInitializable.eIsProxy()) {
			InternalEObject oldTypedInitializable = (InternalEObject)typedInitializable;
			typedInitializable = (TypedInitializable)eResolveProxy(oldTypedInitializable);
			if (typedInitializable != oldTypedInitializable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE, oldTypedInitializable, typedInitializable));
			}
		}
		return typedInitializable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypedInitializable basicGetTypedInitializable() {
		return typedInitializable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTypedInitializable(TypedInitializable newTypedInitializable) {
		TypedInitializable oldTypedInitializable = typedInitializable;
		typedInitializable = newTypedInitializable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE, oldTypedInitializable, typedInitializable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE:
				if (resolve) return getTypedInitializable();
				return basicGetTypedInitializable();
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
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE:
				setTypedInitializable((TypedInitializable)newValue);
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
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE:
				setTypedInitializable((TypedInitializable)null);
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
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE:
				return typedInitializable != null;
		}
		return super.eIsSet(featureID);
	}


	/* (non-Javadoc)
	 * @see de.ixsaza.model.expression.IdentifierTarget#getContextInhabitant()
	 */
	@Override
	public ContextInhabitant getContextInhabitant() {
		return getTypedInitializable();
	}

	@Override
	public NamedMagic getNamedMagic() {
		return getTypedInitializable();
	}


	@Override
	public Type getTypeOfElement() {
		TypedInitializable current = getTypedInitializable();
		if (current != null)
			return current.getType();
		else
			return null;	
	}

	@Override
	public String getTypeNameOfElement() {
		return getTypedInitializable().getTypeName();
	}

} // TypedInitializableIdentifierTargetImpl
