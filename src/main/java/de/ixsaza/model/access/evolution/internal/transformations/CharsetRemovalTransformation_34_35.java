/*
 * Removes the charset attribute from the ruleModelEnvironmentConfigurations of a RuleModel
 * document when migrating from metamodel version 34 to 35, delegating the removal to ElementUtil.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.internal.util.ElementUtil;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * {@link AbstractDocumentTransformation} removing the charset from the <i>ruleModelEnvironmentConfigurations</i>.
 */
public class CharsetRemovalTransformation_34_35 extends AbstractDocumentTransformation {

    private static final String CHARSET = "charset";
    private static final String RULEMODELENVIRONMENTCONFIGURATION = "ruleModelEnvironmentConfigurations";

    public CharsetRemovalTransformation_34_35() {
        super("ACTP-7536", new MetaModelVersion("34"), new MetaModelVersion("35"));
    }

    @Override
    public void transform(URI uri, Document document) {
        // Optional covers a document with no root element; any root whose qualified name is not
        // exactly de.ixsaza.base:RuleModel, including one with another prefix, leaves the document
        // unchanged.
        Optional.ofNullable(document.getDocumentElement())
                .filter(node -> Objects.equals("de.ixsaza.base:RuleModel", node.getNodeName()))
                .ifPresent(node -> ElementUtil.removeAttribute(node, RULEMODELENVIRONMENTCONFIGURATION, CHARSET));

    }
}
