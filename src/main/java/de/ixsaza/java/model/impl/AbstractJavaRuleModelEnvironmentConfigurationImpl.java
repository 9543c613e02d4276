/*
 * Configuration for a rule model environment that adds Java-specific settings: a statistics-code
 * flag, an internal package name, a package prefix, a flag forcing fully qualified method names,
 * and a fixed charset. The four stored settings are read and written through typed accessors and
 * through reflective eGet, eSet, eUnset and eIsSet. Those reflective methods switch on this
 * class's feature IDs and pass any other ID to the inherited configuration. Every setter raises a
 * SET notification for attached adapters, and eUnset restores the defaults of false or null
 * through those same setters, so unsetting notifies too.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.environment.impl.RuleModelEnvironmentConfigurationImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractJavaRuleModelEnvironmentConfigurationImpl extends
		RuleModelEnvironmentConfigurationImpl implements AbstractJavaRuleModelEnvironmentConfiguration {
	/**
	 * The default value of the '{@link #isGenerateStatisticsCode() <em>Generate Statistics Code</em>}' attribute.
	 */
	protected static final boolean GENERATE_STATISTICS_CODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGenerateStatisticsCode() <em>Generate Statistics Code</em>}' attribute.
	 */
	protected boolean generateStatisticsCode = GENERATE_STATISTICS_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInternalPackageName() <em>Internal Package Name</em>}' attribute.
	 */
	protected static final String INTERNAL_PACKAGE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInternalPackageName() <em>Internal Package Name</em>}' attribute.
	 */
	protected String internalPackageName = INTERNAL_PACKAGE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPackagePrefix() <em>Package Prefix</em>}' attribute.
	 */
	protected static final String PACKAGE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackagePrefix() <em>Package Prefix</em>}' attribute.
	 */
	protected String packagePrefix = PACKAGE_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #isForceFullyQualifiedMethodNames() <em>Force Fully Qualified Method Names</em>}' attribute.
	 */
	protected static final boolean FORCE_FULLY_QUALIFIED_METHOD_NAMES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForceFullyQualifiedMethodNames() <em>Force Fully Qualified Method Names</em>}' attribute.
	 */
	protected boolean forceFullyQualifiedMethodNames = FORCE_FULLY_QUALIFIED_METHOD_NAMES_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; fields start at
	 * their EDEFAULT values.
	 */
	protected AbstractJavaRuleModelEnvironmentConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION;
	}

	/**
	 * The charset is a constant rather than a stored attribute, so no setter changes it and the
	 * reflective methods here do not handle it. Each instance answers UTF-8 unless a subclass
	 * overrides this.
	 */
	public String getCharset() {
		return "UTF-8";
	}

	public boolean isGenerateStatisticsCode() {
		return generateStatisticsCode;
	}

	/**
	 * Keeps the old flag for the notification; listeners hear a SET even when the same value is
	 * written again.
	 */
	public void setGenerateStatisticsCode(boolean newGenerateStatisticsCode) {
		boolean oldGenerateStatisticsCode = generateStatisticsCode;
		generateStatisticsCode = newGenerateStatisticsCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE,
					oldGenerateStatisticsCode, generateStatisticsCode));
	}

	public String getInternalPackageName() {
		return internalPackageName;
	}

	/**
	 * Stored as given with no checks; null returns the setting to its unset state as seen by
	 * eIsSet.
	 */
	public void setInternalPackageName(String newInternalPackageName) {
		String oldInternalPackageName = internalPackageName;
		internalPackageName = newInternalPackageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME,
					oldInternalPackageName, internalPackageName));
	}

	public String getPackagePrefix() {
		return packagePrefix;
	}

	/**
	 * Stored as given. As with the internal package name, null is the only value eIsSet treats as
	 * unset, so an empty prefix still counts as set.
	 */
	public void setPackagePrefix(String newPackagePrefix) {
		String oldPackagePrefix = packagePrefix;
		packagePrefix = newPackagePrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX,
					oldPackagePrefix, packagePrefix));
	}

	public boolean isForceFullyQualifiedMethodNames() {
		return forceFullyQualifiedMethodNames;
	}

	/**
	 * Notifies with the old and new flag under this feature's own ID, so adapters can tell it
	 * apart from the statistics flag.
	 */
	public void setForceFullyQualifiedMethodNames(boolean newForceFullyQualifiedMethodNames) {
		boolean oldForceFullyQualifiedMethodNames = forceFullyQualifiedMethodNames;
		forceFullyQualifiedMethodNames = newForceFullyQualifiedMethodNames;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES,
					oldForceFullyQualifiedMethodNames, forceFullyQualifiedMethodNames));
	}

	/**
	 * Booleans are returned boxed; resolve and coreType matter only for features handled by the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE:
			return isGenerateStatisticsCode();
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME:
			return getInternalPackageName();
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX:
			return getPackagePrefix();
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES:
			return isForceFullyQualifiedMethodNames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE:
			// The Boolean casts here and in the force-qualified case unbox, so passing null throws
			// NullPointerException rather than restoring false.
			setGenerateStatisticsCode((Boolean) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME:
			setInternalPackageName((String) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX:
			setPackagePrefix((String) newValue);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES:
			setForceFullyQualifiedMethodNames((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE:
			// Each unset writes the EDEFAULT constant through its setter, so afterwards eIsSet
			// reports false for that feature and adapters see a SET notification.
			setGenerateStatisticsCode(GENERATE_STATISTICS_CODE_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME:
			setInternalPackageName(INTERNAL_PACKAGE_NAME_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX:
			setPackagePrefix(PACKAGE_PREFIX_EDEFAULT);
			return;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES:
			setForceFullyQualifiedMethodNames(FORCE_FULLY_QUALIFIED_METHOD_NAMES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE:
			// For a boolean, set means different from its false default, so writing false
			// explicitly looks the same as never writing it.
			return generateStatisticsCode != GENERATE_STATISTICS_CODE_EDEFAULT;
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME:
			// A null default makes this a plain non-null test: an empty internalPackageName is
			// set, null is not.
			return INTERNAL_PACKAGE_NAME_EDEFAULT == null ? internalPackageName != null
					: !INTERNAL_PACKAGE_NAME_EDEFAULT.equals(internalPackageName);
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX:
			return PACKAGE_PREFIX_EDEFAULT == null ? packagePrefix != null : !PACKAGE_PREFIX_EDEFAULT
					.equals(packagePrefix);
		case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES:
			return forceFullyQualifiedMethodNames != FORCE_FULLY_QUALIFIED_METHOD_NAMES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without these settings.
		if (eIsProxy())
			return super.toString();

		// Produces the inherited text followed by, for example, (generateStatisticsCode: false,
		// internalPackageName: null, packagePrefix: gen, forceFullyQualifiedMethodNames: true).
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (generateStatisticsCode: ");
		result.append(generateStatisticsCode);
		result.append(", internalPackageName: ");
		result.append(internalPackageName);
		result.append(", packagePrefix: ");
		result.append(packagePrefix);
		result.append(", forceFullyQualifiedMethodNames: ");
		result.append(forceFullyQualifiedMethodNames);
		result.append(')');
		return result.toString();
	}

} //AbstractJavaRuleModelEnvironmentConfigurationImpl
