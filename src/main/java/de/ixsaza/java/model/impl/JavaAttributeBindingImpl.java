/*
 * Extends the inherited attribute binding with two optional strings, a getter prefix and an
 * attribute name, both null by default. Each has a typed getter and setter. Reflective eGet, eSet,
 * eUnset and eIsSet map this class's two feature IDs onto those accessors while passing every
 * other ID to the superclass. Because eSet and eUnset call the setters, any change, direct or
 * reflective, sends a SET notification to attached adapters.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.AttributeBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class JavaAttributeBindingImpl extends AttributeBindingImpl implements JavaAttributeBinding {
	/**
	 * The default value of the '{@link #getGetterPrefix() <em>Getter Prefix</em>}' attribute.
	 */
	protected static final String GETTER_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGetterPrefix() <em>Getter Prefix</em>}' attribute.
	 */
	protected String getterPrefix = GETTER_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

	protected JavaAttributeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_ATTRIBUTE_BINDING;
	}

	public String getGetterPrefix() {
		return getterPrefix;
	}

	/**
	 * Stores the value as given, null and the empty string included. The old value is kept so the
	 * notification reports both, and it fires even for an unchanged value.
	 */
	public void setGetterPrefix(String newGetterPrefix) {
		String oldGetterPrefix = getterPrefix;
		getterPrefix = newGetterPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX, oldGetterPrefix,
					getterPrefix));
	}

	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * Same pattern as the getter prefix, under its own feature ID so adapters can tell which
	 * attribute moved.
	 */
	public void setAttributeName(String newAttributeName) {
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME, oldAttributeName,
					attributeName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX:
			return getGetterPrefix();
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME:
			return getAttributeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX:
			// A non-String value fails the cast with ClassCastException before anything is stored.
			setGetterPrefix((String) newValue);
			return;
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME:
			setAttributeName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX:
			setGetterPrefix(GETTER_PREFIX_EDEFAULT);
			return;
		// Resets to null through the setter, so adapters are notified and eIsSet turns false.
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME:
			setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX:
			// With a null default only a null prefix counts as unset; an empty prefix is reported
			// as set.
			return GETTER_PREFIX_EDEFAULT == null ? getterPrefix != null : !GETTER_PREFIX_EDEFAULT
					.equals(getterPrefix);
		case JavaPackage.JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME:
			return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null : !ATTRIBUTE_NAME_EDEFAULT
					.equals(attributeName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Example output after the inherited text: (getterPrefix: is, attributeName: null) when
		// only the prefix is set.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (getterPrefix: ");
		result.append(getterPrefix);
		result.append(", attributeName: ");
		result.append(attributeName);
		result.append(')');
		return result.toString();
	}

} //JavaAttributeBindingImpl
