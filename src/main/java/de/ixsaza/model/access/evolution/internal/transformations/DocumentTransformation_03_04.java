/*
 * Deletes the split, modelFilesFolder and bound attributes from the RuleModel root and from every
 * element named attributes at any depth, for the step from metamodel version 3 to 4. transform
 * runs processNode on the root, then processChilds visits each descendant before its own children.
 * Other elements and all other attributes are left unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migration of decision table attributes
 * <ul>
 * <li>"modelFilesFolder" is deleted</li>
 * <li>"split" is deleted</li>
 * <li>"bound" is deleted</li>
 * </ul>
 *
 */
public class DocumentTransformation_03_04 extends AbstractDocumentTransformation {

    /**
     * Matched against attribute names exactly, including any prefix.
     */
    private static final String[] ATTRIBUTES = new String[] {"split", "modelFilesFolder", "bound"};
    private static final String QNAME_RULE_MODEL = "de.ixsaza.base:RuleModel";

    private static final String QNAME_ATTRIBUTES = "attributes";

    public DocumentTransformation_03_04() {
        super("VR-1051", new MetaModelVersion("3"), new MetaModelVersion("4"));
    }

    @Override
    public void transform(URI uri, Document document) {

        Element docRoot = document.getDocumentElement();

        // The root is processed here because processChilds only starts at its children.
        processNode(docRoot);

        NodeList childNodes = docRoot.getChildNodes();

        processChilds(childNodes);

    }

    private void processChilds(NodeList childNodes) {
        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node child = childNodes.item(i);

            processNode(child);

            if (child.getChildNodes().getLength() > 0) {
                processChilds(child.getChildNodes());
            }
        }
    }

    private void processNode(Node child) {
        if (QNAME_ATTRIBUTES.equals(child.getNodeName())
                || QNAME_RULE_MODEL.equals(child.getNodeName())) {

            if (child.hasAttributes()) {
                // Matches are collected first and removed afterwards, because removing from the
                // live NamedNodeMap while indexing it would shift later items and skip some.
                // Example: an attributes element with name, split and bound keeps only name.
                Collection<Node> toRemove = new HashSet<>();
                NamedNodeMap attributes = child.getAttributes();
                for (int i = 0; i < attributes.getLength(); ++i) {
                    Node node = attributes.item(i);
                    if (Arrays.asList(ATTRIBUTES).contains(node.getNodeName())) {
                        toRemove.add(node);
                    }
                }

                for (Node node : toRemove) {
                    attributes.removeNamedItem(node.getNodeName());
                }

            }

        }
    }

}
