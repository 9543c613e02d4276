package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaStringTypeSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaStringTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaStringTypeSettingsImpl#getStringType <em>stringType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaStringTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaStringTypeSettings {
	protected static final JavaStringType STRING_TYPE_EDEFAULT = JavaStringType.JAVA_LANG_STRING_LITERAL;

	protected JavaStringType stringType = STRING_TYPE_EDEFAULT;

	protected JavaStringTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_STRING_TYPE_SETTINGS;
	}

	public JavaStringType getStringType() {
		return stringType;
	}

	public void setStringType(JavaStringType newStringType) {
		JavaStringType oldStringType = stringType;
		stringType = newStringType == null ? STRING_TYPE_EDEFAULT : newStringType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE, oldStringType, stringType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE:
				return getStringType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE:
				setStringType((JavaStringType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE:
				setStringType(STRING_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_STRING_TYPE_SETTINGS__STRING_TYPE:
				return stringType != STRING_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (stringType: ");
		result.append(stringType);
		result.append(')');
		return result.toString();
	}

} //JavaStringTypeSettingsImpl
