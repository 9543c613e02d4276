package de.ixsaza.generator;

import java.util.List;

/**
 * Creator configuration.
 */
public interface ICreatorConfiguration {

	/**
	 * {@link IGeneratorContribution}s.
	 * 
	 * @return list of {@link IGeneratorContribution}s.
	 */
	public List<IGeneratorContribution> getContributions();
}
