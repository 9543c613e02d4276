/*
 * Converts rule parameters between StAX streams and a name-to-value map for the SOAP path. Reading
 * runs an ObjectGraphConverter from XmlStreamReaderFactory to JavaBeanWriterFactory. Writing runs
 * one from JavaBeanReaderFactory to XmlStreamWriterFactory. Both get the options for their own
 * direction and the class loader given at construction. The same instance serves first as input
 * reader and then, after execution, as output writer.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.soap;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.ObjectGraphConverter;
import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanWriterFactory;
import de.ixsaza.runtime.vrinternal.executionplatform.IRuleInputReader;
import de.ixsaza.runtime.vrinternal.executionplatform.IRuleOutputReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Maps a requestData model to / from xml streams by deriving XmlStreamReader /
 * XmlStreamWriter instances from it.
 */
public class XmlStreamParameterHandler implements IRuleInputReader,
		IRuleOutputReader {
	/**
	 * XmlStreamReaderFactory reports that this stream cannot be read several times.
	 */
	private XMLStreamReader requestReader;
	private Map<String, String> unmarshallerOptions;
	private ObjectGraphConverter<XMLStreamReader, XMLStreamException, Map<String, Object>, RuntimeException> unmarshaller;
	private XMLStreamWriter responseWriter;
	private Map<String, String> marshallerOptions;
	private ObjectGraphConverter<Map<String, Object>, RuntimeException, XMLStreamWriter, XMLStreamException> marshaller;

	private ClassLoader classLoader;

	public XmlStreamParameterHandler(
			final XMLStreamReader requestReader,
			final Map<String, String> unmarshallerOptions,
			final XMLStreamWriter responseWriter,
			final Map<String, String> marshallerOptions,
			final ClassLoader classLoader) {
		this.requestReader = requestReader;
		this.unmarshallerOptions = unmarshallerOptions;
		this.unmarshaller = new ObjectGraphConverter<XMLStreamReader, XMLStreamException, Map<String, Object>, RuntimeException>(
				new XmlStreamReaderFactory(), new JavaBeanWriterFactory());

		this.responseWriter = responseWriter;
		// The caller's map is kept, not copied, so the put below changes it for the caller too,
		// and the map must be modifiable; an unmodifiable one makes the constructor throw
		// UnsupportedOperationException.
		this.marshallerOptions = marshallerOptions;
		// the response is written into a surrounding document, so no XML declaration
		this.marshallerOptions.put(
				"vr.bind.marshaller.xml.omitXMLDeclaration",
				Boolean.TRUE.toString());
		this.marshaller = new ObjectGraphConverter<Map<String, Object>, RuntimeException, XMLStreamWriter, XMLStreamException>(
				new JavaBeanReaderFactory(), new XmlStreamWriterFactory());

		this.classLoader = classLoader;
	}

	@Override
	public Map<String, Object> readFromSource(final List<IParameterInfo> args,
		    final IRequestData requestData) throws Exception {
		// The converter fills this fresh map in place; the method returns it, empty if the
		// converter adds nothing.
		Map<String, Object> out = new HashMap<String, Object>();
		this.unmarshaller.convert(args, this.requestReader, out,
				this.unmarshallerOptions, this.classLoader);
		return out;
	}

	@Override
	public void writeToTarget(final List<IParameterInfo> args,
			final Map<String, Object> result,
			final IRequestData requestData) throws Exception {
		// Here the result map is the converter's source and the response writer its target, the
		// reverse of readFromSource.
		this.marshaller.convert(args, result, this.responseWriter,
				this.marshallerOptions, this.classLoader);
	}

}
