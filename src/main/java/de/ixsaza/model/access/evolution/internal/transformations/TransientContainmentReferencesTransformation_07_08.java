/*
 * Migrates RuleModel and RulePackage documents from metamodel version 7 to 8. processChilds
 * collects the matching direct children of the root in one pass and removes them in a second, so
 * deeper descendants are never examined.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Eliminates transient rule package references: in RuleModel and RulePackage roots,
 * all rulePackages, rules and templates children with an href attribute are removed.
 */
public class TransientContainmentReferencesTransformation_07_08 extends AbstractDocumentTransformation {

	public TransientContainmentReferencesTransformation_07_08() {
		super("VR-6254", new MetaModelVersion("7"), new MetaModelVersion("8"));
	}

	@Override
	public void transform(URI uri, Document document) {
		final Element docRoot = document.getDocumentElement();
		final String rootNodeName = docRoot.getNodeName();
		if ("de.ixsaza.base:RuleModel".equals(rootNodeName)
				|| "de.ixsaza.base:RulePackage".equals(rootNodeName)) {
			final NodeList rootNodes = docRoot.getChildNodes();
			processChilds(docRoot, rootNodes);
		}
	}

	private void processChilds(Node docRoot, NodeList rootNodes) {
		// Removals wait for this list because the NodeList is live; removing inside the loop would
		// shift later items down and skip the node after each removed one.
		Collection<Node> toRemove = new ArrayList<Node>();
		for (int i = 0; i < rootNodes.getLength(); i++) {
			final Node aRoot = rootNodes.item(i);
			final String name = aRoot.getNodeName();

			if ("rulePackages".equals(name) || "rules".equals(name) || "templates".equals(name)) {
				final NamedNodeMap attributes = aRoot.getAttributes();
				// getAttributes returns null for nodes that are not elements, so this check guards
				// any such node.
				if (attributes != null) {
					Node item = attributes.getNamedItem("href");
					if (item != null) {
						// ok we have to remove this Element
						toRemove.add(aRoot);
					}
				}
			}
		}
		// Example: children rules with href, rules without href and templates with href leave only
		// the middle rules element.
		for (Node node : toRemove) {
			docRoot.removeChild(node);
		}
	}
}
