/*
 * Maps the integer event codes of javax.xml.stream.XMLStreamConstants to enum constants, so that a
 * reader's event number can be turned into a named constant through valueOf(int).
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import javax.xml.stream.XMLStreamConstants;

/**
 * The StAX event types as an enum.
 */
public enum XMLStreamEvent {

    START_ELEMENT(XMLStreamConstants.START_ELEMENT),
    END_ELEMENT(XMLStreamConstants.END_ELEMENT),
    PROCESSING_INSTRUCTION(XMLStreamConstants.PROCESSING_INSTRUCTION),
    CHARACTERS(XMLStreamConstants.CHARACTERS),
    COMMENT(XMLStreamConstants.COMMENT),
    SPACE(XMLStreamConstants.SPACE),
    START_DOCUMENT(XMLStreamConstants.START_DOCUMENT),
    END_DOCUMENT(XMLStreamConstants.END_DOCUMENT),
    ENTITY_REFERENCE(XMLStreamConstants.ENTITY_REFERENCE),
    ATTRIBUTE(XMLStreamConstants.ATTRIBUTE),
    DTD(XMLStreamConstants.DTD),
    CDATA(XMLStreamConstants.CDATA),
    NAMESPACE(XMLStreamConstants.NAMESPACE),
    NOTATION_DECLARATION(XMLStreamConstants.NOTATION_DECLARATION),
    ENTITY_DECLARATION(XMLStreamConstants.ENTITY_DECLARATION);

    /**
     * The XMLStreamConstants code of this constant, the value valueOf(int) matches against.
     */
    private final int eventType;

    XMLStreamEvent(int eventType) {
        this.eventType = eventType;
    }

    /**
     * @throws IllegalArgumentException
     *             for a number that is no StAX event type
     */
    public static XMLStreamEvent valueOf(int eventType) {
        // A linear search over all fifteen constants. For example, valueOf(1) returns
        // START_ELEMENT, since XMLStreamConstants.START_ELEMENT is 1; the enum's own
        // valueOf(String) still looks up by name.
        for (XMLStreamEvent event : values()) {
            if (event.eventType == eventType) {
                return event;
            }
        }
        // A code without a constant, such as 0, ends here instead of returning null.
        throw new IllegalArgumentException("Unknown XML stream event type " + eventType);
    }
}
