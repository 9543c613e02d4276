/*
 * Implements the rule model object on top of EMF. It holds a version string, a unique list of
 * languages, two containment lists (environment and binding configurations), and a plain reference
 * list of configured target environments. Resources and resource types are not stored; they are
 * collected from the root groups on every call. The reflective methods eGet, eSet, eUnset and
 * eIsSet, and the notifications, share the feature IDs 27 to 31 with the list constructors. Any
 * other ID is passed on to RulePackageImpl.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Language;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RuleModelImpl extends RulePackageImpl implements RuleModel {

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLanguages() <em>Languages</em>}' attribute list.
	 * @see #getLanguages()
	 */
	protected EList<Language> languages;

	/**
	 * The cached value of the '{@link #getRuleModelEnvironmentConfigurations() <em>Rule Model Environment Configurations</em>}' containment reference list.
	 * @see #getRuleModelEnvironmentConfigurations()
	 */
	protected EList<RuleModelEnvironmentConfiguration> ruleModelEnvironmentConfigurations;

	/**
	 * The cached value of the '{@link #getBindingConfigurations() <em>Binding Configurations</em>}' containment reference list.
	 * @see #getBindingConfigurations()
	 */
	protected EList<BindingConfiguration> bindingConfigurations;

	/**
	 * The cached value of the '{@link #getConfiguredTargetEnvironments() <em>Configured Target Environments</em>}' reference list.
	 * @see #getConfiguredTargetEnvironments()
	 */
	protected EList<TargetEnvironment> configuredTargetEnvironments;

	protected RuleModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.RULE_MODEL;
	}

	@Override
	public EList<Language> getLanguages() {
		if (languages == null) {
			// Built on first access with feature ID 28. Because the list keeps values unique,
			// adding a language that is already present leaves the list unchanged.
			languages = new EDataTypeUniqueEList<Language>(Language.class, this, 28);
		}
		return languages;
	}

	@Override
	public EList<RuleModelEnvironmentConfiguration> getRuleModelEnvironmentConfigurations() {
		if (ruleModelEnvironmentConfigurations == null) {
			// Containment list (ID 29): adding a configuration makes this model its container, and
			// removing it clears that link. The resolving variant swaps proxies for their targets
			// when elements are read.
			ruleModelEnvironmentConfigurations = new EObjectContainmentEList.Resolving<RuleModelEnvironmentConfiguration>(RuleModelEnvironmentConfiguration.class, this,
					29);
		}
		return ruleModelEnvironmentConfigurations;
	}

	@Override
	public EList<BindingConfiguration> getBindingConfigurations() {
		if (bindingConfigurations == null) {
			// Containment list for feature ID 30, which works the same way as the environment
			// configuration list.
			bindingConfigurations = new EObjectContainmentEList.Resolving<BindingConfiguration>(BindingConfiguration.class, this, 30);
		}
		return bindingConfigurations;
	}

	@Override
	public EList<Resource> getResources() {
		// Recomputed and wrapped as read-only on every call, so changes must be made in the
		// element groups, not in the returned list.
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Resource.class, getRootGroups()));
	}

	@Override
	public EList<ResourceType> getResourceTypes() {
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(ResourceType.class, getRootGroups()));
	}

	@Override
	public EList<TargetEnvironment> getConfiguredTargetEnvironments() {
		if (configuredTargetEnvironments == null) {
			// Non-containment list (ID 31): target environments keep their own container, and
			// proxies are resolved when read.
			configuredTargetEnvironments = new EObjectResolvingEList<TargetEnvironment>(TargetEnvironment.class, this, 31);
		}
		return configuredTargetEnvironments;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained configuration is detached from its container side. basicRemove
		// takes it out of the list without calling back into the child, which avoids an endless
		// inverse loop.
		switch (featureID) {
			case 29:
				return ((InternalEList<?>)getRuleModelEnvironmentConfigurations()).basicRemove(otherEnd, msgs);
			case 30:
				return ((InternalEList<?>)getBindingConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		// There is no equality check, so setting "1.0" over "1.0" still sends a SET notification
		// whose old and new values are both "1.0".
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldVersion, version));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// These case numbers must stay equal to the IDs passed to the list constructors and to
		// ENotificationImpl, or reflective access reaches the wrong feature.
		switch (featureID) {
			case 27:
				return getVersion();
			case 28:
				return getLanguages();
			case 29:
				return getRuleModelEnvironmentConfigurations();
			case 30:
				return getBindingConfigurations();
			case 31:
				return getConfiguredTargetEnvironments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 27:
				setVersion((String)newValue);
				return;
			case 28:
				// Replaces the whole content. newValue must be a Collection, or the cast throws
				// ClassCastException. For the containment lists, clear() detaches the old children
				// before the new ones are added.
				getLanguages().clear();
				getLanguages().addAll((Collection<? extends Language>)newValue);
				return;
			case 29:
				getRuleModelEnvironmentConfigurations().clear();
				getRuleModelEnvironmentConfigurations().addAll((Collection<? extends RuleModelEnvironmentConfiguration>)newValue);
				return;
			case 30:
				getBindingConfigurations().clear();
				getBindingConfigurations().addAll((Collection<? extends BindingConfiguration>)newValue);
				return;
			case 31:
				getConfiguredTargetEnvironments().clear();
				getConfiguredTargetEnvironments().addAll((Collection<? extends TargetEnvironment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 27:
				// Restores the null default through the setter, so listeners receive a SET
				// notification.
				setVersion(VERSION_EDEFAULT);
				return;
			case 28:
				getLanguages().clear();
				return;
			case 29:
				getRuleModelEnvironmentConfigurations().clear();
				return;
			case 30:
				getBindingConfigurations().clear();
				return;
			case 31:
				getConfiguredTargetEnvironments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 27:
				// Since the default is null, this reduces to version != null.
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case 28:
				// A list that was never created and an empty list both count as unset, so clearing
				// a list makes the feature unset again.
				return languages != null && !languages.isEmpty();
			case 29:
				return ruleModelEnvironmentConfigurations != null && !ruleModelEnvironmentConfigurations.isEmpty();
			case 30:
				return bindingConfigurations != null && !bindingConfigurations.isEmpty();
			case 31:
				return configuredTargetEnvironments != null && !configuredTargetEnvironments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Both branches give the inherited representation, so the version is never part of the
		// text.
		if (eIsProxy()) {
			return super.toString();
		}
		return super.toString();
	}

}
