/*
 * Migrates rule model documents from metamodel version 25 to 26 by renaming one expression literal
 * inside HTTP resources. transform acts only when the root element is a RuleModel. It selects
 * every resources element whose resourceTypeName names the HTTP resource type and hands that
 * element's children to recurse. recurse walks the subtree depth-first and rewrites the text
 * attribute of matching expression elements in place. Documents with any other root pass through
 * unchanged.
 */
package de.ixsaza.model.access.evolution.ixsaza.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IxsaZaChangeAuthenticationOfCallHttpService_25_26 extends AbstractDocumentTransformation {

	public IxsaZaChangeAuthenticationOfCallHttpService_25_26() {
		super("Remove IM3 ContextID forwarding", new MetaModelVersion("25"), new MetaModelVersion("26"));
	}

	private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

	@Override
	public void transform(URI uri, Document document) {
		Element docRoot = document.getDocumentElement();
		if (QNAME_RULE_MODEL.equals(docRoot.getNodeName())) {
			NodeList resources = document.getElementsByTagName("resources");
			for (int i = 0; i < resources.getLength(); i++) {
				Node resourceNode = resources.item(i);
				if (resourceNode.hasAttributes()) {
					Node resourceType = resourceNode.getAttributes().getNamedItem("resourceTypeName");
					if(resourceType != null && "de_ixsaza_runtime_vrinternal_resources_http_HttpResourceType".equals(resourceType.getNodeValue())) {
						recurse(resourceNode.getChildNodes());
					}
				}
			}
		}
	}

	private void recurse(NodeList list) {
		for (int j = 0; j < list.getLength(); j++) {
			Node child = list.item(j);
			if(child.getNodeName().equals("expression")) {
				if(child.hasAttributes()) {
					Node exprValue = child.getAttributes().getNamedItem("text");
					if(null!=exprValue) {
						String expressionValue = exprValue.getNodeValue();
						// The match includes the surrounding double quotes, so the attribute holds
						// a string literal; only this exact value is replaced and any other text
						// is left as is.
						if("\"IMIdentityContextForwarding\"".equals(expressionValue)) {
							exprValue.setNodeValue("\"ClientTokenForwarding\"");
						}
					}
				}
			}
			// Recursion happens for every child, matched or not, so expressions nested at any
			// depth below the resource are reached.
			recurse(child.getChildNodes());
		}
	}
}
