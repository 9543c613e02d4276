/*
 * For the step from metamodel version 21 to 22, appends a reference to the XML Support target
 * environment, built by the inherited createTargetEnvironmentRef, to the root of a RuleModel
 * document; documents with any other root stay unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The {@link ConfiguredTargetEnvironments_21_22} adds the XML Support target environment to every RuleModel.
 *
 */
public class ConfiguredTargetEnvironments_21_22 extends AbstractDocumentTransformation {

    private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

    public ConfiguredTargetEnvironments_21_22() {
        super("XML Support", new MetaModelVersion("21"), new MetaModelVersion("22"));
    }

    @Override
    public void transform(URI uri, Document document) {

        Element docRoot = document.getDocumentElement();
        if (QNAME_RULE_MODEL.equals(docRoot.getNodeName())) {

            Element xmlSupportEnvironment = createTargetEnvironmentRef(document, "ixsaza:/xmlsupport/#XMLSupport");
            // The new reference becomes the last child of the root, after all existing children,
            // including any target environment references already present.
            docRoot.appendChild(xmlSupportEnvironment);

        }
    }

}
