/*
 * Upgrades rule model documents from metamodel version 24 to 25. For a RuleModel root it appends
 * the element that createTargetEnvironmentRef builds for the JSON support href; other roots are
 * left alone.
 */
package de.ixsaza.model.access.evolution.ixsaza.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>
 * Adds the JSON support target environment to rule models.
 * </p>
 *
 */
public class IxsaZaConfiguredTargetEnvironments_24_25 extends AbstractDocumentTransformation {

	public IxsaZaConfiguredTargetEnvironments_24_25() {
		super("Json Support", new MetaModelVersion("24"), new MetaModelVersion("25"));
	}

	private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

	@Override
	public void transform(URI uri, Document document) {
		Element docRoot = document.getDocumentElement();
		if (QNAME_RULE_MODEL.equals(docRoot.getNodeName())) {
			// The reference becomes the last child of the root, after all existing children.
			docRoot.appendChild(createTargetEnvironmentRef(document, "ixsaza:/jsonsupport/#JsonSupport"));
		}
	}
}
