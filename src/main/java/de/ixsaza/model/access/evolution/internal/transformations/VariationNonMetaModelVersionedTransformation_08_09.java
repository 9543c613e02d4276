/*
 * Migrates FlowRule, DecisionTableRule and FlowRuleTemplate documents from metamodel version 8 to
 * 9 by removing the metamodelVersion attribute from each variations element directly under the
 * root.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VariationNonMetaModelVersionedTransformation_08_09 extends AbstractDocumentTransformation {

	private static final String METAMODEL_VERSION = "metamodelVersion";
	private static final String VARIATIONS = "variations";
	private static final String DECISION_TABLE_RULE = "de.ixsaza.base.rule:DecisionTableRule";
	private static final String FLOW_RULE = "de.ixsaza.base.rule:FlowRule";
	private static final String FLOW_RULE_TEMPLATE = "de.ixsaza.base.rule:FlowRuleTemplate";
	
	public VariationNonMetaModelVersionedTransformation_08_09() {
		super("VR-6722", new MetaModelVersion("8"), new MetaModelVersion("9"));
	}

	@Override
	public void transform(URI uri, Document document) {
		final Element docRoot = document.getDocumentElement();
		final String rootNodeName = docRoot.getNodeName();
		// Other root types pass through unchanged; the names compare as full prefixed strings.
		if (FLOW_RULE.equals(rootNodeName) || DECISION_TABLE_RULE.equals(rootNodeName) || FLOW_RULE_TEMPLATE.equals(rootNodeName)) {
			final NodeList container = docRoot.getChildNodes();

			// Only direct children are visited, so variations elements nested deeper keep their
			// attribute.
			for (int i = 0; i < container.getLength(); ++i) {
				final Node child = container.item(i);
				
				if ( VARIATIONS.equals(child.getNodeName()) ) {
					Element typeElement = (Element)child;				
					if ( typeElement.hasAttribute(METAMODEL_VERSION) ) {
						// Removing an attribute leaves the child list unchanged, so the loop index
						// needs no adjustment, unlike when a child node is removed.
						typeElement.removeAttribute(METAMODEL_VERSION);					
					}
				}
			}		
		}
	}

}
