/*
 * Supplies the XML-reading half of the SOAP parameter conversion. Each reader wraps the StAX
 * stream in an XMLReader with a new XSIReferenceSupport and XMLToJavaValueConverter. The adapter
 * factory maps between Java and XML with the default bidirectional mapping. Readers are marked
 * single-pass and need no disposal work.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.soap;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLReader;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLToJavaValueConverter;
import de.ixsaza.runtime.vrinternal.bind.xml.XSIReferenceSupport;
import de.ixsaza.runtime.vrinternal.bind.xml.context.IBidiJavaToXmlMapping;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAdapterFactory;

import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlStreamReaderFactory implements
		IObjectGraphReaderFactory<XMLStreamReader, XMLStreamException> {

	/**
	 * Creates an object graph reader for given xml stream
	 */
	@Override
	public IObjectGraphReader<XMLStreamException> createObjectGraphReader(
			XMLStreamReader xmlStreamReader, Map<String, String> options)
			throws XMLStreamException
	{
		// Every call builds a new XMLReader with new helper objects; none are shared between
		// calls.
		IObjectGraphReader<XMLStreamException> xmlReader = new XMLReader(
				xmlStreamReader,
				new XSIReferenceSupport(),
				options,
				new XMLToJavaValueConverter());
		return xmlReader;
	}

	/**
	 * A stream reader can only be read once
	 */
	@Override
	public boolean isAllowSeveralReadings(XMLStreamReader input,
			Map<String, String> options) throws XMLStreamException
	{
		// The answer is false whatever the stream or options.
		return false;
	}

	/**
	 * Does not need to do something important
	 */
	@Override
	public void disposeObjectGraphReader(IObjectGraphReader<XMLStreamException> provider) {

	}

	/**
	 * Creates an adapter factory to map between java an the xml serialization.
	 */
	@Override
	public IContextAdapterFactory createAdapterFactory(
			final Map<String, String> options, final ClassLoader classLoader) {
		// The prefix registry gets no options and no target namespace is passed, unlike
		// XmlStreamWriterFactory, which derives both from the marshaller options.
		return new XMLAdapterFactory(
				IBidiJavaToXmlMapping.DefaultBidiJavaToXmlMapping.INSTANCE,
				new NsPrefixRegistry(null), null, null, classLoader);
	}

}
