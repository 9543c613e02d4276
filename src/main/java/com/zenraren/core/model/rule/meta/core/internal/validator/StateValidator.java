/*
 * Validates a state's new name in two steps. When a container is given, it collects the states of
 * a StateFlow container plus any external scope and rejects a duplicate name. It then checks the
 * string itself, allowing the special context characters. With a null container only the string
 * check runs.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class StateValidator extends AbstractNameValidator
{
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope)
	{
		// With no container there is no sibling list, so the duplicate step is skipped and a
		// clashing name can pass.
		if(container!=null)
		{
			List scope = computeScopeForStateFlow(container);
			addExternalScope(externalScope, scope);
			IStatus checkDuplicates = checkDuplicates(element, newName, scope);
			if(!checkDuplicates.isOK())
			{
				return checkDuplicates;
			}
		}
		return validateString(newName,true, null, ModelConventions.SPECIAL_CONTEXT_CHARS);
	}
	
	private List computeScopeForStateFlow(EObject container)
	{
		List result = new ArrayList();
		if(container instanceof de.ixsaza.model.stateflow.StateFlow)
		{
			StateFlow flow = (StateFlow)container;
			// Reads the states through the InternalEList basic list rather than the resolving
			// getter; any container that is not a StateFlow leaves the scope empty apart from the
			// external entries.
			result.addAll( ((InternalEList)flow.getStates()).basicList());
		}
		return result;
	}
}
