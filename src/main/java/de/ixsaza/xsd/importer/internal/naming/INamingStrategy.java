/*
 * Contract for deriving the name of a model element of a given type from a proposed name within a
 * context.
 */
package de.ixsaza.xsd.importer.internal.naming;

import de.ixsaza.model.NamedElement;

import org.eclipse.emf.ecore.EObject;

public interface INamingStrategy {
	
	public String deriveName(final EObject context, final Class<? extends NamedElement> type, final String proposedName, final NamedElement... externalScope);

}
