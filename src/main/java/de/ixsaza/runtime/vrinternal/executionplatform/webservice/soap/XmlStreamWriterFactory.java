/*
 * Supplies the XML-writing half of the SOAP parameter conversion: an object id scanner, an
 * XMLWriter over the StAX stream, and an adapter factory whose namespace handling is configured
 * from the marshaller options. Settings such as envelope namespace inheritance, the envelope QName
 * and null handling are read here, so the caller's option map decides the namespaces and how nulls
 * are written.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.soap;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.xml.IXmlNullHandlingStrategy;
import de.ixsaza.runtime.vrinternal.bind.xml.JavaToXMLValueConverter;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLMarshallerOptions;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLObjectIdScanner;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLWriter;
import de.ixsaza.runtime.vrinternal.bind.xml.XSIReferenceSupport;
import de.ixsaza.runtime.vrinternal.bind.xml.XmlNullHandlingStrategy;
import de.ixsaza.runtime.vrinternal.bind.xml.context.IBidiJavaToXmlMapping;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAdapterFactory;

import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XmlStreamWriterFactory implements
		IObjectGraphWriterFactory<XMLStreamWriter, XMLStreamException> {

	/**
	 * Does not need to do something important
	 */
	@Override
	public void disposeObjectGraphWriter(
			IObjectGraphWriter<XMLStreamException> builder) {

	}

	/**
	 * Creates an adapter factory to map between java an the xml serialization.
	 */
	@Override
	public IContextAdapterFactory createAdapterFactory(
			final Map<String, String> options, final ClassLoader classLoader) {
		NsPrefixRegistry nsPrefixRegistry = new NsPrefixRegistry(options);
		// The target namespace stays null unless envelope namespace inheritance is enabled and an
		// envelope QName option is also present.
		boolean inheritNs = XMLMarshallerOptions.INHERIT_ENVELOPE_NAMESPACE
				.getValue(options);
		String targetNs = null;
		if (inheritNs) {
			String optionValue = XMLMarshallerOptions.ENVELOPE_QNAME
					.getValue(options);
			if (optionValue != null) {
				// QName.valueOf parses the "{uri}local" form, so "{urn:a}Envelope" yields
				// namespace "urn:a"; a value without braces gives the empty namespace URI.
				QName envQName = QName.valueOf(optionValue);
				targetNs = envQName.getNamespaceURI();
			}

		}

		boolean writeVRNamespaces = XMLMarshallerOptions.WRITE_VISUAL_RULES_NAMESPACES
				.getValue(options);
		return new XMLAdapterFactory(
				IBidiJavaToXmlMapping.DefaultBidiJavaToXmlMapping.INSTANCE,
				nsPrefixRegistry,
				targetNs,
				writeVRNamespaces,
				classLoader);
	}

	/**
	 * Creates an visitor to scan the object id's
	 */
	@Override
	public IObjectGraphWriter<XMLStreamException> createObjectIdScanner(
			final Map<String, String> options) throws XMLStreamException {
		// The scanner gets its own XSIReferenceSupport and converter, separate from those of the
		// writer built in createObjectGraphWriter.
		return new XMLObjectIdScanner(new XSIReferenceSupport(),
				new JavaToXMLValueConverter());
	}

	/**
	 * create a writer for XMLStreamWriter
	 */
	@Override
	public IObjectGraphWriter<XMLStreamException> createObjectGraphWriter(
			XMLStreamWriter xmlStreamWriter, final Map<String, String> options)
			throws XMLStreamException {
		// The null-handling strategy is chosen from the options for each writer, so the same
		// factory can write nulls differently from call to call.
		IXmlNullHandlingStrategy nilStrategy = XmlNullHandlingStrategy
				.newNullHandlingStrategy(options);
		IObjectGraphWriter<XMLStreamException> xsw = new XMLWriter(
				xmlStreamWriter,
				null,
				null,
				new XSIReferenceSupport(),
				options,
				new JavaToXMLValueConverter(),
				nilStrategy);
		return xsw;
	}

}
