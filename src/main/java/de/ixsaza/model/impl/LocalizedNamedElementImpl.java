/*
 * Abstract EMF model class that adds one optional string attribute, the localized name, on top of
 * the name it inherits. The typed getter and setter keep the value in a field. The reflective
 * eGet, eSet, eUnset and eIsSet send this attribute's feature ID to those accessors and pass every
 * other ID to the superclass, so inherited features keep working through one chain of switches.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.LocalizedNamedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Localized Named Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.LocalizedNamedElementImpl#getLocalizedName <em>Localized Name</em>}</li>
 * </ul>
 */
public abstract class LocalizedNamedElementImpl extends NamedElementImpl implements LocalizedNamedElement {
	/**
	 * The default value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * @see #getLocalizedName()
	 */
	protected static final String LOCALIZED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * @see #getLocalizedName()
	 */
	protected String localizedName = LOCALIZED_NAME_EDEFAULT;

	protected LocalizedNamedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass that describes instances of this type; concrete subclasses override
		// it with their own metaclass.
		return BasePackage.Literals.LOCALIZED_NAMED_ELEMENT;
	}

	@Override
	public String getLocalizedName() {
		return localizedName;
	}

	@Override
	public void setLocalizedName(String newLocalizedName) {
		String oldLocalizedName = localizedName;
		localizedName = newLocalizedName;
		// A notification is built only when adapters are attached and delivery is enabled.
		// Listeners get both the old and the new value, even when the two are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME, oldLocalizedName, localizedName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME:
				return getLocalizedName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME:
				setLocalizedName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME:
				// Unsetting writes the null default through the setter, so listeners still receive
				// a SET notification.
				setLocalizedName(LOCALIZED_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME:
				// The default is null, so the attribute counts as set exactly when the field is
				// non-null; an empty string counts as set.
				return LOCALIZED_NAME_EDEFAULT == null ? localizedName != null : !LOCALIZED_NAME_EDEFAULT.equals(localizedName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, without the attribute.
		if (eIsProxy()) return super.toString();

		// The superclass text comes first, so with name "a" and localizedName "b" the result ends
		// in " (name: a) (localizedName: b)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (localizedName: ");
		result.append(localizedName);
		result.append(')');
		return result.toString();
	}

} //LocalizedNamedElementImpl
