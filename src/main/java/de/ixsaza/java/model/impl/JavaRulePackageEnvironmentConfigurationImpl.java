/*
 * Holds two optional settings of a rule package environment configuration: a Boolean
 * use-references flag and a package alias string, both null by default. Each has a getter and a
 * setter that fires a SET notification when listeners are attached, and the reflective eGet, eSet,
 * eUnset and eIsSet methods route their feature IDs to these accessors and pass any other ID to
 * the superclass. toString appends both values to the superclass text.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The flag is a Boolean object, so it has three states: null for unset, TRUE and FALSE.
 */
public class JavaRulePackageEnvironmentConfigurationImpl extends RulePackageEnvironmentConfigurationImpl implements JavaRulePackageEnvironmentConfiguration
{
	/**
	 * The default value of the '{@link #getUseReferences() <em>Use References</em>}' attribute.
	 * @see #getUseReferences()
	 */
	protected static final Boolean USE_REFERENCES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUseReferences() <em>Use References</em>}' attribute.
	 * @see #getUseReferences()
	 */
	protected Boolean		useReferences		= USE_REFERENCES_EDEFAULT;

	/**
	 * The default value of the '{@link #getPackageAlias() <em>Package Alias</em>}' attribute.
	 * @see #getPackageAlias()
	 */
	protected static final String PACKAGE_ALIAS_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getPackageAlias() <em>Package Alias</em>}' attribute.
	 * @see #getPackageAlias()
	 */
	protected String		packageAlias		= PACKAGE_ALIAS_EDEFAULT;

	protected JavaRulePackageEnvironmentConfigurationImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION;
	}

	/**
	 * eIsSet treats only null as unset, so an explicit FALSE still counts as set.
	 */
	public Boolean getUseReferences()
	{
		return this.useReferences;
	}

	public void setUseReferences(Boolean newUseReferences)
	{
		// The old flag is captured before assignment so listeners can be told both values.
		Boolean oldUseReferences = this.useReferences;
		this.useReferences = newUseReferences;
		// Notification is skipped entirely when eNotificationRequired is false.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES, oldUseReferences,
					this.useReferences));
	}

	public String getPackageAlias()
	{
		return this.packageAlias;
	}

	public void setPackageAlias(String newPackageAlias)
	{
		String oldPackageAlias = this.packageAlias;
		// Same order as the flag setter: capture, assign, then notify only if needed.
		this.packageAlias = newPackageAlias;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS, oldPackageAlias,
					this.packageAlias));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES:
			// Returns the Boolean as is, so callers of the reflective API may receive null.
			return this.getUseReferences();
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS:
			return this.getPackageAlias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES:
			// Accepts null, TRUE or FALSE; anything not a Boolean throws ClassCastException.
			this.setUseReferences((Boolean) newValue);
			return;
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS:
			this.setPackageAlias((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES:
			// Unsetting restores null through the setter, which sends a SET notification.
			this.setUseReferences(USE_REFERENCES_EDEFAULT);
			return;
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS:
			this.setPackageAlias(PACKAGE_ALIAS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES:
			// A null default makes this a non-null check: FALSE gives true here, null gives false.
			return USE_REFERENCES_EDEFAULT == null ? this.useReferences != null : !USE_REFERENCES_EDEFAULT.equals(this.useReferences);
		case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS:
			return PACKAGE_ALIAS_EDEFAULT == null ? this.packageAlias != null : !PACKAGE_ALIAS_EDEFAULT.equals(this.packageAlias);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Proxies print only the superclass text.
		if (this.eIsProxy())
			return super.toString();

		// For example the superclass text plus " (useReferences: true, packageAlias: null)" for a
		// flag set to TRUE and no alias.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (useReferences: ");
		result.append(this.useReferences);
		result.append(", packageAlias: ");
		result.append(this.packageAlias);
		result.append(')');
		return result.toString();
	}

} //JavaRulePackageEnvironmentConfigurationImpl
