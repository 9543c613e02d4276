/*
 * Handles rule model documents only. It scans the root's direct imports children and removes the
 * between functions import, or the last one found if several match. Unless a map functions import
 * is already present, it appends one. The xsi namespace is declared on the root when missing,
 * because the new element carries an xsi:type attribute. Other roots are left unchanged.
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
 * Transformation which removes the between functions import and adds the map functions import declaration to
 * rule models when migrating from version <tt>9</tt> to version <tt>10</tt>.
 */
public class StandardFunctionsTransformation_09_10 extends AbstractDocumentTransformation {

	private static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

	private static final String XMLNS_XSI_ATTRIBUTE = "xmlns:xsi";

	private static final String XSI_TYPE_ATTRIBUTE = "xsi:type";

	private static final String MAP_FUNCTIONS_IMPORT = "ixsaza:/functions/map#/";

	private static final String HREF_ATTRIBUTE = "href";

	private static final String BETWEEN_FUNTIONS_IMPORT = "ixsaza:/functions/between#/";

	private static final String IMPORTS = "imports";

	private static final String RULE_MODEL = "de.ixsaza.base:RuleModel";

	public StandardFunctionsTransformation_09_10() {
		super("VR-6803", new MetaModelVersion("9"), new MetaModelVersion("10"));
	}

	@Override
	public void transform(URI uri, Document document) {

		Element docRoot = document.getDocumentElement();
		String rootNodeName = docRoot.getNodeName();

		// The between import node is removed if it exists
		Node betweenImportNode = null;
		Node mapImportNode = null;

		if (RULE_MODEL.equals(rootNodeName)) {

			NodeList childNodes = docRoot.getChildNodes();

			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				if (IMPORTS.equals(child.getNodeName())) {
					// getAttribute yields an empty string for a missing href, which matches
					// neither import constant.
					Element typeElement = (Element) child;
					if (BETWEEN_FUNTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						betweenImportNode = child;
					} else if (MAP_FUNCTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						mapImportNode = child;
					}
				}
			}

			if (betweenImportNode != null) {
				// Removal waits until the scan is finished, so the live child list is not changed
				// while it is being indexed.
				docRoot.removeChild(betweenImportNode);
			}

			if (mapImportNode == null) {
				// Set as a plain attribute only when absent, so an existing declaration is kept as
				// it is.
				if (!docRoot.hasAttribute(XMLNS_XSI_ATTRIBUTE)) {
					docRoot.setAttribute(XMLNS_XSI_ATTRIBUTE, XML_SCHEMA_NAMESPACE);
				}
				// Creates: <imports xsi:type="de.ixsaza.base:RuleModel" href="ixsaza:/functions/map#/"/>
				Element mapImportElement = document.createElement(IMPORTS);
				mapImportElement.setAttribute(XSI_TYPE_ATTRIBUTE, RULE_MODEL);
				mapImportElement.setAttribute(HREF_ATTRIBUTE, MAP_FUNCTIONS_IMPORT);

				// Appended after all existing children, so the new import follows the root's other
				// content.
				docRoot.appendChild(mapImportElement);
			}

		}

	}

}
