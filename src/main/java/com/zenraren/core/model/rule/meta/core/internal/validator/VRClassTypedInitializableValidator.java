/*
 * Validates names of constants and attributes inside a VRClass. It builds the sibling scope
 * differently depending on whether the class is external, then adds the external scope. A
 * duplicate name is rejected, and any other name then goes through the plain string check with no
 * reserved words and no extra allowed characters.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.VRClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class VRClassTypedInitializableValidator extends AbstractContextElementNameValidator
{
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope)
	{
		List scope = new ArrayList();
		scope = getScopeForTyped(container, scope, element);
		addExternalScope(externalScope, scope);
		IStatus checkDuplicates = checkDuplicates(element, newName, scope);
		if(!checkDuplicates.isOK())
		{
			return checkDuplicates;
		}
		return validateString(newName,false, null, null);
	}
	
	private List getScopeForTyped(EObject container, List scope, NamedElement el)
	{
		// The cast requires a VRClass container: a null container fails with a
		// NullPointerException and any other type with a ClassCastException.
		if( ((VRClass)container).isExternal() )
		{
			return getScopeForVRExternalClass((VRClass)container, el);
		}
		else
		{
			// In a non-external class constants and attributes share one scope, so an attribute
			// may not reuse a constant's name or the reverse.
			return getScopeForVRClass(container, new ArrayList(), el);
		}
	}

	private List getScopeForVRExternalClass(VRClass container, NamedElement el)
	{
		// In an external class each kind has its own scope, so attributes clash only with
		// attributes and constants only with constants; any other element kind raises
		// IllegalStateException.
		if(el instanceof Attribute)
		{
			return new ArrayList(container.getAttributes());
		}
		else if(el instanceof Constant)
		{
			return new ArrayList(container.getConstants());
		}
		else
		{
			throw new IllegalStateException("Unable to determine scope for "+el);
		}
	}

	private List getScopeForVRClass(EObject container, List scope, NamedElement el)
	{
		if(container !=null && container instanceof VRClass)
		{
			VRClass c= (VRClass)container;
			scope.addAll(c.getConstants());
			scope.addAll(c.getAttributes());
		}
		return scope;
	}

}
