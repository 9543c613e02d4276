/*
 * Adds a use setting of type XSDAttributeUse, defaulting to OPTIONAL, to the named target provided
 * by AbstractNamedXSDTargetImpl. setUse stores the value and notifies listeners with the old and
 * new value. The reflective methods map this feature's ID onto getUse and setUse, and toString
 * appends the value.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeUse;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeImpl#getUse <em>Use</em>}</li>
 * </ul>
 */
public class XSDAttributeImpl extends AbstractNamedXSDTargetImpl implements XSDAttribute {
	/**
	 * The default value of the '{@link #getUse() <em>Use</em>}' attribute.
	 * @see #getUse()
	 */
	protected static final XSDAttributeUse USE_EDEFAULT = XSDAttributeUse.OPTIONAL;

	/**
	 * The cached value of the '{@link #getUse() <em>Use</em>}' attribute.
	 * @see #getUse()
	 */
	protected XSDAttributeUse use = USE_EDEFAULT;

	protected XSDAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE;
	}

	@Override
	public XSDAttributeUse getUse() {
		return use;
	}

	@Override
	public void setUse(XSDAttributeUse newUse) {
		XSDAttributeUse oldUse = use;
		// Null is turned into OPTIONAL, so setUse does not leave the field null, and the
		// notification carries the stored value rather than the argument.
		use = newUse == null ? USE_EDEFAULT : newUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE__USE, oldUse, use));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE__USE:
				return getUse();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE__USE:
				setUse((XSDAttributeUse)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE__USE:
				// Unsetting writes OPTIONAL back through setUse, so listeners get an ordinary SET
				// notification.
				setUse(USE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE__USE:
				// Identity comparison is enough because enum constants are singletons; as a
				// consequence, an explicitly stored OPTIONAL reports as not set.
				return use != USE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text, without the use part.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (use: ");
		result.append(use);
		result.append(')');
		return result.toString();
	}

} //XSDAttributeImpl
