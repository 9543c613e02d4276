/*
 * Strips the magic attribute from every element below the root, but only for roots that are rule
 * models, rule packages, flow rules or decision table rules. isDocumentOfInterest gates the walk,
 * and processChildren then recurses depth-first through element children. The root element itself
 * keeps any magic attribute it has.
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
 * Traverses all elements below the document root and removes the "{@code magic}" attribute from them.
 */
public class MagicTransformation_06_07 extends AbstractDocumentTransformation {

	private static final String MAGIC = "magic",
			RULE_MODEL = "de.ixsaza.base:RuleModel",
			RULE_PACKAGE = "de.ixsaza.base:RulePackage",
			FLOW_RULE = "de.ixsaza.base.rule:FlowRule",
			DECISION_TABLE_RULE = "de.ixsaza.base.rule:DecisionTableRule";

	public MagicTransformation_06_07() {
		super("VR-5345", new MetaModelVersion("6"), new MetaModelVersion("7"));
	}

	@Override
	public void transform(URI uri, Document document) {
		Element rootElement = document.getDocumentElement();
		if (isDocumentOfInterest(rootElement)) {
			processChildren(rootElement);
		}
	}

	private void processChildren(Element element) {
		NodeList childNodes = element.getChildNodes();
		// Text and other non-element children are skipped. Removing an attribute leaves the child
		// list unchanged, so the index stays aligned.
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			if (child instanceof Element) {
				Element childElement = (Element) child;
				if (childElement.hasAttribute(MAGIC)) {
					childElement.removeAttribute(MAGIC);
				}
				processChildren((Element) child);
			}
		}
	}

	/**
	 * The magic action has to be conducted for these document roots:
	 * {@link #RULE_MODEL},
	 * {@link #RULE_PACKAGE},
	 * {@link #FLOW_RULE},
	 * {@link #DECISION_TABLE_RULE}
	 */
	private static boolean isDocumentOfInterest(Element rootElement) {
		// Compares the qualified name exactly, prefix included, so the same type under another
		// namespace prefix is not matched.
		return RULE_MODEL.equals(rootElement.getNodeName()) ||
				RULE_PACKAGE.equals(rootElement.getNodeName()) ||
				FLOW_RULE.equals(rootElement.getNodeName()) ||
				DECISION_TABLE_RULE.equals(rootElement.getNodeName());

	}

}
