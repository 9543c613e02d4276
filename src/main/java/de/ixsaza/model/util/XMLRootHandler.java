/*
 * Reads an XML document only as far as its first element that is not an xmi:XMI wrapper, and
 * returns that element's name and attributes as a RootElement. The handler records the element and
 * then throws a private exception to abort parsing early. parseContents catches that exception as
 * the normal way to finish. It returns null when no such element appears.
 */
package de.ixsaza.model.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLRootHandler extends DefaultHandler {

    private RootElement rootElement;

    /**
     * It has a null message because it marks a normal stop, not an error.
     */
    private class StopParsingException extends SAXException {

        private static final long serialVersionUID = 1L;

        public StopParsingException() {
            super((String) null);
        }

    }

    /**
     * Keeps the SAX parser from closing a stream that the caller owns. In the URI variant,
     * try-with-resources closes it instead.
     */
    private static class CloseIgnoringInputStream extends FilterInputStream {

        protected CloseIgnoringInputStream(InputStream in) {
            super(in);
        }

        @Override
        public void close() throws IOException {
            // Stop from closing stream
        }

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException {
        // The check ignores case. An XMI wrapper is passed over so that its first child is
        // reported.
        if (!"xmi:XMI".equalsIgnoreCase(qName)) {
            rootElement = new RootElement(qName, attributes);
            throw new StopParsingException();
        }
    }

    public static RootElement parseContents(URI uri, URIConverter converter) throws IOException {
        // Any IOException from opening or reading the stream reaches the caller unchanged.
        try (InputStream stream = converter.createInputStream(uri)) {
            return parseContents(stream);
        }
    }

    public static RootElement parseContents(InputStream source)
        throws IOException {
        if (source == null) {
            throw new IllegalArgumentException("Arguments cannot be null.");
        }

        XMLRootHandler root = new XMLRootHandler();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // A null factory gives a null result, the same as finding no element.
            if (factory == null) {
                return null;
            }
            // This must run before newSAXParser so that the created parser gets the disabled
            // features.
            disableExternalEntities(factory);

            SAXParser parser = factory.newSAXParser();
            // A parser that does not recognize this property throws a SAXException, which is
            // rethrown as an IOException.
            parser.setProperty("http://apache.org/xml/properties/input-buffer-size", Integer.valueOf(2048));
            parser.parse(new CloseIgnoringInputStream(source), root);
        } catch (StopParsingException e) {
            // Parsing stopped once the root element was found.
        } catch (ParserConfigurationException|SAXException e) {
            // This is reached only for real failures, because StopParsingException is caught first
            // even though it is also a SAXException.
            throw wrap(e);
        }

        // This is null if the document has no element other than xmi:XMI.
        return root.rootElement;
    }

    private static void disableExternalEntities(SAXParserFactory factory) {
        String[] features = {
            "http://xml.org/sax/features/external-general-entities",
            "http://xml.org/sax/features/external-parameter-entities",
            "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        // Each feature is set on its own, so a parser that lacks one feature still gets the others
        // disabled.
        for (String feature : features) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException | SAXException e) {
                // feature not supported by this parser
            }
        }
    }

    /**
     * The message and stack trace are copied over, but the original exception is not attached as
     * the cause.
     */
    private static IOException wrap(Exception e) {
        IOException exception = new IOException(e.getMessage());
        exception.setStackTrace(e.getStackTrace());
        return exception;
    }

}
