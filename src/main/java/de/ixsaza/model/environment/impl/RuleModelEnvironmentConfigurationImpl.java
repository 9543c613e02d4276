package de.ixsaza.model.environment.impl;

import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class RuleModelEnvironmentConfigurationImpl extends EObjectImpl implements
    RuleModelEnvironmentConfiguration {

	protected TargetEnvironment environment;

	protected RuleModelEnvironmentConfigurationImpl(){
		super();
	}

	/**
	 * @return the static {@link org.eclipse.emf.ecore.EClass EClass}.
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EnvironmentPackage.Literals.RULE_MODEL_ENVIRONMENT_CONFIGURATION;
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public TargetEnvironment getEnvironment() {
		if (environment != null && environment.eIsProxy()) {
			InternalEObject oldEnvironment = (InternalEObject)environment;
			environment = (TargetEnvironment)eResolveProxy(oldEnvironment);
			if (environment != oldEnvironment) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT, oldEnvironment, environment));
			}
		}
		return environment;
	}

	/**
	 * Returns the environment without resolving proxies.
	 */
	public TargetEnvironment basicGetEnvironment() {
    return environment;
  }

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public void setEnvironment(TargetEnvironment newEnvironment) {
		TargetEnvironment oldEnvironment = environment;
		environment = newEnvironment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT, oldEnvironment, environment));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT:
				if (resolve) return getEnvironment();
				return basicGetEnvironment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT:
				setEnvironment((TargetEnvironment)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT:
				setEnvironment((TargetEnvironment)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT:
				return environment != null;
		}
		return super.eIsSet(featureID);
	}

}
