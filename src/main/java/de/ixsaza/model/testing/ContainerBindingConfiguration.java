/*
 * Adds one boolean flag to the inherited binding configuration settings, stored as the third
 * feature, at index 2.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.execution.BindingConfigurationConfiguration;

public interface ContainerBindingConfiguration extends
		BindingConfigurationConfiguration {

	boolean isOverrideChildConfigurations();

	void setOverrideChildConfigurations(boolean value);

}
