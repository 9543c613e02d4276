/*
 * Removes the createdAt, createdBy, updatedAt and updatedBy attributes from the root and from
 * every node below it whose xsi:type is not exactly de.ixsaza.base:Note. transform cleans a node,
 * then cleans each child and recurses into element children, so the whole tree is covered
 * depth-first.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Only {@code Note}s inherit from {@code Audited}. Therefore all the attributes defined in {@code Audited} are
 * removed from all elements except the {@code Note}s.
 */
public class OnlyNoteInheritsFromAudited extends AbstractDocumentTransformation {

	private static final String[] ATTRIBUTES = new String[] {
			"createdAt",
			"createdBy",
			"updatedAt",
			"updatedBy" };

	/**
	 * Version strings are passed through as given, so this step can be registered for any version
	 * pair.
	 */
	public OnlyNoteInheritsFromAudited(String from, String to) {
		super("Only note inherits from Audited", new MetaModelVersion(from), new MetaModelVersion(to));
	}

	@Override
	public void transform(URI uri, Document document) {
		transform(document.getDocumentElement());
	}

	private void transform(Element relRoot) {
		removeObsoleteAttributes(relRoot);
		NodeList children = relRoot.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			removeObsoleteAttributes(node);
			if (node instanceof Element) {
				transform((Element) node);
			}
		}
	}

	private void removeObsoleteAttributes(Node node) {
		// Non-element nodes have no attribute map and are skipped; notes keep all four audit
		// attributes.
		if (node.getAttributes() != null && !isNote(node)) {
			for (String attributeName : ATTRIBUTES) {
				// The lookup comes first because removeNamedItem throws a DOMException when the
				// name is absent.
				Node attribute = node.getAttributes().getNamedItem(attributeName);
				if (attribute != null) {
					node.getAttributes().removeNamedItem(attributeName);
				}
			}
		}
	}

	private boolean isNote(Node node) {
		if (node.getAttributes() != null) {
			Node att = node.getAttributes().getNamedItem("xsi:type");
			return att != null && "de.ixsaza.base:Note".equals(att.getNodeValue());
		}
		return false;
	}
}
