/*
 * Lets a context inhabitant expose its assignment bindings as EMF lists, either the full list or
 * the list returned for a given target environment.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface AssignmentBindable  extends ContextInhabitant {
	
	public EList<AssignmentBinding> getAssignmentBindings();
	
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment);
}
