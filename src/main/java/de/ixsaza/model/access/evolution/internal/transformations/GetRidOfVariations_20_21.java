/*
 * Flattens rule variations for the 20-to-21 metamodel step. It first drops a data test's
 * effectivity configuration. It then walks the tree and replaces each child whose xsi:type ends in
 * RuleVariation with that child's own attributes and children, which move onto the parent. The
 * walk relies on DOM child lists being live, so children appended to the parent during the loop
 * are reached later by the same loop.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetRidOfVariations_20_21 extends AbstractDocumentTransformation {

	private static final String TYPE_ATTRIBUTE = "xsi:type";
	/**
	 * Attributes that stay behind on a variation when it is dissolved, so the parent keeps its own
	 * type, id and name.
	 */
	private static final Set<String> OMITTED_ATTRIBUTES = new HashSet<>();

	static {
		OMITTED_ATTRIBUTES.add(TYPE_ATTRIBUTE);
		OMITTED_ATTRIBUTES.add("xmi:id");
		OMITTED_ATTRIBUTES.add("name");
	}

	public GetRidOfVariations_20_21() {
		super("Eliminate rule variations", new MetaModelVersion("20"), new MetaModelVersion("21"));
	}

	@Override
	public void transform(URI uri, Document document) {
		Element docRoot = document.getDocumentElement();
		// Runs before the walk, so a data test's effectivity configuration is already gone when
		// variations are flattened.
		RemoveEffectivityConfigurationUtil.remove(docRoot);
		transform(docRoot);
	}

	/**
	 * Replaces rule variation children by their attributes and children, recursively.
	 */
	private void transform(Element node) {
		NodeList children = node.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (isRuleVariation(child)) {
				// Removing the child shifts later siblings down by one, so the index is stepped back
				// to visit the sibling right after a variation.
				node.removeChild(child);
				i--;
				// The parent no longer holds variations, so its pointer to a default one is
				// dropped; for a second variation the attribute is already absent and DOM
				// removeAttribute then has no effect.
				node.removeAttribute("defaultVariation");
				// Moved attributes replace same-named ones on the parent. Moved children are
				// appended after the parent's existing children, so the live list grows and this
				// loop visits them later, which also flattens variations nested inside a
				// variation.
				moveAttributes(child, node);
				moveChildren(child, node);
			}
			if (child instanceof Element) {
				transform((Element) child);
			}
		}
	}

	private boolean isRuleVariation(Node node) {
		if (node.getAttributes() != null) {
			Node att = node.getAttributes().getNamedItem(TYPE_ATTRIBUTE);
			if (att != null && att.getNodeValue() != null) {
				return att.getNodeValue().endsWith("RuleVariation");
			}
		}

		return false;
	}

	private void moveAttributes(Node source, Element target) {
		List<Node> attributes = new ArrayList<Node>();
		// Matches are collected before any removal because the attribute map is live, and
		// shrinking it mid-loop would skip entries.
		for (int j = 0; j < source.getAttributes().getLength(); j++) {
			Node attribute = source.getAttributes().item(j);
			String attName = attribute.getNodeName();
			if (!OMITTED_ATTRIBUTES.contains(attName)) {
				attributes.add(attribute);
			}
		}

		for (Node attribute : attributes) {
			source.getAttributes().removeNamedItem(attribute.getNodeName());
			target.getAttributes().setNamedItem(attribute);
		}
	}

	private void moveChildren(Node source, Element target) {
		List<Node> children = new ArrayList<Node>();
		// All children have to be cached prior to moving!
		for (int j = 0; j < source.getChildNodes().getLength(); j++) {
			children.add(source.getChildNodes().item(j));
		}

		for (Node child : children) {
			source.removeChild(child);
			target.appendChild(child);
		}
	}
}
