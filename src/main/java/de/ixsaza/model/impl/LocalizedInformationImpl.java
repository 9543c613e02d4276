/*
 * Adds a language attribute to text information, defaulting to the Language UNSPECIFIED literal
 * instead of null. setLanguage maps null to that default, so getLanguage never returns null and
 * eIsSet can compare against the default by reference. The reflective switches handle only the
 * language feature ID and pass every other ID, including the inherited text, up to
 * InformationImpl, so the two classes together serve both attributes.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Language;
import de.ixsaza.model.LocalizedInformation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Localized Information</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.LocalizedInformationImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 */
public abstract class LocalizedInformationImpl extends InformationImpl implements LocalizedInformation {
	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final Language LANGUAGE_EDEFAULT = Language.UNSPECIFIED_LITERAL;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected Language language = LANGUAGE_EDEFAULT;

	protected LocalizedInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.LOCALIZED_INFORMATION;
	}

	@Override
	public Language getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(Language newLanguage) {
		Language oldLanguage = language;
		// Null is replaced by the default, so eSet with null and eUnset leave the same state; the
		// notification then carries the default literal as its new value, not null.
		language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.LOCALIZED_INFORMATION__LANGUAGE, oldLanguage, language));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.LOCALIZED_INFORMATION__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.LOCALIZED_INFORMATION__LANGUAGE:
				setLanguage((Language)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.LOCALIZED_INFORMATION__LANGUAGE:
				// Same effect as setLanguage(null), and it likewise fires a SET notification, not
				// an UNSET one.
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.LOCALIZED_INFORMATION__LANGUAGE:
				// Compared by reference against the default literal, so a language explicitly set
				// to UNSPECIFIED reads as not set.
				return language != LANGUAGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The language group is appended after the text group built by InformationImpl.toString,
		// so the result ends with two parenthesised groups in that order.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}

} //LocalizedInformationImpl
