/*
 * Resolves a Rule or RulePackage to its enclosing rule model through ModelNavigator. Any other
 * input raises IllegalStateException.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExtensionElementProvider;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.util.ModelNavigator;

import org.eclipse.emf.ecore.EObject;

/**
 * Provides the containing rule model of a rule or rule package.
 */
public class RuleModelExtension implements ITemplateExtensionElementProvider {

    @Override
    public EObject getExtensionElement(EObject currentElement) {
        if (currentElement instanceof Rule) {
            Rule rule = (Rule)currentElement;
            // Both branches delegate to the same lookup. The Rule branch only differs by its cast.
            return ModelNavigator.findContainingRuleModel(rule);
        } else if (currentElement instanceof RulePackage) {
            return ModelNavigator.findContainingRuleModel(currentElement);
        }
        // A null element also ends here, because instanceof is false for null, and the message
        // then shows "null".
        throw new IllegalStateException("This extension is not defined for: " + currentElement);
    }

}
