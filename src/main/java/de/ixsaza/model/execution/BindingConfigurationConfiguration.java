package de.ixsaza.model.execution;

import de.ixsaza.model.binding.BindingConfiguration;

import org.eclipse.emf.ecore.EObject;

/**
 * Configuration for binding configuration which shall be active.
 */
public interface BindingConfigurationConfiguration extends EObject {

    /**
     * @return The active binding configuration.
     */
    BindingConfiguration getActiveBindingConfiguration();

    /**
     * @return The active binding configuration name to search for.
     */
    String getActiveBindingConfigurationName();

    /**
     * @param bindingConfigurationName The active binding configuration name to search for.
     */
    void setActiveBindingConfigurationName(String bindingConfigurationName);

}
