/*
 * Removes the reformatSource attribute from ruleModelEnvironmentConfigurations elements at any
 * depth below the root, passing each list item through an Optional chain that filters out anything
 * unsuitable.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transformation which removes the legacy "reformatSource" attribute from all
 * <code>ruleModelEnvironmentConfigurations</code> elements of the document.
 */
public class JavaCodeGeneratorReformatSourceRemovalTransformation_36_37 extends AbstractDocumentTransformation {

	private static final String ATTRIBUTE_REFORMAT_SOURCE = "reformatSource";

	public JavaCodeGeneratorReformatSourceRemovalTransformation_36_37() {
		super("ACTP-11645", new MetaModelVersion("36"), new MetaModelVersion("37"));
	}

	@Override
	public void transform(final URI uri, final Document document) {
		// getElementsByTagName matches the literal tag name at any depth in document order;
		// removing attributes does not change this list, so the index loop stays aligned.
		final NodeList ruleModelEnvironmentConfigurations = document.getDocumentElement()
				.getElementsByTagName("ruleModelEnvironmentConfigurations");
		for (int index = 0; index < ruleModelEnvironmentConfigurations.getLength(); index++) {
			// Null items and non-elements are skipped, and removal happens only when the attribute
			// exists, so a document with no such elements is left as it is.
			Optional.ofNullable(ruleModelEnvironmentConfigurations.item(index))
					.filter(Element.class::isInstance)
					.map(Element.class::cast)
					.filter(Node::hasAttributes)
					.filter(element -> element.hasAttribute(ATTRIBUTE_REFORMAT_SOURCE))
					.ifPresent(element -> element.removeAttribute(ATTRIBUTE_REFORMAT_SOURCE));
		}
	}

}
