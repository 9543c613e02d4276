/*
 * Reads a collection held inside a wrapper element, such as <list><item/><item/></list>.
 * startCollectionObject steps from the wrapper's start tag to its first child and records that
 * child's name. Each item must then start with the same local name, and the collection ends when
 * the cursor reaches the wrapper's end tag, which endCollectionObject steps past. Its private
 * checks throw IllegalStateException without a message.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.ICollectionObjectReader;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLWrappedCollectionReader implements ICollectionObjectReader<XMLStreamException> {
	
    private final XMLStreamReader xml;
    /**
     * Stays null for an empty wrapper; nextCollectionElement then returns false at once, so
     * startCollectionElement is not reached.
     */
    private QName qName;

    public XMLWrappedCollectionReader(XMLStreamReader xml) {
        this.xml = xml;
    }

    public void startCollectionObject(CollectionContext context) throws XMLStreamException {
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
        // Step past the wrapper element
        nextTag();
        // An empty wrapper puts the cursor straight on the wrapper's END_ELEMENT.
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
        if (XMLStreamUtil.getEvent(xml) == XMLStreamEvent.START_ELEMENT) {
            qName = xml.getName();
        }
    }

    public boolean nextCollectionElement() throws XMLStreamException {
        // Any start tag counts as another item here; the name is checked later in
        // startCollectionElement.
        switch (XMLStreamUtil.getEvent(xml)) {
            case START_ELEMENT:
                return true;
            case END_ELEMENT:
                return false;
            default:
                throw new IllegalStateException();
        }
    }

    public void startCollectionElement(CollectionElementContext context) throws XMLStreamException {
        // Only the local part is compared; the namespace is ignored.
        assertTag(qName.getLocalPart(), XMLStreamEvent.START_ELEMENT);
    }

    public void endCollectionElement(CollectionElementContext context) throws XMLStreamException {    	
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
    }

    public void endCollectionObject(CollectionContext context) throws XMLStreamException {
        // The cursor must be on the wrapper's end tag; afterwards it sits on whatever tag or
        // document end follows.
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.END_ELEMENT);
        nextTag();
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.END_DOCUMENT);
    }

    /**
     * Same skipping as XMLStreamUtil.nextTag: every event other than a start tag, end tag or
     * document end is passed over.
     */
    private XMLStreamEvent nextTag() throws XMLStreamException {
        XMLStreamEvent event = XMLStreamEvent.valueOf(xml.next());
        while (true) {
            switch (event) {
            case START_ELEMENT:
            case END_ELEMENT:
            case END_DOCUMENT:
                return event;
            default:
                event = XMLStreamEvent.valueOf(xml.next());
                break;
            }
        }
    }

    /**
     * StAX allows getName only on start and end element events, so a name check made elsewhere
     * fails inside the reader rather than in assertState.
     */
    private String getLocalName() {
        return xml.getName().getLocalPart();
    }

    private void assertTag(String name, XMLStreamEvent event) {
        assertState(name.equals(getLocalName()));
        assertState(event == XMLStreamUtil.getEvent(xml));
    }
    
	private static void assertState(boolean expression) {
		if (!expression) {
			throw new IllegalStateException();
		}
	}
}
