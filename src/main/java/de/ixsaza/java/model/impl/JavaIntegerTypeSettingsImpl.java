package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaIntegerTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaIntegerTypeSettingsImpl#getIntegerType <em>integerType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaIntegerTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaIntegerTypeSettings {
	protected static final JavaIntegerType INTEGER_TYPE_EDEFAULT = JavaIntegerType.BYTE_LITERAL;

	protected JavaIntegerType integerType = INTEGER_TYPE_EDEFAULT;

	protected JavaIntegerTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_INTEGER_TYPE_SETTINGS;
	}

	public JavaIntegerType getIntegerType() {
		return integerType;
	}

	public void setIntegerType(JavaIntegerType newIntegerType) {
		JavaIntegerType oldIntegerType = integerType;
		integerType = newIntegerType == null ? INTEGER_TYPE_EDEFAULT : newIntegerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE, oldIntegerType, integerType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE:
				return getIntegerType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE:
				setIntegerType((JavaIntegerType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE:
				setIntegerType(INTEGER_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE:
				return integerType != INTEGER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (integerType: ");
		result.append(integerType);
		result.append(')');
		return result.toString();
	}

} //JavaIntegerTypeSettingsImpl
