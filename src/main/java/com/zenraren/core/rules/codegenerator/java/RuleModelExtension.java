/*
 * Resolves the RuleModel that contains a Rule or a RulePackage through ModelNavigator, and returns
 * it as the extension element for a template.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExtensionElementProvider;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.util.ModelNavigator;

import org.eclipse.emf.ecore.EObject;

public class RuleModelExtension implements ITemplateExtensionElementProvider {

    @Override
    public EObject getExtensionElement(EObject currentElement) {
        if (currentElement instanceof Rule) {
            Rule rule = (Rule)currentElement;
            return ModelNavigator.findContainingRuleModel(rule);
        } else if (currentElement instanceof RulePackage) {
            return ModelNavigator.findContainingRuleModel(currentElement);
        } else {
            // Any other element, including null, is outside what this extension handles and fails
            // with IllegalStateException rather than returning null.
            throw new IllegalStateException("This extension is not defined for: " + currentElement);
        }
    }

}
