/*
 * For a RulePackage, returns its enclosing rule model only when that model contains at least one
 * state flow. In every other case it returns null.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExtensionElementProvider;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.util.ModelNavigator;

import org.eclipse.emf.ecore.EObject;

public class StateFlowFactoryExtension implements ITemplateExtensionElementProvider {

    @Override
    public EObject getExtensionElement(EObject currentElement) {
        if (currentElement instanceof RulePackage) {
            RuleModel ruleModel = ModelNavigator.findContainingRuleModel(currentElement);
            // If no enclosing model is found, accept receives null and returns false, so the
            // method returns null.
            if (new MoreThanOneStateflowCondition().accept(ruleModel)) {
                return ruleModel;
            }
        }
        return null;
    }

}
