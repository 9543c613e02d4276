package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>JavaRuleModelEnvironmentConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.java.model.impl.JavaRuleModelEnvironmentConfigurationImpl#getJavaVersion <em>javaVersion</em>}</li>
 *   <li>{@link de.ixsaza.java.model.impl.JavaRuleModelEnvironmentConfigurationImpl#getBigDecimalDivisionScale <em>bigDecimalDivisionScale</em>}</li>
 * </ul>
 * @generated
 */
public class JavaRuleModelEnvironmentConfigurationImpl extends AbstractJavaRuleModelEnvironmentConfigurationImpl implements JavaRuleModelEnvironmentConfiguration {
	protected static final String JAVA_VERSION_EDEFAULT = null;

	protected String javaVersion = JAVA_VERSION_EDEFAULT;

	protected static final int BIG_DECIMAL_DIVISION_SCALE_EDEFAULT = 20;

	protected int bigDecimalDivisionScale = BIG_DECIMAL_DIVISION_SCALE_EDEFAULT;

	protected JavaRuleModelEnvironmentConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION;
	}

	public String getJavaVersion() {
		return javaVersion;
	}

	public void setJavaVersion(String newJavaVersion) {
		String oldJavaVersion = javaVersion;
		javaVersion = newJavaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION, oldJavaVersion, javaVersion));
	}

	public int getBigDecimalDivisionScale() {
		return bigDecimalDivisionScale;
	}

	public void setBigDecimalDivisionScale(int newBigDecimalDivisionScale) {
		int oldBigDecimalDivisionScale = bigDecimalDivisionScale;
		bigDecimalDivisionScale = newBigDecimalDivisionScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE, oldBigDecimalDivisionScale, bigDecimalDivisionScale));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION:
				return getJavaVersion();
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE:
				return getBigDecimalDivisionScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION:
				setJavaVersion((String)newValue);
				return;
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE:
				setBigDecimalDivisionScale((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION:
				setJavaVersion(JAVA_VERSION_EDEFAULT);
				return;
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE:
				setBigDecimalDivisionScale(BIG_DECIMAL_DIVISION_SCALE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION:
				return JAVA_VERSION_EDEFAULT == null ? javaVersion != null : !JAVA_VERSION_EDEFAULT.equals(javaVersion);
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE:
				return bigDecimalDivisionScale != BIG_DECIMAL_DIVISION_SCALE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (javaVersion: ");
		result.append(javaVersion);
		result.append(", bigDecimalDivisionScale: ");
		result.append(bigDecimalDivisionScale);
		result.append(')');
		return result.toString();
	}

} //JavaRuleModelEnvironmentConfigurationImpl
