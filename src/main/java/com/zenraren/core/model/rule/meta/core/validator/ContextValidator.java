/*
 * Checks names of elements whose uniqueness scope is a RulePackage or StateFlow. The container's
 * direct children, plus any external scope, are checked for duplicates. The name is then checked
 * as a string that may hold inner whitespace and the special context characters but is not tested
 * against keywords.
 */
package com.zenraren.core.model.rule.meta.core.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class ContextValidator extends AbstractNameValidator {

    @Override
    public IStatus validateName(final EObject container, final NamedElement newElement, final String name, final Collection externalScope) {
        // With no container there is no scope, so only the string checks run.
        if (container != null) {
            // check context
            List scope = computeScopeForContext(container);
            addExternalScope(externalScope, scope);
            IStatus duplicateStatus = checkDuplicates(newElement, name, scope);
            // A duplicate is reported before any problem with the name's characters.
            if (!duplicateStatus.isOK()) {
                return duplicateStatus;
            }
        }
        return this.validateString(name, true, null, ModelConventions.SPECIAL_CONTEXT_CHARS);
    }

    /**
     * Returns the elements directly contained in the specified container
     * whose names must be unique.
     * 
     * @param container The container to determine the scope elements of.
     * @return A list of the elements found in the specified container.
     */
    private static List computeScopeForContext(final EObject container) {
        List result = new ArrayList();
        if (container instanceof RulePackage) {
            RulePackage packageRoot = (RulePackage) container;
            // basicList gives the contained elements without resolving proxies, so unresolved
            // proxies can enter the scope; getElementName reads their names from the URI.
            // Packages, rules, templates and state flows share one namespace within a package.
            result.addAll(((InternalEList) packageRoot.getRulePackages()).basicList());
            result.addAll(((InternalEList) packageRoot.getRules()).basicList());
            result.addAll(((InternalEList) packageRoot.getTemplates()).basicList());
            result.addAll(((InternalEList) packageRoot.getStateFlows()).basicList());
        }
        else if (container instanceof StateFlow) {
            StateFlow stateFlow = (StateFlow) container;
            // Inside a state flow only decision gateway rules form the scope. Any other container
            // type yields an empty list, leaving only the external scope to check.
            result.addAll(((InternalEList) stateFlow.getDecisionGatewayRules()).basicList());
        }

        return result;
    }



}
