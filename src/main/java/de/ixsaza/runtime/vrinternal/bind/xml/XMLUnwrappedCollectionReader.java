/*
 * Reads a collection whose items are repeated sibling elements with no enclosing wrapper.
 * startCollectionObject records the first item's qualified name. nextCollectionElement then
 * reports whether the cursor is on another start tag with that name, stepping past matching end
 * tags on the way. The collection ends at the first sibling with a different name, the parent's
 * end tag, or the end of the document.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.ICollectionObjectReader;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLUnwrappedCollectionReader implements
		ICollectionObjectReader<XMLStreamException> {

	private final XMLStreamReader xml;
	/**
	 * Set in startCollectionObject and cleared in endCollectionObject.
	 */
	private QName elementQName;

	public XMLUnwrappedCollectionReader(XMLStreamReader xml) {
		this.xml = xml;
	}

	public void startCollectionObject(CollectionContext context) throws XMLStreamException {
		XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
		elementQName = xml.getName( );
	}

	public boolean nextCollectionElement() throws XMLStreamException {
		final XMLStreamEvent event = XMLStreamUtil.getEvent(xml);
		if (event == XMLStreamEvent.START_ELEMENT) {
			// QName equality compares the namespace URI and local part and ignores the prefix. For
			// example, with items <a/><a/><b/>, the cursor on <b> returns false.
			return elementQName.equals(xml.getName());
		} else if (event == XMLStreamEvent.END_ELEMENT) {
			// The end tag of an item: step to the next tag and check again. An end tag with
			// another name is the parent closing.
			if (elementQName.equals(xml.getName())) {
				XMLStreamUtil.nextTag(xml);
				return nextCollectionElement();
			} else {
				return false;
			}
		} else if(event == XMLStreamEvent.END_DOCUMENT) {
			return false;
		} else {
			// Text or any other event means the cursor was left off a tag-level event.
			throw new IllegalStateException();
		}
	}

	public void startCollectionElement(CollectionElementContext context) throws XMLStreamException {
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
	}

	public void endCollectionElement(CollectionElementContext context) throws XMLStreamException {
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
	}

	public void endCollectionObject(CollectionContext context) throws XMLStreamException {
        elementQName = null;
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
	}
}
