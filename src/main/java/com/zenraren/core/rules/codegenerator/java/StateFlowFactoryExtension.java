/*
 * Supplies the containing RuleModel as the extension element for a RulePackage, but only when
 * MoreThanOneStateflowCondition accepts that model.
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
            if(new MoreThanOneStateflowCondition().accept(ruleModel)){
                return ruleModel;
            }
        }
        // Null signals that there is no extension element, either for input that is not a package
        // or for a model the condition rejects.
        return null;
    }
}
