/*
 * A context element holding two string lists, includes and excludes.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

public interface FlowType extends ContextElement, ContextInhabitant {

	EList<String> getExcludes();

	EList<String> getIncludes();

}
