package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.VRClassIdentfierTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Class Identfier Target</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.VRClassIdentfierTargetImpl#getVrClass <em>Vr Class</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VRClassIdentfierTargetImpl extends IdentifierTargetImpl implements VRClassIdentfierTarget {
	/**
	 * The cached value of the '{@link #getVrClass() <em>Vr Class</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVrClass()
	 * @generated
	 * @ordered
	 */
	protected VRClass vrClass;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VRClassIdentfierTargetImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.VR_CLASS_IDENTFIER_TARGET;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VRClass getVrClass() {
		if (vrClass != null && vrClass.eIsProxy()) {
			InternalEObject oldVrClass = (InternalEObject)vrClass;
			vrClass = (VRClass)eResolveProxy(oldVrClass);
			if (vrClass != oldVrClass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS, oldVrClass, vrClass));
			}
		}
		return vrClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VRClass basicGetVrClass() {
		return vrClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVrClass(VRClass newVrClass) {
		VRClass oldVrClass = vrClass;
		vrClass = newVrClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS, oldVrClass, vrClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS:
				if (resolve) return getVrClass();
				return basicGetVrClass();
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
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS:
				setVrClass((VRClass)newValue);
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
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS:
				setVrClass((VRClass)null);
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
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET__VR_CLASS:
				return vrClass != null;
		}
		return super.eIsSet(featureID);
	}

	/* (non-Javadoc)
	 * @see de.ixsaza.model.expression.IdentifierTarget#getContextInhabitant()
	 */
	@Override
	public ContextInhabitant getContextInhabitant() {
		return getVrClass();
	}

	@Override
	public NamedMagic getNamedMagic() {
		return getVrClass();
	}

	@Override
	public Type getTypeOfElement() {
		return getVrClass();
	}

	@Override
	public String getTypeNameOfElement() {
		return getVrClass().getName();
	}

} // VRClassIdentfierTargetImpl
