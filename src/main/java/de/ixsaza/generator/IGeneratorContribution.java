package de.ixsaza.generator;

import org.eclipse.emf.ecore.EObject;

/**
 * {@link IGeneratorContribution} lets one put custom objects to global engine data for later reference by templates or
 * others tools like a custom code generator.
 */
public interface IGeneratorContribution {

	/**
	 * Returns unique string that identifies the entry.
	 * 
	 * @return Unique identifier of entry.
	 */
	public String getKey();

	/**
	 * The custom object important to the engine processing.
	 * 
	 * @return Custom object reference.
	 */
	public Object getValue();

	/**
	 * The action to take before the {@link #getValue()} entry is added to global data.
	 * 
	 * @param input
	 *            Input model element.
	 */
	public void beforeCreate(EObject input);

	/**
	 * The action to take after the {@link #getValue()} entry is added to global data.
	 */
	public void afterCreate();
}
