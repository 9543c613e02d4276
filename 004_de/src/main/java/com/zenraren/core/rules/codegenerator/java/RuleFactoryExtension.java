/*
 * Maps a Rule to its parent element. Any other input, null included, raises IllegalStateException.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExtensionElementProvider;
import de.ixsaza.model.rule.Rule;

import org.eclipse.emf.ecore.EObject;

public class RuleFactoryExtension implements ITemplateExtensionElementProvider {

    @Override
    public EObject getExtensionElement(EObject currentElement) {
        if (currentElement instanceof Rule) {
            return ((Rule)currentElement).getParent();
        } else {
            throw new IllegalStateException("This extension is not defined for " + currentElement);
        }
    }

}
