/*
 * Validates type names. A name equal to a standard type name or to the general error's name is
 * rejected at once as a reserved word. Any other name is checked for duplicates among the
 * container's types or group elements plus the external scope. It is then checked as a string
 * against the reserved words, with identifier rules taking the place of the usual character check.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;
import com.zenraren.core.model.rule.meta.core.IdentifierUtil;
import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.AbstractElementGroup;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class TypeValidator extends AbstractNameValidator
{
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope)
	{
		// Compares newName after upper-casing, so only upper-case entries of the standard list can
		// match, while the general error's name is compared ignoring case; a null newName throws
		// here.
		if (!getStandardTypeNames().contains(newName.toUpperCase())
				&& !StandardModel.getInstance().getGeneralError().getName().equalsIgnoreCase(newName))
		{
			Collection scope = new HashSet();
			// Any other container type, including null, leaves the scope holding only the external
			// entries.
			if(container instanceof InterfaceContext)
			{
				InterfaceContext c=(InterfaceContext)container;
				scope.addAll(c.getTypes());
			}
			else if(container instanceof AbstractElementGroup)
			{
				AbstractElementGroup c= (AbstractElementGroup)container;
				scope.addAll(c.getElements());
			}
			addExternalScope(externalScope, scope);
			IStatus checkDuplicates = checkDuplicates(element, newName, scope);
			if (!checkDuplicates.isOK())
			{
				return checkDuplicates;
			}
			return validateString(newName, false, ModelConventions.RESERVED_WORDS, null);
		}
		// Reached only for a standard type name or the general error's name; 12 is passed through
		// as the status code.
		return createErrorStatus(
			AbstractMessages.bind(MyMessages.modelConventions_reservedWord, newName), 
			12 
		);
	}

	private static List<String> getStandardTypeNames()
	{
		return NameValidationUtil.getStandardTypeNames();
	}
	
	/**
	 * Checks if the string is a valid identifier.
	 * @param newName the string to check
	 * @param ignoreBlanks ignored here
	 * @param allowedChars ignored here
	 * @return a status
	 */
	@Override
	protected IStatus validateCharacters(String newName, boolean ignoreBlanks, char[] allowedChars)
	{
		return IdentifierUtil.isIdentifier(newName);
	}
}
