/*
 * Iterates over the records in an XML stream, turning each into a new instance of a given
 * IRequestData type. The first call to hasNext or next advances the reader to the first input or
 * record start tag and prefetches one element. Each next returns the prefetched element and
 * immediately reads the following one, so the reader stays one record ahead. Iteration ends once
 * XMLRequestDataPopulator reports that it populated nothing.
 */
package de.ixsaza.runtime.persistence;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.xml.XMLRequestDataPopulator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class RequestDataXmlLoader implements Iterator {

    private final XMLStreamReader xmlReader;

    private final Class requestDataType;

    /**
     * Null once the stream is exhausted.
     */
    private IRequestData prefetchedElement;

    /**
     * Set before scanning, so if init throws, the next call does not rescan and hasNext then
     * reports false.
     */
    private boolean initDone;

    private RequestDataXmlLoader(Class expectedRequestDataType, XMLStreamReader xmlReader) {
        if (expectedRequestDataType == null || xmlReader == null) {
            throw new IllegalArgumentException("Null values are not allowed.");
        }
        // Checked here so that a wrong type fails at construction instead of at the cast in
        // readNextElement.
        if (!IRequestData.class.isAssignableFrom(expectedRequestDataType)) {
            throw new IllegalArgumentException("Expected data type has to be an instance of IRequestData.");
        }
        this.xmlReader = xmlReader;
        this.requestDataType = expectedRequestDataType;
    }

    public static RequestDataXmlLoader createRequestDataLoader(Class expectedRequestDataType, XMLStreamReader xmlReader) {
        return new RequestDataXmlLoader(expectedRequestDataType, xmlReader);
    }

    public boolean hasNext() {
        if (!initDone) {
            init();
        }
        return prefetchedElement != null;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public Object next() {
        if (!initDone) {
            init();
        }
        if (prefetchedElement == null) {
            throw new NoSuchElementException();
        }
        Object result = prefetchedElement;
        // Reads ahead before returning; if reading the following record fails, this call throws
        // and the element already held is not returned.
        readNextElement();
        return result;
    }

    public void finish() {
        // only drops the prefetched element; the rest of the document is not consumed
        prefetchedElement = null;
    }

    private void readNextElement() {
        try {
            // A new instance per record, so elements handed out earlier are never overwritten.
            prefetchedElement = (IRequestData) CreationUtil.createInstance(requestDataType);
            XMLRequestDataPopulator requestDataPopulator = new XMLRequestDataPopulator();
            // A false result means no further record, so the empty instance is dropped and hasNext
            // turns false.
            if (!requestDataPopulator.populate(prefetchedElement, xmlReader)) {
                prefetchedElement = null;
            }
        } catch (Exception e) {
            throw new VRRuntimeException("Can't create a request data instance of type '"
                    + requestDataType.getName() + "'.", e);
        }
    }

    private void init() {
        initDone = true;
        try {
            // The current event is tested before advancing, so a reader already on the start tag
            // stays there. If no such tag exists, the loop stops at the end of the stream and
            // readNextElement still runs.
            do {
                int eventType = xmlReader.getEventType();
                if (eventType == XMLStreamConstants.START_ELEMENT) {
                    String tag = xmlReader.getName().getLocalPart();
                    if ("input".equals(tag) || "record".equals(tag)) {
                        break;
                    }
                }
                xmlReader.next();
            } while (xmlReader.hasNext());
        } catch (XMLStreamException e) {
            throw new VRRuntimeException("Can't create XML reader.", e);
        }
        readNextElement();
    }

}
