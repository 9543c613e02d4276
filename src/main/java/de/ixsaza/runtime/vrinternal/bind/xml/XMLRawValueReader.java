package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueReader;
import de.ixsaza.runtime.vrinternal.bind.Values;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * IValueReader providing raw String value for a Tag. Nested tags with attributes, namespaces etc is taken into
 * consideration
 * 
 */
public class XMLRawValueReader implements IValueReader<String, XMLStreamException> {
    private XMLStreamReader xml;

    public XMLRawValueReader(XMLStreamReader xml) {
	this.xml = xml;
    }

    @Override
    public boolean isNullValue(AbstractTypedContext context) throws XMLStreamException {
	// Raw content is never treated as null; an empty element gives an empty string.
	return false;
    }

    @Override
    public IValue<String> readReferenceValue(AbstractTypedContext context) throws XMLStreamException {
	throw new UnsupportedOperationException();
    }

    /**
     * Copies everything between the current start tag and its matching end tag as XML text, then
     * moves the cursor to the next tag. Nesting depth is tracked, so a nested element with the same
     * local name is copied as well.
     */
    @Override
    public IValue<String> readSimpleValue(AbstractTypedContext context) throws XMLStreamException {
	// Output uses the input's declared encoding (UTF-8 if unknown) so the bytes decode back correctly in build().
	XMLBuilder valueBuilder = new XMLBuilder(xml.getEncoding() != null ? xml.getEncoding() : "UTF-8");
	XMLStreamWriter xmlWriter = valueBuilder.getXmlWriter();
	String elementName = xml.getLocalName();
	XMLStreamEvent event = XMLStreamEvent.valueOf(xml.next());
	int depth = 0;
	while (depth > 0 || !(XMLStreamUtil.isTag(xml, elementName, XMLStreamEvent.END_ELEMENT))) {
	    switch (event) {
	    case START_ELEMENT:
		depth++;
		handleStartElement(xmlWriter);
		break;
	    case END_ELEMENT:
		depth--;
		xmlWriter.writeEndElement();
		break;
	    case COMMENT:
		xmlWriter.writeComment(xml.getText());
		break;
	    case CDATA:
		xmlWriter.writeCData(xml.getText());
		break;
	    default: // other events, copied only if they carry text
		if (xml.hasText()) {
		    xmlWriter.writeCharacters(xml.getText());
		}
		break;
	    }
	    event = XMLStreamEvent.valueOf(xml.next());
	}
	// Leaves the reader on the next tag after the end tag, as callers expect after reading a
	// value.
	XMLStreamUtil.nextTag(xml);
	String rawContentValue = valueBuilder.build();
	return Values.wrap(rawContentValue);
    }

    /**
     * Re-emits the element with its own namespace declarations and attributes so the copied
     * fragment keeps its prefixes.
     */
    private void handleStartElement(XMLStreamWriter xmlWriter) throws XMLStreamException {
	String elementNamespaceURI = xml.getNamespaceURI();
	if (elementNamespaceURI == null) {
	    xmlWriter.writeStartElement(xml.getLocalName());
	} else {
	    xmlWriter.writeStartElement(xml.getPrefix(), xml.getLocalName(), elementNamespaceURI);
	}

	for (int i = 0; i < xml.getNamespaceCount(); i++) {
	    String prefix = xml.getNamespacePrefix(i);
	    String namespaceURI = xml.getNamespaceURI(i);
	    xmlWriter.writeNamespace(prefix, namespaceURI);
	}
	for (int i = 0; i < xml.getAttributeCount(); i++) {
	    QName attrName = xml.getAttributeName(i);
	    String prefix = attrName.getPrefix();
	    xmlWriter.writeAttribute(prefix, attrName.getNamespaceURI(), attrName.getLocalPart(),
		    xml.getAttributeValue(i));
	}
    }

    /**
     * Collects the written XML into a byte buffer and turns it into a String once.
     */
    private static class XMLBuilder {

	private static final int INITIAL_BUFFER_SIZE = 256;

	private final String encoding;

	private final XMLStreamWriter xmlWriter;

	private final ByteArrayOutputStream outStream;

	public XMLBuilder(String encoding) throws XMLStreamException {
	    this.encoding = encoding;
	    XMLOutputFactory factory = XMLOutputFactory.newFactory();
	    this.outStream = new ByteArrayOutputStream(INITIAL_BUFFER_SIZE);
	    this.xmlWriter = factory.createXMLStreamWriter(outStream, encoding);
	}

	public XMLStreamWriter getXmlWriter() {
	    return xmlWriter;
	}

	public String build() throws XMLStreamException {
	    // The writer must be flushed and closed before reading the buffer, or trailing output is
	    // missing.
	    xmlWriter.flush();
	    xmlWriter.close();
	    String contentString = null;
	    // An unsupported encoding yields null instead of an exception.
	    try {
		contentString = outStream.toString(encoding);
	    } catch (UnsupportedEncodingException e) {

	    }
	    return contentString;
	}
    }
}
