package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaTimeType;
import de.ixsaza.java.model.JavaTimeTypeSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaTimeTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaTimeTypeSettingsImpl#getTimeType <em>timeType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaTimeTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaTimeTypeSettings {
	protected static final JavaTimeType TIME_TYPE_EDEFAULT = JavaTimeType.JAVA_SQL_TIME_LITERAL;

	protected JavaTimeType timeType = TIME_TYPE_EDEFAULT;

	protected JavaTimeTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_TIME_TYPE_SETTINGS;
	}

	public JavaTimeType getTimeType() {
		return timeType;
	}

	public void setTimeType(JavaTimeType newTimeType) {
		JavaTimeType oldTimeType = timeType;
		timeType = newTimeType == null ? TIME_TYPE_EDEFAULT : newTimeType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_TIME_TYPE_SETTINGS__TIME_TYPE, oldTimeType, timeType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_TIME_TYPE_SETTINGS__TIME_TYPE:
				return getTimeType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_TIME_TYPE_SETTINGS__TIME_TYPE:
				setTimeType((JavaTimeType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TIME_TYPE_SETTINGS__TIME_TYPE:
				setTimeType(TIME_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TIME_TYPE_SETTINGS__TIME_TYPE:
				return timeType != TIME_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (timeType: ");
		result.append(timeType);
		result.append(')');
		return result.toString();
	}

} //JavaTimeTypeSettingsImpl
