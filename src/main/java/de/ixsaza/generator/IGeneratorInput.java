package de.ixsaza.generator;

import org.eclipse.emf.ecore.EObject;

/**
 * Usually, entry point of creation process is a model element. The model element can hold any information that the
 * creator can access to render data.
 * 
 * @see EObject
 */
public interface IGeneratorInput {

	/** Returns the model element that triggers creation. */
	EObject getModelElement();
}
