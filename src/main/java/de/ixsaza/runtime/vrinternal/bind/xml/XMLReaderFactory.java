/*
 * Builds XMLReader instances over a StAX stream reader opened on the input's stream, and supplies
 * the adapter factory the binding uses with them. Each reader gets its own XMLInputFactory,
 * reference support and value converter, so no parser state is shared between readings. Inputs are
 * read once and the factory itself releases nothing.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.InputStreamSource;
import de.ixsaza.runtime.vrinternal.bind.xml.context.IBidiJavaToXmlMapping;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAdapterFactory;

import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReaderFactory implements IObjectGraphReaderFactory<InputStreamSource, XMLStreamException> {

    /**
     * Used only by createAdapterFactory; the no-argument constructor supplies
     * DefaultBidiJavaToXmlMapping.INSTANCE.
     */
    private final IBidiJavaToXmlMapping mapping;

    public XMLReaderFactory() {
        this(IBidiJavaToXmlMapping.DefaultBidiJavaToXmlMapping.INSTANCE);
    }

    public XMLReaderFactory(IBidiJavaToXmlMapping mapping) {
        this.mapping = mapping;
    }

    @Override
    public IObjectGraphReader<XMLStreamException> createObjectGraphReader(InputStreamSource input,
            Map<String, String> options) throws XMLStreamException {
        String encoding = input.getEncoding();

        XMLInputFactory factory = XMLInputFactory.newInstance();
        // External entities are switched off for every reader; secure processing is requested too,
        // but a parser that rejects that property throws, the exception is ignored and the reader
        // is still created.
        factory.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE);
        try {
            factory.setProperty("http://javax.xml.XMLConstants/feature/secure-processing", Boolean.TRUE);
        } catch (Exception e) {
            // do nothing if property is not supported by xml parser
        }
        XMLStreamReader xml;
        // Without a declared encoding the parser works out the encoding from the stream itself.
        if (encoding == null) {
            xml = factory.createXMLStreamReader(input.getInputStream());
        } else {
            xml = factory.createXMLStreamReader(input.getInputStream(), encoding);
        }

        // The envelope and other options are not read here; XMLReader takes them from the options
        // map.
        return new XMLReader(xml, new XSIReferenceSupport(), options, new XMLToJavaValueConverter());
    }

    /**
     * Nothing is closed here, so XMLReader.dispose is the only way its stream reader gets closed.
     */
    @Override
    public void disposeObjectGraphReader(IObjectGraphReader<XMLStreamException> provider) {
        // nothing to dispose
    }

    @Override
    public boolean isAllowSeveralReadings(InputStreamSource input, Map<String, String> options)
            throws XMLStreamException {
        // Always false whatever the input or options, so callers must not read the same input
        // twice.
        return false;
    }

    @Override
    public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
        // A new NsPrefixRegistry is built on each call, so adapter factories do not share prefix
        // registrations.
        return new XMLAdapterFactory(mapping, new NsPrefixRegistry(null), null,
                null, classLoader);
    }
}
