package de.ixsaza.model.testing.impl;

import de.ixsaza.model.execution.impl.BindingConfigurationConfigurationImpl;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.TestingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ContainerBindingConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.ContainerBindingConfigurationImpl#isOverrideChildConfigurations <em>overrideChildConfigurations</em>}</li>
 * </ul>
 * @generated
 */
public class ContainerBindingConfigurationImpl extends BindingConfigurationConfigurationImpl implements ContainerBindingConfiguration {
	protected static final boolean OVERRIDE_CHILD_CONFIGURATIONS_EDEFAULT = true;

	protected boolean overrideChildConfigurations = OVERRIDE_CHILD_CONFIGURATIONS_EDEFAULT;

	protected ContainerBindingConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.CONTAINER_BINDING_CONFIGURATION;
	}

	public boolean isOverrideChildConfigurations() {
		return overrideChildConfigurations;
	}

	public void setOverrideChildConfigurations(boolean newOverrideChildConfigurations) {
		boolean oldOverrideChildConfigurations = overrideChildConfigurations;
		overrideChildConfigurations = newOverrideChildConfigurations;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS, oldOverrideChildConfigurations, overrideChildConfigurations));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS:
				return isOverrideChildConfigurations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS:
				setOverrideChildConfigurations((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS:
				setOverrideChildConfigurations(OVERRIDE_CHILD_CONFIGURATIONS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS:
				return overrideChildConfigurations != OVERRIDE_CHILD_CONFIGURATIONS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (overrideChildConfigurations: ");
		result.append(overrideChildConfigurations);
		result.append(')');
		return result.toString();
	}

} //ContainerBindingConfigurationImpl
