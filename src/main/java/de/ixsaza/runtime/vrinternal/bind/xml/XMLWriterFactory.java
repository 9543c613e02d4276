/*
 * Builds the XML pieces of the binding: an object id scanner, a writer bound to an output stream,
 * and the adapter factory that maps Java contexts to XML names and namespaces. Writers get a StAX
 * writer with namespace repairing on and also receive the raw output stream for unescaped content,
 * and disposeObjectGraphWriter expects a writer created here.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.OutputStreamSource;
import de.ixsaza.runtime.vrinternal.bind.xml.context.IBidiJavaToXmlMapping;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAdapterFactory;

import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriterFactory implements IObjectGraphWriterFactory<OutputStreamSource<?>, XMLStreamException>{
  /**
   * Java-to-XML mapping handed to every adapter factory; the no-argument constructor uses the
   * default mapping.
   */
  private final IBidiJavaToXmlMapping mapping;

	public XMLWriterFactory(){
	  this(IBidiJavaToXmlMapping.DefaultBidiJavaToXmlMapping.INSTANCE);
  }
	
	public XMLWriterFactory(IBidiJavaToXmlMapping mapping){
	  this.mapping = mapping;
  }
	
	@Override
  public IObjectGraphWriter<XMLStreamException> createObjectIdScanner(Map<String, String> options)
	    throws XMLStreamException {
		// The scanner gets its own reference support and value converter; the options are not
		// read.
		return new XMLObjectIdScanner(new XSIReferenceSupport(),createValueConverter());
  }
	
	@Override
	public IObjectGraphWriter<XMLStreamException> createObjectGraphWriter(OutputStreamSource<?> output, Map<String, String> options) throws XMLStreamException {
		IXmlNullHandlingStrategy nilStrategy = XmlNullHandlingStrategy.newNullHandlingStrategy(options);
		
		// UTF-8 is used when the output names no encoding, and the same name goes to the StAX
		// writer, the XML declaration and raw byte writes.
		String encoding = output.getEncoding() == null ? "UTF-8": output.getEncoding();
    XMLOutputFactory factory  = XMLOutputFactory.newInstance();
    // Namespace repairing lets the StAX writer declare prefixes itself for the names it writes.
    factory.setProperty("javax.xml.stream.isRepairingNamespaces", Boolean.TRUE);
    XMLStreamWriter xml;
    if (encoding == null) {
      xml = factory.createXMLStreamWriter(output.getOutputStream());
    } else {
      xml = factory.createXMLStreamWriter(output.getOutputStream(), encoding);
		}
    // The raw output stream is passed as well, so raw values can bypass escaping on the same
    // stream.
    return new XMLWriter(xml, output.getOutputStream(), encoding,
        new XSIReferenceSupport(), options, createValueConverter(), nilStrategy);
	}

	/**
	 * Subclasses can override this to change how Java values become XML strings, for both the
	 * scanner and the writer.
	 */
	protected IValueConverter<? super Object, String> createValueConverter() {
    return new JavaToXMLValueConverter();
  }

	/**
	 * Casts the argument, so only writers created by createObjectGraphWriter may be passed here.
	 */
	@Override
  public void disposeObjectGraphWriter(IObjectGraphWriter<XMLStreamException> builder) {
		((XMLWriter) builder).dispose();
  }
	
	@Override
	public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader loader) {
    NsPrefixRegistry nsPrefixRegistry = new NsPrefixRegistry(options);

    // With the inherit option, the envelope's namespace URI becomes the target namespace, e.g.
    // "{urn:x}Env" gives urn:x; otherwise it stays null.
    boolean inheritNs = XMLMarshallerOptions.INHERIT_ENVELOPE_NAMESPACE.getValue(options);
    String targetNs = null;
    if (inheritNs) {
      String value = XMLMarshallerOptions.ENVELOPE_QNAME.getValue(options);
      if (value != null) {
        QName envQName = QName.valueOf(value);
        targetNs = envQName.getNamespaceURI();
      }
    }
    boolean writeVRNamespaces = XMLMarshallerOptions.WRITE_VISUAL_RULES_NAMESPACES.getValue(options);
	  return new XMLAdapterFactory(mapping, nsPrefixRegistry, targetNs, writeVRNamespaces, loader);
  }
}
