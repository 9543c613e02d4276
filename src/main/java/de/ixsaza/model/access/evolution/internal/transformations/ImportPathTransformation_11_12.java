/*
 * Walks every node below the root depth-first and, for each node named imports in any letter case,
 * rewrites its href. The new href is the old value resolved against the document URI after
 * URIUtils converts it. processChilds applies processNode to a node before descending into that
 * node's children. The root element itself is never checked, because the walk starts at its
 * children.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;
import de.ixsaza.model.resources.URIUtils;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rewrites relative href values on "imports" elements so they resolve against the document's own
 * location in the ixsaza path form.
 */
public class ImportPathTransformation_11_12 extends AbstractDocumentTransformation {

    public ImportPathTransformation_11_12() {
        super("ImportPathTransformation", new MetaModelVersion("11"), new MetaModelVersion("12"));
    }

    @Override
    public void transform(URI uri, Document document) {
        Element docRoot = document.getDocumentElement();
        NodeList childNodes = docRoot.getChildNodes();
        processChilds(uri, childNodes);
    }

    private void processChilds(URI uri, NodeList childNodes) {
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            processNode(uri, child);
            // Recursion also enters non-element nodes; processNode ignores them because names such
            // as "#text" never equal imports.
            if (child.getChildNodes().getLength() > 0) {
                processChilds(uri, child.getChildNodes());
            }
        }
    }

    private void processNode(URI uri, Node child) {
        String nodeName = child.getNodeName();
        if ("imports".equalsIgnoreCase(nodeName)) {
            if (child.hasAttributes()) {
                NamedNodeMap attributes = child.getAttributes();
                Node hrefItem = attributes.getNamedItem("href");
                if (hrefItem != null) {
                    String nodeValue = hrefItem.getNodeValue();
                    // A href containing "ixsaza" counts as already absolute and is left
                    // unchanged; everything else is resolved against the converted document URI.
                    if (nodeValue != null && !nodeValue.contains("ixsaza")) {
                        // The conversion is repeated for each matching href. EMF resolve treats
                        // the href as relative to the converted base, so "a.rule" against a base
                        // of "x:/p/q/doc.rule" becomes "x:/p/q/a.rule".
                        URI converted = URIUtils.convertToVRPathURI(uri);
                        hrefItem.setNodeValue(URI.createURI(nodeValue).resolve(converted).toString());
                    }
                }
            }
        }
    }
}
