/*
 * Writes one IRequestData per call as an input or output XML element to a Writer. Each call builds
 * a new XMLStreamWriter over the same Writer, writes no document declaration and flushes at the
 * end. Repeated calls therefore append sibling fragments rather than forming one document. By
 * default the element uses the vr prefix and its namespace. setNamespace replaces both, and a null
 * prefix or URI produces an unqualified element.
 */
package de.ixsaza.runtime.persistence;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.vrinternal.xml.RequestDataXmlProducer;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public final class VRRequestSaver {

    private Writer writer;

    private String namespaceURI;

    private String prefix;

    private VRRequestSaver(Writer writer) {
        this.writer = writer;
        this.namespaceURI = "http://www.visual-rules.com";
        this.prefix = "vr";
    }

    public void appendAsInput(IRequestData requestData) throws XMLStreamException, VRException {
        XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
        writeStartElement(xmlWriter, "input");
        // The type codes 1 here and 18 in appendAsOutput are passed unchanged to
        // RequestDataXmlProducer.writeXml.
        append(xmlWriter, requestData, 1);
        xmlWriter.writeEndElement();
        // Flushed but not closed, so the Writer stays open for further calls.
        xmlWriter.flush();
    }

    public void appendAsOutput(IRequestData requestData) throws XMLStreamException, VRException {
        XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
        writeStartElement(xmlWriter, "output");
        append(xmlWriter, requestData, 18);
        xmlWriter.writeEndElement();
        xmlWriter.flush();
    }

    private void writeStartElement(XMLStreamWriter writer, String startTag) throws XMLStreamException {
        if (namespaceURI != null && prefix != null) {
            // The prefix is bound before the element is started so that it is written with that
            // prefix; both namespace declarations then become attributes of this same element.
            writer.setPrefix(prefix, namespaceURI);
            writer.writeStartElement(namespaceURI, startTag);
            writer.writeNamespace(prefix, namespaceURI);
            writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        } else {
            writer.writeStartElement(startTag);
        }
    }

    public void setNamespace(String prefix, String namespaceURI) {
        this.prefix = prefix;
        this.namespaceURI = namespaceURI;
    }

    public static VRRequestSaver createRequestSaver(Writer writer) {
        return new VRRequestSaver(writer);
    }

    private void append(XMLStreamWriter writer, IRequestData requestData, int typeToSave) throws XMLStreamException,
            VRException {
        RequestDataXmlProducer producer = new RequestDataXmlProducer();
        producer.writeXml(requestData, writer, typeToSave);
    }

}
