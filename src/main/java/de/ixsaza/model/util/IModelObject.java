/*
 * Lets an object expose the EMF domain object it stands for.
 */
package de.ixsaza.model.util;

import org.eclipse.emf.ecore.EObject;

public interface IModelObject {
	EObject getDomainObject();
}
