package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExclusionCondition;
import de.ixsaza.model.RulePackage;

import org.eclipse.emf.ecore.EObject;

/**
 * If the package is external, we don't generate code.
 */
public class ExternalPackageExclusion implements ITemplateExclusionCondition {

    /**
     * Only a RulePackage can be excluded; any other element is never excluded.
     */
    @Override
    public boolean isExcluded(EObject eo) {
        return eo instanceof RulePackage && ((RulePackage)eo).isExternal();
    }
}
