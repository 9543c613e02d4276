/*
 * Accepts only VRClass elements that are not external. Null and other types are rejected.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.ecore.EObject;

public class VRClassInternalOnlyCondition implements ITemplateDefinitionCondition {

    @Override
    public boolean accept(EObject eo) {
        if (eo instanceof VRClass) {
            return !((VRClass)eo).isExternal();
        }
        return false;
    }

}
