/*
 * Abstract base for the bindings. Each binding names a binding configuration by string and reads
 * the configuration itself by looking up that name from its container on every access. The
 * reflective methods handle feature 1, the derived configuration reference, and feature 2, its
 * name, and pass other IDs up to ElementImpl. Subclasses add their own features above 2 and call
 * back here for these two.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.util.BindingUtil;
import de.ixsaza.model.impl.ElementImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Configuration Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl#getBindingConfiguration <em>Binding Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl#getBindingConfigurationName <em>Binding Configuration Name</em>}</li>
 * </ul>
 */
public abstract class ConfigurationBindingImpl extends ElementImpl implements ConfigurationBinding {
	/**
	 * The default value of the '{@link #getBindingConfigurationName() <em>Binding Configuration Name</em>}' attribute.
	 * @see #getBindingConfigurationName()
	 */
	protected static final String BINDING_CONFIGURATION_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getBindingConfigurationName() <em>Binding Configuration Name</em>}' attribute.
	 * @see #getBindingConfigurationName()
	 */
	protected String bindingConfigurationName = BINDING_CONFIGURATION_NAME_EDEFAULT;

	protected ConfigurationBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.CONFIGURATION_BINDING;
	}

	@Override
	public BindingConfiguration getBindingConfiguration() {
		BindingConfiguration bindingConfiguration = basicGetBindingConfiguration();
		// The looked-up configuration goes through eResolveProxy only when it is a proxy. A
		// non-proxy result is returned as is, and null stays null.
		return bindingConfiguration != null && bindingConfiguration.eIsProxy() ? (BindingConfiguration)eResolveProxy((InternalEObject)bindingConfiguration) : bindingConfiguration;
	}

	/**
	 * Resolves the binding configuration by its name, starting from the container.
	 */
	public BindingConfiguration basicGetBindingConfiguration() {
		// With no name, no lookup is made and the result is null. BindingUtil searches from
		// eContainer(), which is null for a binding that is not yet contained.
		if (getBindingConfigurationName() != null) {
			return BindingUtil.resolveBindingConfiguration(this.eContainer(), getBindingConfigurationName());
		}
		return null;
	}

	@Override
	public String getBindingConfigurationName() {
		return bindingConfigurationName;
	}

	@Override
	public void setBindingConfigurationName(String newBindingConfigurationName) {
		String oldBindingConfigurationName = bindingConfigurationName;
		bindingConfigurationName = newBindingConfigurationName;
		// Announces only feature 2. Listeners watching the configuration reference must react to
		// this name change themselves.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBindingConfigurationName, bindingConfigurationName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				// With resolve false, the raw lookup result is returned, which may be a proxy.
				if (resolve) return getBindingConfiguration();
				return basicGetBindingConfiguration();
			case 2:
				return getBindingConfigurationName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Only the name, feature 2, is written here. Feature 1 follows from the name.
		switch (featureID) {
			case 2:
				setBindingConfigurationName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Restores the null default, after which the configuration lookup returns null.
				setBindingConfigurationName(BINDING_CONFIGURATION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Runs the full lookup, so the answer depends on the container tree at the moment
				// of the call.
				return basicGetBindingConfiguration() != null;
			case 2:
				// With a null default this reduces to bindingConfigurationName != null.
				return BINDING_CONFIGURATION_NAME_EDEFAULT == null ? bindingConfigurationName != null : !BINDING_CONFIGURATION_NAME_EDEFAULT.equals(bindingConfigurationName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Adds the name after the base text, e.g. " (bindingConfigurationName: cfg)". A proxy
		// skips this and prints only the base form.
		result.append(" (bindingConfigurationName: ");
		result.append(bindingConfigurationName);
		result.append(')');
		return result.toString();
	}

} //ConfigurationBindingImpl
