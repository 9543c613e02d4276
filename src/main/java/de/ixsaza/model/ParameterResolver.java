package de.ixsaza.model;

import de.ixsaza.model.context.Parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * Implemented by elements or contexts that access parameters.
 *
 */
public interface ParameterResolver extends EObject {
	/**
	 * Returns the {@link Parameter} with the given name.
	 *
	 * @param name
	 *            the name of the parameter to get
	 * @return the parameter with the given name
	 */
	Parameter resolveParameter(String name);
}
