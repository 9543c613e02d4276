/*
 * Accepts only RuleModel elements in which StateflowUtil finds at least one state flow anywhere.
 * Null and all other element types are rejected.
 */
package com.zenraren.core.rules.codegenerator.java;

import com.zenraren.core.rules.codegenerator.java.util.StateflowUtil;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;

import org.eclipse.emf.ecore.EObject;

public class MoreThanOneStateflowCondition implements ITemplateDefinitionCondition {

    @Override
    public boolean accept(EObject eo) {
        if (eo instanceof RuleModel) {
            RuleModel rm = (RuleModel)eo;
            return containsAtLeastOneStateFlowSomewhere(rm);
        }
        return false;
    }

    /**
     * A RuleModel is passed here as a RulePackage, so every rule model is also a rule package.
     */
    private boolean containsAtLeastOneStateFlowSomewhere(RulePackage rp) {
        return StateflowUtil.containsAtLeastOneStateFlowSomewhere(rp);
    }

}
