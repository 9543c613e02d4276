/*
 * Streams IRequestData objects into one XML document, with a vr:records root and one vr:record
 * element per append. The header and root are written lazily on the first append or finish call.
 * Calling finish with no appends therefore still produces a closed, empty root. The factory method
 * picks the type code passed to RequestDataXmlProducer. Once finish has completed, any further
 * append or finish throws IllegalStateException.
 */
package de.ixsaza.runtime.persistence;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.vrinternal.reflection.DeepInstanceUtil;
import de.ixsaza.runtime.vrinternal.xml.RequestDataXmlProducer;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public final class RequestDataXmlSaver {

    private Writer writer;

    private XMLStreamWriter xmlWriter;

    private boolean initialized;

    private boolean finished;

    /**
     * Passed unchanged to RequestDataXmlProducer.writeXml, where its meaning is decided.
     */
    private int typeToSave;

    private RequestDataXmlSaver(Writer writer, int typeToSave) {
        this.writer = writer;
        this.typeToSave = typeToSave;
    }

    public static RequestDataXmlSaver createInParameterSaver(Writer writer) {
        return new RequestDataXmlSaver(writer, 1);
    }

    public static RequestDataXmlSaver createOutParameterSaver(Writer writer) {
        return new RequestDataXmlSaver(writer, 18);
    }

    public static RequestDataXmlSaver createInOutParameterSaver(OutputStreamWriter streamWriter) {
        return new RequestDataXmlSaver(streamWriter, 19);
    }

    private void ensureInitialized() throws XMLStreamException {
        if (finished) {
            throw new IllegalStateException("Document processing already finished.");
        }
        if (!initialized) {
            xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
            // Only an OutputStreamWriter exposes its charset, so only then is an explicit encoding
            // declared; other writers get the default declaration.
            if (writer instanceof OutputStreamWriter) {
                String encoding = determineEncoding();
                xmlWriter.writeStartDocument(encoding, "1.0");
            } else {
                xmlWriter.writeStartDocument();
            }
            // The root carries the vr and xsi namespace declarations, so every record written
            // beneath it can use both prefixes.
            xmlWriter.writeStartElement("vr:records");
            xmlWriter.setPrefix("vr", "http://www.visual-rules.com");
            xmlWriter.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            xmlWriter.writeNamespace("vr", "http://www.visual-rules.com");
            initialized = true;
        }
    }

    private String determineEncoding() {
        String result = "utf-8";
        if (writer instanceof OutputStreamWriter) {
            String writerEncoding = ((OutputStreamWriter) writer).getEncoding();
            if (writerEncoding != null && writerEncoding.length() > 0) {
                // Charset.forName turns the writer's historical name into the canonical one, which
                // is then lower-cased; for example, "UTF8" becomes "utf-8".
                result = Charset.forName(writerEncoding).toString().toLowerCase();
            }
        }
        return result;
    }

    public void append(IRequestData requestData) throws XMLStreamException, VRException {
        ensureInitialized();
        xmlWriter.writeStartElement("vr:record");
        DeepInstanceUtil.instance().deepInstance(requestData);
        new RequestDataXmlProducer().writeXml(requestData, xmlWriter, typeToSave);
        xmlWriter.writeEndElement();
    }

    public void finish() throws XMLStreamException {
        ensureInitialized();
        xmlWriter.writeEndElement();
        xmlWriter.writeEndDocument();
        // Flushed so that everything reaches the Writer; the Writer itself is not closed here.
        xmlWriter.flush();
        finished = true;
    }

}
