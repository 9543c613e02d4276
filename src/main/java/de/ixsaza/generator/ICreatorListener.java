package de.ixsaza.generator;

/**
 * Listener for model element and underlying file resource notifications. Allows for instance to annotate model elements
 * with resource change events during generation.
 */
public interface ICreatorListener {

	/**
	 * Info about file location.
	 * 
	 * @param event
	 *            file location change event.
	 */
	void notify(IFileGenerationEvent event);
}
