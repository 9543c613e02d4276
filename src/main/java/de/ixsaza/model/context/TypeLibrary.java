package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

/**
 * A model object type that declares no members of its own.
 */
public interface TypeLibrary extends EObject {

} // TypeLibrary
