package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaBooleanTypeSettings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaBooleanTypeSettingsImpl#getBooleanType <em>booleanType</em>}</li>
 * </ul>
 * @generated
 */
public class JavaBooleanTypeSettingsImpl extends JavaTypeSettingsImpl implements JavaBooleanTypeSettings {
	protected static final JavaBooleanType BOOLEAN_TYPE_EDEFAULT = JavaBooleanType.BOOLEAN_LITERAL;

	protected JavaBooleanType booleanType = BOOLEAN_TYPE_EDEFAULT;

	protected JavaBooleanTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_BOOLEAN_TYPE_SETTINGS;
	}

	public JavaBooleanType getBooleanType() {
		return booleanType;
	}

	public void setBooleanType(JavaBooleanType newBooleanType) {
		JavaBooleanType oldBooleanType = booleanType;
		booleanType = newBooleanType == null ? BOOLEAN_TYPE_EDEFAULT : newBooleanType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE, oldBooleanType, booleanType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE:
				return getBooleanType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE:
				setBooleanType((JavaBooleanType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE:
				setBooleanType(BOOLEAN_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE:
				return booleanType != BOOLEAN_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (booleanType: ");
		result.append(booleanType);
		result.append(')');
		return result.toString();
	}

} //JavaBooleanTypeSettingsImpl
