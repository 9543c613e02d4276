package de.ixsaza.model.util;

import org.w3c.dom.Element;

/**
 * DOM helpers.
 */
public final class XMLUtil {

    private XMLUtil() {
    }

    /**
     * Gives the element a new qualified name in its namespace. It keeps its place, attributes and
     * children; the renamed element is returned and is the one that stays in the document.
     */
    public static Element renameElement(Element element, String newName) {
        // The namespace stays the same. newName may carry a prefix, which then becomes the
        // element's prefix.
        return (Element) element.getOwnerDocument().renameNode(element, element.getNamespaceURI(), newName);
    }
}
