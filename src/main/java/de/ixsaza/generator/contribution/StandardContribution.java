package de.ixsaza.generator.contribution;

import de.ixsaza.generator.IGeneratorContribution;

import org.eclipse.emf.ecore.EObject;

/**
 * A contribution of a fixed object under a fixed key.
 */
public class StandardContribution implements IGeneratorContribution {

	private final String key;

	private final Object value;

	/**
	 * Key and value are kept as given; a null key or value is not rejected here.
	 */
	public StandardContribution(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public void beforeCreate(EObject input) {
		// nothing to prepare
	}

	@Override
	public void afterCreate() {
		// nothing to clean up
	}
}
