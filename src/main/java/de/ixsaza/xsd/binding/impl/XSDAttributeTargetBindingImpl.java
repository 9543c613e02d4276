/*
 * Abstract layer between XSDAttributeBindingImpl and the attribute and element bindings that adds
 * a binding type of XSDAttributeBindingType, defaulting to MAPPED. The setter stores the value and
 * notifies listeners. The reflective methods handle only this feature's ID and pass all others up
 * the hierarchy. toString extends the inherited text with the binding type.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeBindingType;
import de.ixsaza.xsd.binding.XSDAttributeTargetBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Target Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeTargetBindingImpl#getBindingType <em>Binding Type</em>}</li>
 * </ul>
 */
public abstract class XSDAttributeTargetBindingImpl extends XSDAttributeBindingImpl implements XSDAttributeTargetBinding {
	/**
	 * The default value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute.
	 * @see #getBindingType()
	 */
	protected static final XSDAttributeBindingType BINDING_TYPE_EDEFAULT = XSDAttributeBindingType.MAPPED;

	/**
	 * The cached value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute.
	 * @see #getBindingType()
	 */
	protected XSDAttributeBindingType bindingType = BINDING_TYPE_EDEFAULT;

	protected XSDAttributeTargetBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE_TARGET_BINDING;
	}

	@Override
	public XSDAttributeBindingType getBindingType() {
		return bindingType;
	}

	@Override
	public void setBindingType(XSDAttributeBindingType newBindingType) {
		XSDAttributeBindingType oldBindingType = bindingType;
		// Null is replaced by MAPPED, so setBindingType does not store null, and listeners receive
		// the stored value as the new value.
		bindingType = newBindingType == null ? BINDING_TYPE_EDEFAULT : newBindingType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE, oldBindingType, bindingType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE:
				return getBindingType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE:
				setBindingType((XSDAttributeBindingType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE:
				// Unsetting restores MAPPED through the setter, which notifies like any other set.
				setBindingType(BINDING_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE:
				// An explicitly stored MAPPED is indistinguishable from the default here and
				// reports as not set.
				return bindingType != BINDING_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, without the binding type.
		if (eIsProxy()) return super.toString();

		// Builds on the XSDAttributeBindingImpl text, so the binding type part comes after the
		// component path and source location part.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (bindingType: ");
		result.append(bindingType);
		result.append(')');
		return result.toString();
	}

} //XSDAttributeTargetBindingImpl
