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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rule Model</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.RuleModelImpl#getLanguages <em>Languages</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleModelImpl#getRuleModelEnvironmentConfigurations <em>Rule Model Environment Configurations</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleModelImpl#getBindingConfigurations <em>Binding Configurations</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleModelImpl#getConfiguredTargetEnvironments <em>Configured Target Environments</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleModelImpl#getVersion <em>Version</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RuleModelImpl extends RulePackageImpl implements RuleModel {
	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLanguages() <em>Languages</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguages()
	 * @generated
	 * @ordered
	 */
	protected EList<Language> languages;

	/**
	 * The cached value of the '{@link #getRuleModelEnvironmentConfigurations() <em>Rule Model Environment Configurations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleModelEnvironmentConfigurations()
	 * @generated
	 * @ordered
	 */
	protected EList<RuleModelEnvironmentConfiguration> ruleModelEnvironmentConfigurations;

	/**
	 * The cached value of the '{@link #getBindingConfigurations() <em>Binding Configurations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBindingConfigurations()
	 * @generated
	 * @ordered
	 */
	protected EList<BindingConfiguration> bindingConfigurations;

	/**
	 * The cached value of the '{@link #getConfiguredTargetEnvironments() <em>Configured Target Environments</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfiguredTargetEnvironments()
	 * @generated
	 * @ordered
	 */
	protected EList<TargetEnvironment> configuredTargetEnvironments;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RuleModelImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.RULE_MODEL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Language> getLanguages() {
		if (languages == null) {
			languages = new EDataTypeUniqueEList<Language>(Language.class, this, BasePackage.RULE_MODEL__LANGUAGES);
		}
		return languages;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<RuleModelEnvironmentConfiguration> getRuleModelEnvironmentConfigurations() {
		if (ruleModelEnvironmentConfigurations == null) {
			ruleModelEnvironmentConfigurations = new EObjectContainmentEList.Resolving<RuleModelEnvironmentConfiguration>(RuleModelEnvironmentConfiguration.class, this, BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS);
		}
		return ruleModelEnvironmentConfigurations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<BindingConfiguration> getBindingConfigurations() {
		if (bindingConfigurations == null) {
			bindingConfigurations = new EObjectContainmentEList.Resolving<BindingConfiguration>(BindingConfiguration.class, this, BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS);
		}
		return bindingConfigurations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Recursively iterates over the \{@link #getRootGroups() root element groups} to return all existing element of type {@link Resource}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Resource> getResources() {
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Resource.class, getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Recursively iterates over the \{@link #getRootGroups() root element groups} to return all existing element of type {@link ResourceType}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<ResourceType> getResourceTypes() {
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(ResourceType.class, getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<TargetEnvironment> getConfiguredTargetEnvironments() {
		if (configuredTargetEnvironments == null) {
			configuredTargetEnvironments = new EObjectResolvingEList<TargetEnvironment>(TargetEnvironment.class, this, BasePackage.RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS);
		}
		return configuredTargetEnvironments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS:
				return ((InternalEList<?>)getRuleModelEnvironmentConfigurations()).basicRemove(otherEnd, msgs);
			case BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS:
				return ((InternalEList<?>)getBindingConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_MODEL__VERSION, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.RULE_MODEL__VERSION:
				return getVersion();
			case BasePackage.RULE_MODEL__LANGUAGES:
				return getLanguages();
			case BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS:
				return getRuleModelEnvironmentConfigurations();
			case BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS:
				return getBindingConfigurations();
			case BasePackage.RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS:
				return getConfiguredTargetEnvironments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.RULE_MODEL__VERSION:
				setVersion((String)newValue);
				return;
			case BasePackage.RULE_MODEL__LANGUAGES:
				getLanguages().clear();
				getLanguages().addAll((Collection<? extends Language>)newValue);
				return;
			case BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS:
				getRuleModelEnvironmentConfigurations().clear();
				getRuleModelEnvironmentConfigurations().addAll((Collection<? extends RuleModelEnvironmentConfiguration>)newValue);
				return;
			case BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS:
				getBindingConfigurations().clear();
				getBindingConfigurations().addAll((Collection<? extends BindingConfiguration>)newValue);
				return;
			case BasePackage.RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS:
				getConfiguredTargetEnvironments().clear();
				getConfiguredTargetEnvironments().addAll((Collection<? extends TargetEnvironment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.RULE_MODEL__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case BasePackage.RULE_MODEL__LANGUAGES:
				getLanguages().clear();
				return;
			case BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS:
				getRuleModelEnvironmentConfigurations().clear();
				return;
			case BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS:
				getBindingConfigurations().clear();
				return;
			case BasePackage.RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS:
				getConfiguredTargetEnvironments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.RULE_MODEL__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case BasePackage.RULE_MODEL__LANGUAGES:
				return languages != null && !languages.isEmpty();
			case BasePackage.RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS:
				return ruleModelEnvironmentConfigurations != null && !ruleModelEnvironmentConfigurations.isEmpty();
			case BasePackage.RULE_MODEL__BINDING_CONFIGURATIONS:
				return bindingConfigurations != null && !bindingConfigurations.isEmpty();
			case BasePackage.RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS:
				return configuredTargetEnvironments != null && !configuredTargetEnvironments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		return super.toString();
	}

} //RuleModelImpl
