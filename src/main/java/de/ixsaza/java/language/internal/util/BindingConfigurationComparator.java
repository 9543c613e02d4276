package de.ixsaza.java.language.internal.util;

import de.ixsaza.model.binding.BindingConfiguration;

import java.util.Comparator;

/**
 * A comparator that compares two BindingConfigurations
 * by their name attribute.
 *
 */
public class BindingConfigurationComparator implements Comparator<BindingConfiguration> {

	@Override
	public int compare(BindingConfiguration o1, BindingConfiguration o2) {
		// Names are compared with String.compareTo, so ordering is case-sensitive and a null name
		// on either side throws a NullPointerException.
		return o1.getName().compareTo(o2.getName());
	}

}
