/*
 * Serializes an object graph to XML through a StAX XMLStreamWriter. A traversal drives it with
 * callbacks that hand it binding contexts for parameters, attributes, collections and maps. Start
 * tags are written lazily: writeStartElements walks up the context chain, opens every writable
 * ancestor not yet written (outermost first) and marks each as written. Elements with no content
 * therefore appear only when a value, a null representation or an option forces them, and each end
 * callback closes an element only if it was actually opened. Attribute values must be written
 * while their owner's start tag is still open, so list-valued attributes are buffered until their
 * collection ends. Raw values skip StAX escaping by going straight to the underlying output
 * stream.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IReferenceWriter;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.util.IObjectIdSupport;
import de.ixsaza.runtime.vrinternal.bind.util.IReferenceSupport;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractXMListElementContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAttributeContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLElement;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLElementContex;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRawValueContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRepresentation;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLStructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLTargetType;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLUnwrappedCollectionContext;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriter extends AbstractReferenceSupportingXMLHandler<XMLStreamException>
    implements IObjectGraphWriter<XMLStreamException>, IReferenceSupport, IObjectIdSupport {
  /**
   * Both QNames share the XML Schema instance namespace and prefix; initRootElement declares that
   * namespace from NIL, and TYPE names the xsi:type attribute written when a runtime type differs
   * from the declared one.
   */
  private static final QName NIL = new QName("http://www.w3.org/2001/XMLSchema-instance",
      "nil", "xsi");
  private static final QName TYPE = new QName("http://www.w3.org/2001/XMLSchema-instance",
      "type", "xsi");

  /**
   * Not final because dispose clears it; it is passed to each XMLStreamUtil write and also gates
   * the extra namespace declarations in initRootElement.
   */
  private boolean writeNamespaces;
  /**
   * When set, parameters and attributes that produced no output are still opened as elements (see
   * endParameter and endAttribute).
   */
  private final boolean writeUnresolvableReferences;

  private XMLStreamWriter xml;
  /**
   * Present only when an underlying output stream was given; without it, raw values fall back to
   * escaped writeCharacters.
   */
  private XMLOutputStreamWriter xmlStreamWriter;

  /**
   * Null when no envelope option is set; then the first element under the root receives the
   * namespace declarations instead of an envelope element.
   */
  private final QName envelopeQName;
  private final IValueConverter<? super Object, String> valueConverter;
  private final IXmlNullHandlingStrategy nilStrategy;

  public XMLWriter(
      XMLStreamWriter xml,
      OutputStream underlyingOutputStream,
      String encoding,
      IXMLReferenceSupport referenceSupport,
      Map<String, String> options,
      IValueConverter<? super Object, String> valueConverter,
      IXmlNullHandlingStrategy nilStrategy) throws XMLStreamException {
    super(referenceSupport);
    this.xml = xml;
    this.valueConverter = valueConverter;
    this.nilStrategy = nilStrategy;
    // The option is a string in QName.valueOf form, for example "{urn:x}Env" yields namespace
    // urn:x and local part Env.
    String envelopeQName = XMLMarshallerOptions.ENVELOPE_QNAME.getValue(options);
    this.envelopeQName = envelopeQName == null ? null : QName.valueOf(envelopeQName);
    this.writeNamespaces = XMLMarshallerOptions.WRITE_NAMESPACES.getValue(options);
    if (underlyingOutputStream != null) {
      this.xmlStreamWriter = new XMLOutputStreamWriter(xml, underlyingOutputStream, encoding);
    }
    // The declaration has to be the first output, so it is written here before any callback can
    // open an element.
    if (!XMLMarshallerOptions.OMIT_XML_DECLARATION.getValue(options)) {
      xml.writeStartDocument(encoding, "1.0");
    }
    this.writeUnresolvableReferences =
        XMLMarshallerOptions.WRITE_UNRESOLVABLE_REFERENCES.getValue(options);
  }

  /**
   * Flush and close errors are swallowed so a failing flush still lets close run; the stream
   * writer reference is then dropped, so this writer cannot write afterwards.
   */
  public void dispose() {
    try {
      xml.flush();
    } catch (XMLStreamException e) {
      // ignored
    }

    try {
      xml.close();
    } catch (XMLStreamException e) {
      // ignored
    }

    writeNamespaces = false;
    xml = null;
  }

  @Override
  public List<ParameterContext> getPreferedParameterOrder(RootContext context) {
    // Parameters are traversed in the order the XML features sort them, which fixes the element
    // order in the output.
    final XMLRootContext xmlContext = context.adapt(XMLRootContext.class);
    return xmlContext.getXMLFeatures().getSortedFeatures();
  }

  @Override
  public void startParameters(RootContext context, List<ParameterContext> parameterContexts)
      throws XMLStreamException {
    super.startParameters(context, parameterContexts);
    // With an envelope, its start tag and the namespace declarations are written at once, before
    // any parameter, so all parameter elements nest inside it.
    if (envelopeQName != null) {
      XMLRootContext xmlRootContext = context.adapt(XMLRootContext.class);
      QName prefixedEnvelopeQName = xmlRootContext.getPrefixedQName(envelopeQName);
      XMLStreamUtil.writeStartElement(xml, prefixedEnvelopeQName, writeNamespaces);
      initRootElement(xmlRootContext);
    }
  }

  @Override
  public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
      List<ParameterContext> unhandledContexts) throws XMLStreamException {
    // Closes the envelope after all parameter elements and before the base class handles the
    // unhandled contexts.
    if (envelopeQName != null) {
      xml.writeEndElement();
    }

    super.endParameters(context, parameterContexts, unhandledContexts);
  }

  @Override
  public void endParameter(ParameterContext context) throws XMLStreamException {
    // Forces the parameter's element open even if no value was written, so an empty parameter
    // still appears; with an envelope this happens only when unresolvable references are to be
    // written.
    if (envelopeQName == null || writeUnresolvableReferences) {
      writeStartElements(context);
    }
    AbstractNamedXMLContext xmlElementContex = context.adapt(AbstractNamedXMLContext.class);
    if (xmlElementContex != null) {
      writeEndElement(xmlElementContex);
    }

    super.endParameter(context);
  }

  private void writeEndElement(AbstractNamedXMLContext xmlContext) throws XMLStreamException {
    // Only elements this writer actually opened are closed, keeping start and end tags balanced
    // when lazy opening was never triggered.
    if (xmlContext.isWritableElement() && xmlContext.isWritten()) {
      writeStartElements(xmlContext.getContext());
      xml.writeEndElement();
    }
  }

  @Override
  public List<AttributeContext> getPreferedAttributeOrder(StructureContext ctx) {
    final XMLStructureContext xmlContext = ctx.adapt(XMLStructureContext.class);
    return xmlContext.getXMLFeatures().getSortedFeatures();
  }

  @Override
  public void endAttribute(final AttributeContext context) throws XMLStreamException {
    final AbstractTypedXMLContext xmlContext = context.adapt(AbstractTypedXMLContext.class);

    // An attribute that produced no output gets an empty element only when unresolvable references
    // are written, its null strategy is not SKIP, and it does not belong to a synthetic unwrapped
    // collection.
    boolean notWrittenAndWritableAttribute = !xmlContext.isWritten() && writeUnresolvableReferences;

    if (notWrittenAndWritableAttribute) {
      boolean attributeToWrite = nilStrategy.getNilHandlingOption(xmlContext) != XMLNullRepresentation.SKIP;
      attributeToWrite = attributeToWrite && !isAttributeOfSyntheticType(context);
      if (attributeToWrite) {
        writeStartElements(context);
      }
    }

    final AbstractNamedXMLContext xmlElementContex = context.adapt(AbstractNamedXMLContext.class);
    if (xmlElementContex != null) {
      writeEndElement(xmlElementContex);
    }

    super.endAttribute(context);
  }

  /**
   * Climbs three parent levels from the attribute to reach a possible collection context, then
   * checks whether that collection's owner adapts to an unwrapped collection whose XML target is
   * synthetic; any other shape returns false.
   */
  private static boolean isAttributeOfSyntheticType(final AttributeContext context) {
    AbstractContext collectionContext = context.getParentContext().getParentContext().getParentContext();
    boolean inSyntheticCollection = false;
    if (collectionContext instanceof CollectionContext) {
      final AbstractTypedContext syntheticContext = ((CollectionContext) collectionContext).getParentContext();
      XMLUnwrappedCollectionContext adapt = syntheticContext.adapt(XMLUnwrappedCollectionContext.class);
      inSyntheticCollection = adapt != null && adapt.getXMLTarget().isSynthetic();
    }

    return inSyntheticCollection;
  }

  @Override
  public void writeSimpleValue(AbstractTypedContext context, IValue<Object> value) throws XMLStreamException {
    final boolean isSet = value.isSet();
    // An unset value is converted as null, so the null representation rules further down apply to
    // it.
    final String xmlValue = valueConverter.convert(context, isSet ? value.get() : null);

    // Records the converted string as the current object's id before anything is written, for the
    // id and reference support.
    setCurrentObjectsId(context, xmlValue);

    writeSimpleValue0(context, isSet, xmlValue);
  }

  private void writeSimpleValue0(AbstractTypedContext context, final boolean isSet, final String xmlValue)
      throws XMLStreamException {
    AbstractXMListElementContext xmlListElementContext = context.adapt(AbstractXMListElementContext.class);
    AbstractTypedXMLContext xmlContext;
    final int listElementIndex;
    // A list element is written through its parent's XML context, and its element index drives
    // separators and buffering; -1 marks a plain, non-list value.
    if (xmlListElementContext == null) {
      xmlContext = context.adapt(AbstractTypedXMLContext.class);
      listElementIndex = -1;
    } else {
      xmlContext = xmlListElementContext.getParentXMLContex();
      listElementIndex = xmlListElementContext.getContext().getElementIndex();
    }

    XMLTargetType type = xmlContext.getXMLTarget().getType();
    // Only ELEMENT targets write anything for an unset value, and only when minOccurs > 0, so a
    // required element still gets its nil or empty form; unset attribute and text values are
    // omitted.
    switch (type) {
    case ATTRIBUTE:
      if (isSet) {
        writeAttributeValue((XMLAttributeContext) xmlContext, xmlValue, listElementIndex);
      }
      break;
    case ELEMENT:
      if (isSet) {
        writeElementValue(xmlContext, (XMLElement) xmlContext.getXMLTarget(), xmlValue, false, listElementIndex);
      } else if (((XMLElement) xmlContext.getXMLTarget()).getMinOccurs() > 0) {
        writeElementValue(xmlContext, (XMLElement) xmlContext.getXMLTarget(), xmlValue, false, listElementIndex);
      }
      break;
    case VALUE:
      if (isSet) {
        writeValue(xmlContext, xmlValue, listElementIndex);
      }
      break;
    default:
      throw new IllegalStateException();
    }
  }

  private void writeAttributeValue(XMLAttributeContext xmlContext, final String xmlValue,
      final int listElementIndex) throws XMLStreamException {
    String value = xmlValue;
    // A null value becomes an empty attribute only under the EMPTY strategy; every other strategy
    // omits the attribute.
    if (value == null) {
      XMLNullRepresentation handling = nilStrategy.getNilHandlingOption(xmlContext);
      switch (handling) {
      case EMPTY:
        value = "";
        break;
      default:
        break;
      }
    }
    if (value == null) {
      return;
    }

    // A single attribute needs its owner's start tag still open, so the owner's chain is opened
    // first; list items are only buffered here and joined in endCollectionObject.
    if (listElementIndex == -1) {
      writeStartElements(xmlContext.getContext().getParentContext());
      XMLStreamUtil.writeAttribute(xml, xmlContext.getQName(), value, writeNamespaces);
    } else {
      xmlContext.getListAttributeValuesBuffer().add(xmlValue);
    }
  }

  /**
   * Joins the non-null, non-empty values with single spaces and drops the trailing one, e.g. ["a",
   * "", null, "b"] gives "a b"; when nothing remains, neither the attribute nor the owner's start
   * tags are written.
   */
  private void writeAttributeValues(XMLAttributeContext xmlContext, final List<String> values)
      throws XMLStreamException {
    final StringBuilder sb = new StringBuilder();
    for (String value : values) {
      if (value != null && !value.isEmpty()) {
        sb.append(value);
        sb.append(' ');
      }
    }
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
      writeStartElements(xmlContext.getContext().getParentContext());
      XMLStreamUtil.writeAttribute(xml, xmlContext.getQName(), sb.toString(), writeNamespaces);
    }
  }

  private void writeElementValue(AbstractTypedXMLContext xmlContext, XMLElement xmlElement, final String xmlValue,
      boolean isPlainValue, final int listElementIndex) throws XMLStreamException {
    // Null handling: EMPTY opens the element with no content, SKIP writes nothing, and every other
    // strategy opens it with xsi:nil="true"; in each case no text follows.
    if (xmlValue == null) {
      XMLNullRepresentation handling = nilStrategy.getNilHandlingOption(xmlContext);
      switch (handling) {
      case EMPTY:
        writeStartElements(xmlContext.getContext());
        break;
      case SKIP:
        break;
      default:
        writeStartElements(xmlContext.getContext());
        XMLStreamUtil.writeAttribute(xml, NIL, "true", true);
        break;
      }
      return;
    }

    // Read before the element is opened, so it tells whether earlier list items already put text
    // into this same element.
    final boolean written = xmlContext.isSimpleContentWritten();
    writeStartElements(xmlContext.getContext());

    // Empty list items add neither text nor a separator, though the element itself is still opened
    // above.
    boolean emptyListElement = listElementIndex > -1 && xmlValue.isEmpty();
    if (!emptyListElement) {
      // Raw content goes straight to the byte stream without escaping; without an underlying
      // stream it is escaped like any other text.
      if (isPlainValue && xmlStreamWriter != null) {
        xmlStreamWriter.write(xmlValue);
      } else {
        // Separates list items written into one element, e.g. items "1" and "2" write "1" and then
        // " 2", giving "1 2"; the first item never gets a leading space.
        if (written && listElementIndex > 0 && !xmlValue.isEmpty()) {
          xml.writeCharacters(" ");
        }
        xml.writeCharacters(xmlValue);
      }

      // Set only when text was really written, which is what lets the next list item add its
      // separator.
      xmlContext.setSimpleContentWritten(true);
    }
  }

  private void writeValue(AbstractTypedXMLContext xmlContext, final String xmlValue, final int listElementIndex)
      throws XMLStreamException {
    if (xmlValue == null) {
      return;
    }

    // Empty list items after the first are dropped; an empty first item still goes on and opens
    // the element without text.
    if (listElementIndex > 0 && xmlValue.isEmpty()) {
      return;
    }

    AbstractContext context = xmlContext.getContext();
    // Text content belongs to the nearest enclosing writable element, not to the value context
    // itself.
    XMLElementContex valueContainer = getWritableElement(context.getParentContext());
    if (xmlContext instanceof XMLRawValueContext) {
      writeElementValue(valueContainer, valueContainer.getXMLTarget(), xmlValue, true, listElementIndex);
    } else {
      writeElementValue(valueContainer, valueContainer.getXMLTarget(), xmlValue, false, listElementIndex);
    }
  }

  /**
   * Walks up from the given context to the first one whose XML adapter reports a writable element,
   * and returns that adapter cast to XMLElementContex.
   */
  private XMLElementContex getWritableElement(AbstractContext context) {
    AbstractContext ctx = context;
    AbstractXMLContext xmlContext = ctx.adapt(AbstractXMLContext.class);
    while (ctx != null && xmlContext != null && !xmlContext.isWritableElement()) {
      ctx = ctx.getParentContext();
      if (ctx != null) {
        xmlContext = ctx.adapt(AbstractXMLContext.class);
      }
    }
    return (XMLElementContex) xmlContext;
  }

  private void writeStartElements(AbstractContext context) throws XMLStreamException {
    AbstractNamedXMLContext namedContext = context.adapt(AbstractNamedXMLContext.class);
    AbstractContext parentContext = context.getParentContext();

    // Recursion comes first so ancestors open outermost first; it stops at an already written
    // element or just below the root.
    if ((namedContext == null || !namedContext.isWritten()) && !parentContext.isRootContext()) {
      writeStartElements(parentContext);
    }

    // Only writable named contexts emit a start tag, and the written flag makes later calls for
    // the same element open nothing more.
    if (namedContext != null && !namedContext.isWritten() && namedContext.isWritableElement()) {
      XMLStreamUtil.writeStartElement(xml, namedContext.getQName(), writeNamespaces);
      namedContext.setWritten(true);

      // Without an envelope, the first element under the root carries the namespace declarations,
      // which must directly follow its start tag.
      if (parentContext.isRootContext() && envelopeQName == null) {
        initRootElement(parentContext.adapt(XMLRootContext.class));
      }

      AbstractTypedContext typedContext = context.adapt(AbstractTypedContext.class);
      if (typedContext != null) {
        ITypeDefinition effectiveTypeDefinition = typedContext.getEffectiveTypeDefinition();
        // A runtime type different from the declared one is marked with an xsi:type attribute on
        // the element just opened.
        if (!Objects.equals(typedContext.getTypeDefinition(), effectiveTypeDefinition)) {
          addNamespaceAndType(typedContext, effectiveTypeDefinition);
        }
      }
    }
  }

  /**
   * Looks up the QName registered for the effective type's class, and writes no xsi:type when
   * there is none. Otherwise the prefix is declared on this element unless the root context
   * already lists it, and the value is prefix:local, e.g. prefix ns1 and local part Car give
   * "ns1:Car".
   */
  private void addNamespaceAndType(AbstractTypedContext typedContext,
      ITypeDefinition effectiveTypeDefinition) throws XMLStreamException {
    XMLRootContext rootContext = typedContext.getRootContext().adapt(XMLRootContext.class);
    Iterator<Map.Entry<String, String>> entries = rootContext.getEntries();
    QName qname = rootContext.getQNameForFqn(effectiveTypeDefinition.getTypeClass().getName());
    if (qname != null) {
      QName prefixedQName = rootContext.getPrefixedQName(qname);
      String prefix = prefixedQName.getPrefix();

      writeLazyNamespace(entries, prefixedQName);
      XMLStreamUtil.writeAttribute(
          xml,
          TYPE,
          prefix + ":" + prefixedQName.getLocalPart(),
          writeNamespaces);
    }
  }

  /**
   * Root entries map namespace URI to prefix (see initRootElement), so the prefix is searched
   * among the values; a null or empty prefix is never declared, and the iterator is used up by the
   * search.
   */
  private void writeLazyNamespace(Iterator<Map.Entry<String, String>> entries, QName qname)
      throws XMLStreamException {
    String prefix = qname.getPrefix();
    if (prefix != null && !prefix.isEmpty()) {
      while (entries.hasNext()) {
        if (entries.next().getValue().equals(prefix)) {
          return;
        }
      }
      xml.writeNamespace(qname.getPrefix(), qname.getNamespaceURI());
    }
  }

  private void initRootElement(XMLRootContext context) throws XMLStreamException {
    // Always write the W3C XMLSchema-instance (xsi) namespace.
    xml.writeNamespace(NIL.getPrefix(), NIL.getNamespaceURI());

    // Further declarations are written only with the writeNamespaces option; each entry's key is
    // the URI and its value the prefix.
    if (context != null) {
      if (writeNamespaces) {
        Iterator<Map.Entry<String, String>> iterator = context.getEntries();
        while (iterator.hasNext()) {
          Map.Entry<String, String> next = iterator.next();
          xml.writeNamespace(next.getValue(), next.getKey());
        }
      }
    }
  }

  @Override
  public void writeReferenceValue(AbstractTypedContext context, Object jValue) throws XMLStreamException {
    // The reference value arrives already in string form and counts as set, so it follows the same
    // target dispatch as simple values but records no object id.
    writeSimpleValue0(context, true, (String) jValue);
  }

  @Override
  public IReferenceWriter<XMLStreamException> newReferencePostWriter() {
    // Returns null: this writer supplies no separate reference writer.
    return null;
  }

  @Override
  public void endCollectionElement(CollectionElementContext context)
      throws XMLStreamException {
    final AbstractNamedXMLContext xmlContext = context.adapt(AbstractNamedXMLContext.class);
    if (xmlContext != null) {
      writeEndElement(xmlContext);
    }
  }

  @Override
  public void endCollectionObject(CollectionContext context) throws XMLStreamException {
    final XMLAttributeContext xmlContext = context.getParentContext().adapt(
        XMLAttributeContext.class);

    // A list attribute writes its buffered items as one space-separated attribute, then the buffer
    // is cleared so the next collection for the same context starts empty.
    if (xmlContext != null && xmlContext.getXMLRepresentation() == XMLRepresentation.LIST_ATTRIBUTE) {
      List<String> values = xmlContext.getListAttributeValuesBuffer();
      writeAttributeValues(xmlContext, values);
      values.clear();
    }

    // Opens the collection's elements even when it had no items, so an empty collection still
    // appears.
    writeStartElements(context);
    super.endCollectionObject(context);
  }

  /*
   * Map handling
   */

  @Override
  public void endMapEntryKey(MapEntryKeyOrValueContext context) throws XMLStreamException {
    // Keys, values and entries each close only their own element, and only if it was opened.
    writeEndElement(context.adapt(AbstractNamedXMLContext.class));
    super.endMapEntryKey(context);
  }

  @Override
  public void endMapEntryValue(MapEntryKeyOrValueContext context)
      throws XMLStreamException {
    writeEndElement(context.adapt(AbstractNamedXMLContext.class));
    super.endMapEntryValue(context);
  }

  @Override
  public void endMapEntry(MapEntryContext context) throws XMLStreamException {
    writeEndElement(context.adapt(AbstractNamedXMLContext.class));
    super.endMapEntry(context);
  }

  @Override
  public void endMapObject(MapContext context) throws XMLStreamException {
    // Forces the map's elements open so an empty map still appears, as for collections.
    writeStartElements(context);
    super.endMapObject(context);
  }

  /*
   * String keys
   */

  @Override
  public boolean supportMapAsObject() {
    // Reports that maps are not written as objects with string keys; writeStringKeyValue below
    // rejects that path outright.
    return false;
  }

  @Override
  public void writeStringKeyValue(MapEntryKeyOrValueContext context, IValue<Object> value)
      throws XMLStreamException {
    throw new UnsupportedOperationException("writeStringKeyValue is not support by XML.");
  }

  /*
   * Utility classes
   */
  private static class XMLOutputStreamWriter {
    private final XMLStreamWriter xml;
    private final OutputStream outStream;
    private final String encoding;

    public XMLOutputStreamWriter(XMLStreamWriter xml, OutputStream outStream, String encoding) {
      this.xml = xml;
      this.outStream = outStream;
      this.encoding = encoding;
    }

    /**
     * Writes text unescaped, as bytes in the document encoding. The StAX writer is flushed first
     * so the bytes land after everything written so far, and the stream is flushed after so later
     * StAX output follows them. Any failure, including an unsupported encoding, is rethrown as
     * XMLStreamException.
     */
    public void write(String value) throws XMLStreamException {
      xml.writeCharacters(""); // Ensure all open XML tags are written.
      xml.flush();

      try {
        byte[] valueAsBytes = value.getBytes(encoding);
        outStream.write(valueAsBytes);

        outStream.flush();
      } catch (Exception e) {
        throw new XMLStreamException("Error while trying to write directly to XML output stream", e);
      }
    }
  }
}
