/*
 * For the step from metamodel version 12 to 13, appends references to the Java and WebService
 * target environments, built by the inherited createTargetEnvironmentRef, to the root of a
 * RuleModel document; documents with any other root stay as they are.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The {@link ConfiguredTargetEnvironments_12_13} adds the Java and WebService target environment to every RuleModel.
 *
 */
public class ConfiguredTargetEnvironments_12_13 extends AbstractDocumentTransformation {

    private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

    public ConfiguredTargetEnvironments_12_13() {
        super("J2ME", new MetaModelVersion("12"), new MetaModelVersion("13"));
    }

    @Override
    public void transform(URI uri, Document document) {

        Element docRoot = document.getDocumentElement();
        // The match is on the literal qualified node name, so the root must carry the prefix
        // de.ixsaza.base.
        if (QNAME_RULE_MODEL.equals(docRoot.getNodeName())) {

            Element javaEnvironment = createTargetEnvironmentRef(document, "ixsaza:/java/#Java");
            // appendChild places each reference after all existing children, so the document ends
            // with the Java reference followed by the WebService reference.
            docRoot.appendChild(javaEnvironment);

            Element webServiceEnvironment = createTargetEnvironmentRef(document, "ixsaza:/webservice/#WebService");
            docRoot.appendChild(webServiceEnvironment);
        }
    }

}
