package de.ixsaza.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An element which can have descriptions, notes and examples.
 */
public interface Describable extends EObject {
	/**
	 * @return All information entries of this {@link Describable}.
	 */
	EList<Information> getInformations();

	/**
	 * @return All {@link Description}s of this {@link Describable}.
	 */
	EList<Description> getDescriptions();

	/**
	 * Returns the description of this object in the given language.
	 * 
	 * @param language
	 *            the language to get the description for
	 * @return the description for the given language
	 */
	Description getDescription(Language language);

	/**
	 * @return All {@link Note}s of this describable.
	 */
	EList<Note> getNotes();

	/**
	 * @return All {@link Example}s of this describable.
	 */
	EList<Example> getExamples();

	/**
	 * Returns all examples for the given localization.
	 * 
	 * @param language
	 *            the language
	 * @return all examples of the given localization
	 */
	EList<Example> getExamples(Language language);
}
