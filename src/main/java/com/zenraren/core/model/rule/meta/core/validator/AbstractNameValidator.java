/*
 * Shared name checks for model elements. validateName finds a sibling's container and hands off to
 * the subclass overload, which in ContextValidator joins checkDuplicates over a scope list with
 * validateString on the name itself. The duplicate search compares names exactly and then ignoring
 * case, and reads proxy names from their URI. validateString runs its checks in a fixed order
 * (empty, surrounding whitespace, reserved word, then characters) and returns the first failing
 * status, or OK.
 */
package com.zenraren.core.model.rule.meta.core.validator;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;
import com.zenraren.core.model.rule.meta.core.URIParser;
import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract base class for name validators.
 */
public abstract class AbstractNameValidator implements INameValidator {
	
	/**
	 * Group elements between the sibling and its real parent are skipped, so the scope is the
	 * logical container. A null sibling gives a null container, which the overload must accept.
	 */
	@Override
    public IStatus validateName(final NamedElement sibling, final String newName, final Collection externalScope) {
		// compute container
        EObject container = (sibling != null) ? ElementGroupUtil.skipGroups(sibling.eContainer()) : null;
        return validateName(container, sibling, newName, externalScope);
    }
	
    protected NamedElement getElementByName(Collection<? extends NamedElement> scope, NamedElement newElement, String name, boolean analyzeCase) {
        // A null newElement is allowed; only the name and the scope are required.
        if ((name == null) || (scope == null)) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        Iterator it = scope.iterator();
        while (it.hasNext()) {
            NamedElement otherElement = (NamedElement) it.next();
            // newElement may be null. In this case no element of the scope
            // is skipped.
            if (otherElement.equals(newElement)) {
                continue;
            }

            String otherName = getElementName(otherElement);
            // With analyzeCase false the match is exact; with true it uses equalsIgnoreCase, so
            // "Rule" finds an element named "rule". The first match in iteration order is
            // returned.
            if (!analyzeCase && name.equals(otherName)) {
                return otherElement;
            }

            if (analyzeCase && name.equalsIgnoreCase(otherName)) {
                return otherElement;
            }

        }

        // null means no other element in the scope has the name.
        return null;
    }

    protected IStatus checkDuplicates(NamedElement newElement, String name, Collection<? extends NamedElement> scope) {
    
        // Check whether name exists, case-sensitive
        NamedElement element = getElementByName(scope, newElement, name, false);
        // The exact search runs first, so an exact duplicate reports nameAlreadyExists. Only when
        // it finds nothing is a case-only clash such as "Order" against "order" reported, with its
        // own message. Both cases use ERROR_CODE_NAME_EXISTS.
        if (element == null) {
            // Check whether name exists, case-insensitive
            element = getElementByName(scope, newElement, name, true);
            if (element != null) {
                return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_nameAlreadyExistsWithDifferentCase, name), ERROR_CODE_NAME_EXISTS);
            }
        }
        else {
            return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_nameAlreadyExists, name), ERROR_CODE_NAME_EXISTS);
        }

        return Status.OK_STATUS;
    }

    protected static Status createErrorStatus(final String errorMessage, final int errorCode) {
        // The status carries no exception, and the string is the plug-in id reported with it.
        return new Status(IStatus.ERROR, "com.zenraren.core.model.rule.meta.core", errorCode, errorMessage, null);
    }


    /**
     * Return the name of the passed element. For proxies the name is taken
     * from the proxy URI.
     * 
     * @param element the element to get the name of
     * @return the name of the passed element
     */
    protected String getElementName(NamedElement element) {
        // Proxies take the URI path below instead of getName.
        if (!element.eIsProxy()) {
            return element.getName();
        }

        URIParser parser = new URIParser(EcoreUtil.getURI(element));
        return parser.getProxyName();
    }


    public IStatus validateString(final String newName, final boolean allowWhiteSpaces, final String[] keywords, final char[] ignoredChars) {
        // check if the name is null or empty
        if ((newName == null) || (newName.length() == 0)) {
            // An empty name stops here, which also keeps validateCharacters from reading chars[0]
            // of an empty array.
            return createErrorStatus(MyMessages.modelConventions_invalidElementName, ERROR_CODE_INVALID_NAME);
        }
        
        // check if name has leading or trailing whitespace
        if (newName.length() > newName.trim().length()) {
            // trim strips every char at or below a space, so " a" (length 2, trimmed length 1)
            // fails here.
            return createErrorStatus(MyMessages.modelConventions_invalidElementNameWhiteSpace, ERROR_CODE_INVALID_WHITESPACE);
        }

        // Only the upper-cased name is compared, so keywords must be given in upper case. For
        // example, "and" becomes "AND" and matches EXPRESSION_PARSER_KEYWORDS.
        if (isReservedWord(newName, keywords)) {
            return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_reservedWord, newName), ERROR_CODE_RESERVED_WORD);
        }

        return validateCharacters(newName, allowWhiteSpaces, ignoredChars);
    }


    protected IStatus validateCharacters(final String name, final boolean ignoreWhiteSpace, final char[] ignoredChars) {
        // Expects a non-empty name, which validateString makes sure of before calling.
        char[] chars = name.toCharArray();
        // check first character
        if (!Character.isJavaIdentifierStart(chars[0]) && !containsChar(ignoredChars, chars[0])) {
            return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_invalidCharAt, new String[] {
                Character.toString(chars[0]), name }), ERROR_CODE_INVALID_CHAR);
        }
        // check all other characters
        for (int i = 0; i < chars.length; i++) {
            // The loop starts at index 0, so the first character is also tested as an identifier
            // part. When whitespace is allowed, inner spaces as in "my rule" pass; leading or
            // trailing ones were already rejected in validateString.
            if (ignoreWhiteSpace) {
                if (!Character.isWhitespace(chars[i]) && !Character.isJavaIdentifierPart(chars[i]) && !containsChar(ignoredChars, chars[i])) {
                    return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_invalidCharAt, new String[] {
                        Character.toString(chars[i]), name }), ERROR_CODE_INVALID_CHAR);
                }
            }
            else {
                if (!Character.isJavaIdentifierPart(chars[i]) && !containsChar(ignoredChars, chars[i])) {
                    return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_invalidCharAt, new String[] { Character.toString(chars[i]), name }), ERROR_CODE_INVALID_CHAR);
                }
            }
        }
    
        return Status.OK_STATUS;
    }

    /**
     * Adds into scope in place, so scope must be mutable. A null externalScope leaves it
     * unchanged.
     */
    protected static void addExternalScope(Collection externalScope, Collection<? extends NamedElement> scope) {
        if (externalScope != null) {
            scope.addAll(externalScope);
        }
    }
    
    private static boolean containsChar(final char[] charArray, final char c) {
        // A null array contains nothing, so no character is ignored.
        if (charArray != null) {
            for (int i = 0; i < charArray.length; i++) {
                if (charArray[i] == c) {
                    return true;
                }
            }
        }
        return false;
    }
    
    protected static boolean isReservedWord(final String newName, final String[] keywords) {
        return ((keywords != null) && Arrays.asList(keywords).contains(newName.toUpperCase()));
    }


}
