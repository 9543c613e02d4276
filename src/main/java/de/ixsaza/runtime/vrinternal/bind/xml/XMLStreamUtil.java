/*
 * Static helpers over a StAX reader and writer. They test and assert the reader's current event
 * and element name, advance the cursor to the next tag-level event, and write elements and
 * attributes with or without a namespace. The readers in this package use them to check where the
 * cursor sits between calls. Failed checks throw IllegalStateException with a formatted message.
 * Integer event types are always mapped through XMLStreamEvent.valueOf before comparing.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang3.ObjectUtils;

public final class XMLStreamUtil {

    private XMLStreamUtil() {
        super();
    }

    /**
     * The event is compared first so the name is only read when the event matches; StAX only
     * allows getLocalName on element-like events.
     */
    public static boolean isTag(XMLStreamReader xml, String name, XMLStreamEvent event) {
        return event == getEvent(xml) && name.equals(xml.getLocalName());
    }

    /**
     * Unlike XMLStreamReader.nextTag, this skips every other event, including non-blank text and
     * comments. It returns END_DOCUMENT instead of failing, so callers must not call it again once
     * the document has ended.
     */
    public static XMLStreamEvent nextTag(XMLStreamReader xml) throws XMLStreamException {
        XMLStreamEvent event = XMLStreamEvent.valueOf(xml.next());
        while (true) {
            switch (event) {
            case END_DOCUMENT:
            case START_ELEMENT:
            case END_ELEMENT:
                return event;
            default:
                event = XMLStreamEvent.valueOf(xml.next());
                break;
            }
        }
    }

    public static XMLStreamEvent getEvent(XMLStreamReader xml) {
        return XMLStreamEvent.valueOf(xml.getEventType());
    }

    /**
     * Linear scan over the allowed events; with no events passed it always throws.
     */
    public static void assertOneOf(XMLStreamReader xmlReader, XMLStreamEvent...expectedEvents) {
        XMLStreamEvent actual = getEvent(xmlReader);
        for (XMLStreamEvent expected : expectedEvents) {
            if (actual == expected) {
                return;
            }
        }
        
        throw new IllegalStateException("Expected on of "
        		+ Arrays.toString(expectedEvents)
        		+ " but was "
        		+ actual);
    }
    
    public static void assertTag(String localName, XMLStreamEvent event, XMLStreamReader xmlReader) {
        assertEquals(localName, xmlReader.getLocalName());
        assertEvent(event, xmlReader);
    }
    
    public static void assertTag(String nsURI, String localName, XMLStreamEvent event, XMLStreamReader xmlReader) {
        assertEquals(nsURI, xmlReader.getNamespaceURI());
        assertEquals(localName, xmlReader.getLocalName());
        assertEvent(event, xmlReader);
    }

    public static void assertEvent(XMLStreamEvent expected, XMLStreamReader xmlReader) {
        assertEquals(expected, XMLStreamEvent.valueOf(xmlReader.getEventType()));
    }
    
    /**
     * ObjectUtils.equals is null-safe, so two nulls count as equal and a single null fails.
     */
    public static void assertEquals(Object expected, Object actual) {
        assertState(ObjectUtils.equals(expected, actual), "Expected '%s' but was '%s'", expected, actual);
    }
    
    /**
     * The message is only formatted when the check fails.
     */
    public static void assertState(boolean expression, String msg, Object...args) {
        if (!expression) {
            throw new IllegalStateException(String.format(msg, args));
        }
    }
    
	/**
	 * A namespace is written only when requested and the QName has a non-empty URI. For example,
	 * QName("urn:x","a","p") with writeNamespace true writes p:a in urn:x; with false, or with a
	 * QName that has no namespace, it writes plain a.
	 */
	public static void writeStartElement(XMLStreamWriter xml, QName qName, boolean writeNamespace) throws XMLStreamException {
		if (writeNamespace && !"".equals(qName.getNamespaceURI())) {
			xml.writeStartElement(qName.getPrefix(), qName.getLocalPart(), qName.getNamespaceURI());
		} else {
			xml.writeStartElement(qName.getLocalPart());
		}
	}

	/**
	 * Same rule as writeStartElement, but note the writer's argument order here is prefix,
	 * namespace URI, then local name.
	 */
	public static void writeAttribute(XMLStreamWriter xml, QName qName, String value, boolean writeNamespace) throws XMLStreamException {
		if (writeNamespace && !"".equals(qName.getNamespaceURI())) {
			xml.writeAttribute(qName.getPrefix(), qName.getNamespaceURI(), qName.getLocalPart(), value);
		}
		else {
			xml.writeAttribute(qName.getLocalPart(), value);
		}
	}

}
