package de.ixsaza.generator;

import java.net.URL;

import org.eclipse.emf.ecore.EObject;

/**
 * Defines event data related with a file resource being generated.
 */
public interface IFileGenerationEvent {

	/**
	 * Absolute path of file.
	 * 
	 * @return absolute path.
	 */
	URL getFilePath();

	/** Returns model element used as model for the generated file. */
	EObject getModelElement();
}
