package de.ixsaza.model.access.evolution.internal.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers for the model transformations.
 */
public final class ElementUtil {

    private ElementUtil() {
    }

    /**
     * Removes the attribute from every child element of the root with the given name.
     */
    public static void removeAttribute(Element root, String childElementName, String attributeName) {
        // Only direct children of the root are checked, by node name including any prefix; deeper
        // elements keep the attribute.
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && childElementName.equals(child.getNodeName())) {
                ((Element) child).removeAttribute(attributeName);
            }
        }
    }
}
