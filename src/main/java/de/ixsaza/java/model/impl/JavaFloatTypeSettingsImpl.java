package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaFloatTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaFloatTypeSettingsImpl#getFloatType <em>floatType</em>}</li>
 *   <li>{@link de.ixsaza.java.model.impl.JavaFloatTypeSettingsImpl#getFractionalDigits <em>fractionalDigits</em>}</li>
 * </ul>
 * @generated
 */
public class JavaFloatTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaFloatTypeSettings {
	protected static final JavaFloatType FLOAT_TYPE_EDEFAULT = JavaFloatType.FLOAT_LITERAL;

	protected JavaFloatType floatType = FLOAT_TYPE_EDEFAULT;

	protected static final Integer FRACTIONAL_DIGITS_EDEFAULT = null;

	protected Integer fractionalDigits = FRACTIONAL_DIGITS_EDEFAULT;

	protected JavaFloatTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_FLOAT_TYPE_SETTINGS;
	}

	public JavaFloatType getFloatType() {
		return floatType;
	}

	public void setFloatType(JavaFloatType newFloatType) {
		JavaFloatType oldFloatType = floatType;
		floatType = newFloatType == null ? FLOAT_TYPE_EDEFAULT : newFloatType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE, oldFloatType, floatType));
	}

	public Integer getFractionalDigits() {
		return fractionalDigits;
	}

	public void setFractionalDigits(Integer newFractionalDigits) {
		Integer oldFractionalDigits = fractionalDigits;
		fractionalDigits = newFractionalDigits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS, oldFractionalDigits, fractionalDigits));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE:
				return getFloatType();
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS:
				return getFractionalDigits();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE:
				setFloatType((JavaFloatType)newValue);
				return;
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS:
				setFractionalDigits((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE:
				setFloatType(FLOAT_TYPE_EDEFAULT);
				return;
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS:
				setFractionalDigits(FRACTIONAL_DIGITS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE:
				return floatType != FLOAT_TYPE_EDEFAULT;
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS:
				return FRACTIONAL_DIGITS_EDEFAULT == null ? fractionalDigits != null : !FRACTIONAL_DIGITS_EDEFAULT.equals(fractionalDigits);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (floatType: ");
		result.append(floatType);
		result.append(", fractionalDigits: ");
		result.append(fractionalDigits);
		result.append(')');
		return result.toString();
	}

} //JavaFloatTypeSettingsImpl
