/*
 * Excludes a model element from a template only when it is a RulePackage flagged as external;
 * every other element, including null, is kept.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateExclusionCondition;
import de.ixsaza.model.RulePackage;

import org.eclipse.emf.ecore.EObject;

public class ExternalPackageExclusion implements ITemplateExclusionCondition {

    @Override
    public boolean isExcluded(EObject eo) {
        return (eo instanceof RulePackage && ((RulePackage) eo).isExternal());
    }

}
