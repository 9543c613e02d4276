package com.zenraren.core.model.rule.meta.core.validator;

import de.ixsaza.model.NamedElement;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * Interface for different validators.
 */
public interface INameValidator {
	/** special character is not allowed */
	static final int ERROR_CODE_INVALID_CHAR = 10;
	/** name already exists */
	static final int ERROR_CODE_NAME_EXISTS = 11;
	/** name is a reserved word */
	static final int ERROR_CODE_RESERVED_WORD = 12;
	/** name is null or empty */
	static final int ERROR_CODE_INVALID_NAME = 13;
	/** invalid type name */
	static final int ERROR_CODE_INVALID_TYPE_NAME = 14;
	/** name has leading or trailing whitespace */
	static final int ERROR_CODE_INVALID_WHITESPACE = 15;

	/**
	 * The keywords of the expression parser.
	 */
	final static String[] EXPRESSION_PARSER_KEYWORDS = new String[] { "AND",
			"ASA", "AVAILABLE", "BETWEEN", "DIV", "FALSE", "IN", "INTERSECT",
			"ISA", "MOD", "NAMEOF", "NEW", "NOT", "NULL", "OR", "THIS",
			"TRUE", "VALUESOF", };

	/**
	 * Validates the specified name of a new element.
	 * 
	 * @param newElement the element that get a new name. NODE: A newly created
	 *            element cannot be used because it has no container!
	 * @param newName the new name of the child that should be checked
	 * @return the staus of the check
	 * @param externalScope the scope will be enlarged by the names in the
	 *            external scope
	 */
	IStatus validateName(NamedElement newElement, final String newName, final Collection externalScope);

	/**
	 * Validates the specified name of a new element.
	 * 
	 * @param parent the container of the element
	 * @param newElement the newly created element that get a new name
	 * @param newName the new name of the child that should be checked
	 * @return the staus of the check
	 * @param externalScope the scope will be enlarged by the names in the
	 *            external scope
	 */
	IStatus validateName(EObject parent, NamedElement newElement, String newName, Collection externalScope);

}
