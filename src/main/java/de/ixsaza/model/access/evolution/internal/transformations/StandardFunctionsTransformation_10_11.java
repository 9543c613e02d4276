/*
 * Migrates RuleModel documents from metamodel version 10 to 11 by dropping the date, time and
 * timestamp function imports and making sure the date-and-time and conversion function imports
 * exist. transform scans the root's direct children once and remembers which import node carries
 * each href. It then calls removeImportNodes and createImportNodes, in that order. Documents with
 * any other root element are left unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StandardFunctionsTransformation_10_11 extends AbstractDocumentTransformation {

	private static final String XSI_TYPE_ATTRIBUTE = "xsi:type";
	private static final String DATE_AND_TIME_FUNCTIONS_IMPORT = "ixsaza:/functions/dateandtime#/";
	private static final String CONVERSION_FUNCTIONS_IMPORT = "ixsaza:/functions/conversion#/";
	private static final String HREF_ATTRIBUTE = "href";
	private static final String DATE_FUNTIONS_IMPORT = "ixsaza:/functions/date#/";
	private static final String TIME_FUNTIONS_IMPORT = "ixsaza:/functions/time#/";
	private static final String TIMESTAMP_FUNTIONS_IMPORT = "ixsaza:/functions/timestamp#/";
	private static final String IMPORTS = "imports";
	private static final String RULE_MODEL = "de.ixsaza.base:RuleModel";

	public StandardFunctionsTransformation_10_11() {
		// Declares the step from metamodel version 10 to version 11.
		super("VR-5573", new MetaModelVersion("10"), new MetaModelVersion("11"));
	}

	@Override
	public void transform(URI uri, Document document) {
		final Element docRoot = document.getDocumentElement();
		final String rootNodeName = docRoot.getNodeName();
		Node dateImportNode = null;
		Node timeImportNode = null;
		Node timestampImportNode = null;
		Node dateAndTimeImportNode = null;
		Node conversionImportNode = null;
		// getNodeName returns the qualified name, so the prefixed RuleModel name must match
		// exactly.
		if (RULE_MODEL.equals(rootNodeName)) {
			final NodeList container = docRoot.getChildNodes();

			for (int i = 0; i < container.getLength(); ++i) {
				final Node child = container.item(i);

				// Only direct children of the root are inspected, so an imports element nested
				// deeper is neither removed nor counted as present.
				if (IMPORTS.equals(child.getNodeName())) {
					Element typeElement = (Element) child;
					// If several imports share one href, each later match overwrites the earlier
					// one, so only the last of each kind is removed or counted as present.
					if (DATE_FUNTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						dateImportNode = child;
					} else if (TIME_FUNTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						timeImportNode = child;
					} else if (TIMESTAMP_FUNTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						timestampImportNode = child;
					} else if (DATE_AND_TIME_FUNCTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						dateAndTimeImportNode = child;
					} else if (CONVERSION_FUNCTIONS_IMPORT.equals(typeElement.getAttribute(HREF_ATTRIBUTE))) {
						conversionImportNode = child;
					}
				}
			}

			// Removal runs after the loop, so the live child list does not change while it is
			// indexed. Example: a root holding date, time and conversion imports loses the first
			// two, then gains only a date-and-time import, because a conversion import already
			// exists.
			removeImportNodes(docRoot, dateImportNode, timeImportNode, timestampImportNode);
			createImportNodes(document, docRoot, dateAndTimeImportNode, conversionImportNode);
		}
	}

	private void createImportNodes(Document document, final Element docRoot, Node dateAndTimeImportNode,
			Node conversionImportNode) {
		// A null node means the scan found no such import, so a new one is appended as the root's
		// last child; an existing import stays where it is.
		if (dateAndTimeImportNode == null) {
			Element dateAndTimeImportElement = document.createElement(IMPORTS);
			// The new element gets the RuleModel root's type name as its xsi:type.
			dateAndTimeImportElement.setAttribute(XSI_TYPE_ATTRIBUTE, RULE_MODEL);
			dateAndTimeImportElement.setAttribute(HREF_ATTRIBUTE, DATE_AND_TIME_FUNCTIONS_IMPORT);
			docRoot.appendChild(dateAndTimeImportElement);
		}

		if (conversionImportNode == null) {
			Element conversionImportElement = document.createElement(IMPORTS);
			conversionImportElement.setAttribute(XSI_TYPE_ATTRIBUTE, RULE_MODEL);
			conversionImportElement.setAttribute(HREF_ATTRIBUTE, CONVERSION_FUNCTIONS_IMPORT);
			docRoot.appendChild(conversionImportElement);
		}
	}

	private void removeImportNodes(final Element docRoot, Node dateImportNode, Node timeImportNode,
			Node timestampImportNode) {
		// Each non-null node is a direct child found by the scan, so removeChild on the root
		// applies; null means that import was absent.
		if (dateImportNode != null) {
			docRoot.removeChild(dateImportNode);
		}

		if (timeImportNode != null) {
			docRoot.removeChild(timeImportNode);
		}

		if (timestampImportNode != null) {
			docRoot.removeChild(timestampImportNode);
		}
	}

}
