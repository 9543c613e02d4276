/*
 * Holds one mutable list of generator contributions, and getContributions returns that list
 * itself, so adding to the returned list adds to this configuration.
 */
package de.ixsaza.generator.configuration.impl;

import de.ixsaza.generator.ICreatorConfiguration;
import de.ixsaza.generator.IGeneratorContribution;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard creator configuration: holds the contributions that subclasses add.
 */
public class StandardGeneratorConfiguration implements ICreatorConfiguration {

	private final List<IGeneratorContribution> contributions = new ArrayList<IGeneratorContribution>();

	@Override
	public List<IGeneratorContribution> getContributions() {
		// The field itself, not a copy, is returned.
		return contributions;
	}
}
