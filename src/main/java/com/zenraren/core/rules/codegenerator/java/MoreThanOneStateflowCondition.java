/*
 * Accepts only RuleModel elements, and only when StateflowUtil reports a state flow somewhere
 * inside them; every other element, including null, is rejected.
 */
package com.zenraren.core.rules.codegenerator.java;

import com.zenraren.core.rules.codegenerator.java.util.StateflowUtil;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;

import org.eclipse.emf.ecore.EObject;

public class MoreThanOneStateflowCondition implements ITemplateDefinitionCondition {

    @Override
    public boolean accept(EObject eo){
        if (eo instanceof RuleModel) {
            RuleModel rm = (RuleModel)eo;
            return this.containsAtLeastOneStateFlowSomewhere(rm);
        }
        return false;
    }

    /**
     * The parameter is a RulePackage, so the RuleModel from accept passes in directly; the search
     * itself is done by StateflowUtil.
     */
    private boolean containsAtLeastOneStateFlowSomewhere(RulePackage rp){
        return StateflowUtil.containsAtLeastOneStateFlowSomewhere(rp);
    }
}
