/*
 * Accepts an element only if it is a MetaDataOwner with at least one metadata entry. Null and
 * other types are rejected.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.model.MetaDataOwner;

import org.eclipse.emf.ecore.EObject;

public class MetaDataNotEmptyCondition implements ITemplateDefinitionCondition {

    @Override
    public boolean accept(EObject eo) {
        return eo instanceof MetaDataOwner && !((MetaDataOwner)eo).getMetaDataEntries().isEmpty();
    }

}
