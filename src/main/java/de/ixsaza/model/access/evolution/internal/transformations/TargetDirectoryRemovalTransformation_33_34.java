/*
 * Migrates documents from metamodel version 33 to 34, acting only when the root's qualified name
 * is the RuleModel type.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.internal.util.ElementUtil;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Removes targetDirectory property from the RuleModelEnvironmentConfiguration element
 */
public class TargetDirectoryRemovalTransformation_33_34 extends AbstractDocumentTransformation {

    private static final String TARGETDIRECTORY = "targetDirectory";
    /**
     * Holds the name of the child element under the root that carries the attribute; the value is
     * the plural element name.
     */
    private static final String RULEMODELENVIRONMENTCONFIGURATION = "ruleModelEnvironmentConfigurations";

    public TargetDirectoryRemovalTransformation_33_34() {
        super("ACTP-6010", new MetaModelVersion("33"), new MetaModelVersion("34"));
    }

    @Override
    public void transform(URI uri, Document document) {
        // ofNullable skips a document with no root element, and the filter leaves non-RuleModel
        // roots untouched before the root, element name and attribute name go to ElementUtil.
        Optional.ofNullable(document.getDocumentElement())
                .filter(node -> Objects.equals("de.ixsaza.base:RuleModel", node.getNodeName()))
                .ifPresent(node -> ElementUtil.removeAttribute(node, RULEMODELENVIRONMENTCONFIGURATION, TARGETDIRECTORY));
    }
}
