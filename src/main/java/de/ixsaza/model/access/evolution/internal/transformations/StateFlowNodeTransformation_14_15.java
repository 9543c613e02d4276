/*
 * Applies to every document whatever its root element, because the search covers the whole tree.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Sets the concrete type {@code StateFlowNode} via {@code xsi:type}
 * on every {@code nodes} element.
 */
public class StateFlowNodeTransformation_14_15 extends AbstractDocumentTransformation {

	private static final String NODES = "nodes";
	private static final String TYPE = "xsi:type";
	private static final String VALUE = "de.ixsaza.layout.stateflow:StateFlowNode";

	public StateFlowNodeTransformation_14_15() {
		super("VR-8637", new MetaModelVersion("14"), new MetaModelVersion("15"));
	}

	@Override
	public void transform(URI uri, Document document) {
		// getElementsByTagName searches all descendants in document order and matches the exact
		// tag name, so a prefixed element such as x:nodes is skipped.
		NodeList nodes = document.getElementsByTagName(NODES);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element child = (Element) nodes.item(i);
            // Any existing xsi:type is overwritten; setting an attribute does not change the live
            // list, so indexing stays stable.
            child.setAttribute(TYPE, VALUE);
        }		
	}
}
