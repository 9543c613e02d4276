package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaDateTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaDateTypeSettingsImpl#getDateType <em>dateType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaDateTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaDateTypeSettings {
	protected static final JavaDateType DATE_TYPE_EDEFAULT = JavaDateType.JAVA_UTIL_DATE_LITERAL;

	protected JavaDateType dateType = DATE_TYPE_EDEFAULT;

	protected JavaDateTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_DATE_TYPE_SETTINGS;
	}

	public JavaDateType getDateType() {
		return dateType;
	}

	public void setDateType(JavaDateType newDateType) {
		JavaDateType oldDateType = dateType;
		dateType = newDateType == null ? DATE_TYPE_EDEFAULT : newDateType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE, oldDateType, dateType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE:
				return getDateType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE:
				setDateType((JavaDateType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE:
				setDateType(DATE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_DATE_TYPE_SETTINGS__DATE_TYPE:
				return dateType != DATE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dateType: ");
		result.append(dateType);
		result.append(')');
		return result.toString();
	}

} //JavaDateTypeSettingsImpl
