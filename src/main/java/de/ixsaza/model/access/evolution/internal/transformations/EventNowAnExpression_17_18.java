/*
 * Replaces the eventName attribute of each transitions child of a StateFlow with a nested event
 * element whose text attribute holds the old value in double quotes. The entry point locates the
 * StateFlow, either the first element inside an xmi:XMI wrapper or the document element itself,
 * and the private transform edits it in place; documents whose located element is not a StateFlow
 * are left unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMI document transformation converting legacy string attribute to expression element. This transformation is
 * applicable to version 17 only.
 */
public class EventNowAnExpression_17_18 extends AbstractDocumentTransformation {

    private static final String QNAME_STATE_FLOW = "de.ixsaza.stateflow:StateFlow";

    /**
     * CTOR
     */
    public EventNowAnExpression_17_18() {
        // Applies only to version 17 and produces 18.
        super("Transition.event:Expression", new MetaModelVersion("17"),
                new MetaModelVersion("18"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void transform(final URI resourceUri, final Document document) {

        Element root = document.getDocumentElement();
        if ("xmi:XMI".equals(root.getNodeName())) {
            final NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node node = children.item(i);
                if (node instanceof Element) {
                    transform(document, (Element)node);
                    return; // should be only one...
                }
            }
        }
        // Also reached when an xmi:XMI wrapper has no element child; the helper then does nothing,
        // since that name is not StateFlow.
        transform(document, root);
    }

    private void transform(Document document, Element resRoot) {
        if (QNAME_STATE_FLOW.equals(resRoot.getNodeName())) {

            final NodeList children = resRoot.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                final Node node = children.item(i);
                if ("transitions".equals(node.getNodeName())) {
                    final Node transition = node;
                    // Transitions without eventName are left untouched.
                    final Node oldAtt = transition.getAttributes().getNamedItem("eventName");
                    if (oldAtt != null) {
                        // The removed attribute node still holds its value, which is read below.
                        transition.getAttributes().removeNamedItem("eventName");
                        if (oldAtt.getNodeValue() != null) {
                            final Element expElem = document.createElement("event");
                            final Attr xmiId = document.createAttribute("xmi:id");
                            // Each created event element gets its own random UUID as xmi:id.
                            xmiId.setNodeValue(UUID.randomUUID().toString());
                            expElem.getAttributes().setNamedItem(xmiId);
                            final Attr text = document.createAttribute("text");
                            // The quotes become part of the value: eventName="start" yields a text
                            // attribute whose value is "start" including both quote characters.
                            text.setNodeValue('"' + oldAtt.getNodeValue() + '"');
                            expElem.getAttributes().setNamedItem(text);
                            transition.appendChild(expElem);
                        }
                    }
                }
            }
        }
    }

}
