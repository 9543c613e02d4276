/*
 * Accepts a VRClass for a template only when it is not flagged as external; every other element,
 * including null, is rejected.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.ecore.EObject;

public class VRClassInternalOnlyCondition implements ITemplateDefinitionCondition {

    @Override
    public boolean accept(EObject eo) {
        if (eo instanceof VRClass)  {
            return !((VRClass)eo).isExternal();
            }
        return false;
    }
}
