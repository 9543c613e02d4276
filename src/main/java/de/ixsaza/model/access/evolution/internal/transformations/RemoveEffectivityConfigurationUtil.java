/*
 * Helper used by migration steps: for a document whose root is a data test, it removes the first
 * direct child named effectivityConfiguration and ignores any other root.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RemoveEffectivityConfigurationUtil {

	private static final String QNAME_EFFECTIVITY_CONFIGURATION = "effectivityConfiguration";
	private static final String QNAME_DATA_TEST = "de.ixsaza.base.test:DataTest";

	static void remove(Element docRoot) {
		if (QNAME_DATA_TEST.equals(docRoot.getNodeName())) {
			transformDataTest(docRoot);
		}
	}

	private static void transformDataTest(Element node) {
		NodeList children = node.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (QNAME_EFFECTIVITY_CONFIGURATION.equals(child.getNodeName())) {
				node.removeChild(child);
				// Stops after the first match, so at most one configuration is removed per call
				// and the loop never indexes a shrunken list.
				break;
			}
		}
	}

}
