package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.java.model.JavaTimestampTypeSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaTimestampTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaTimestampTypeSettingsImpl#getTimestampType <em>timestampType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaTimestampTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaTimestampTypeSettings {
	protected static final JavaTimestampType TIMESTAMP_TYPE_EDEFAULT = JavaTimestampType.JAVA_UTIL_DATE_LITERAL;

	protected JavaTimestampType timestampType = TIMESTAMP_TYPE_EDEFAULT;

	protected JavaTimestampTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_TIMESTAMP_TYPE_SETTINGS;
	}

	public JavaTimestampType getTimestampType() {
		return timestampType;
	}

	public void setTimestampType(JavaTimestampType newTimestampType) {
		JavaTimestampType oldTimestampType = timestampType;
		timestampType = newTimestampType == null ? TIMESTAMP_TYPE_EDEFAULT : newTimestampType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE, oldTimestampType, timestampType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE:
				return getTimestampType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE:
				setTimestampType((JavaTimestampType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE:
				setTimestampType(TIMESTAMP_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE:
				return timestampType != TIMESTAMP_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (timestampType: ");
		result.append(timestampType);
		result.append(')');
		return result.toString();
	}

} //JavaTimestampTypeSettingsImpl
