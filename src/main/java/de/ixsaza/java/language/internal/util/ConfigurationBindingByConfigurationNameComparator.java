package de.ixsaza.java.language.internal.util;

import de.ixsaza.model.binding.ConfigurationBinding;

import java.util.Comparator;

/**
 * A comparator that compares two ConfigurationBindings
 * by their name of the BindingConfiguration.
 *
 */
public class ConfigurationBindingByConfigurationNameComparator 
		implements Comparator<ConfigurationBinding> {

	@Override
	public int compare(ConfigurationBinding o1, ConfigurationBinding o2) {
		// Ordering is case-sensitive by the configuration name; a null name on the left side
		// throws a NullPointerException.
		return o1.getBindingConfigurationName().compareTo(o2.getBindingConfigurationName());
	}
}
