/*
 * Reads an object graph from an XML stream by passing each reader callback to a partial reader
 * suited to the current construct. One XMLParametersReader serves the parameter phase. Structured
 * objects, collections and maps each keep a stack of readers built by PartialXMLReadersFactory, so
 * a nested object gets its own reader and the top of each stack always serves the innermost open
 * object of that kind. Structure and collection readers are also registered as adapters on their
 * context, which is how getValueReader later finds the reader for a simple value. Simple values
 * are read as strings, offered to the object-id support, then converted by the IValueConverter;
 * resolveType can replace a declared type with one named by an xsi:type attribute.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.ICollectionObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IMapObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IParametersReader;
import de.ixsaza.runtime.vrinternal.bind.IStructuredObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.IValueReader;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.Values;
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
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractXMListElementContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.reader.XmlStreamReaderEx;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader extends AbstractReferenceSupportingXMLHandler<XMLStreamException> implements
	IObjectGraphReader<XMLStreamException>, IReferenceSupport, IObjectIdSupport {

    /**
     * One wrapped cursor is shared with the partial readers factory and the parameters reader, so
     * every reader moves the same stream position.
     */
    private final XmlStreamReaderEx xml;

    private final QName envelopeQName;

    private final IValueConverter<String, ?> valueConverter;

    private final PartialXMLReadersFactory xmlReadersFactory;

    private IParametersReader<XMLStreamException> parametersReader;

    public XMLReader(XMLStreamReader internal, IXMLReferenceSupport referenceSupport,
	    Map<String, String> options, IValueConverter<String, ?> valueConverter) {
	super(referenceSupport);
	xml = new XmlStreamReaderEx(internal);
	// A missing option leaves the envelope null, meaning no envelope element; QName.valueOf
	// accepts both a plain local name and the "{namespace}local" form.
	String envelopeQName = XMLUnmarshallerOptions.ENVELOPE_QNAME.getValue(options);
	this.envelopeQName = (envelopeQName == null) ? null : QName.valueOf(envelopeQName);
	this.valueConverter = valueConverter;
	this.xmlReadersFactory = new PartialXMLReadersFactory(xml);
    }

    public void dispose() {
	try {
	    // A failure while closing is swallowed, so dispose never throws.
	    xml.close();
	} catch (XMLStreamException e) {
	    // ignored
	}
    }

    @Override
    public void startParameters(RootContext context, List<ParameterContext> parameterContexts)
	    throws XMLStreamException {
	// The superclass step runs first; the parameters reader is added to the root context's
	// adapters before its own startParameters runs.
	super.startParameters(context, parameterContexts);
	parametersReader = new XMLParametersReader(xml, envelopeQName);
	context.getAdapters().add(parametersReader);
	parametersReader.startParameters(context, parameterContexts);
    }

    @Override
    public ReaderResult nextParameterValue(RootContext context) throws XMLStreamException {
	return parametersReader.nextParameterValue(context);
    }

    @Override
    public void startParameter(ParameterContext context) throws XMLStreamException {
	super.startParameter(context);
	parametersReader.startParameter(context);
    }

    @Override
    public void endParameter(ParameterContext context) throws XMLStreamException {
	// On the way out the order is reversed: delegate first, superclass last, mirroring
	// startParameter.
	context.getAdapters().remove(parametersReader);
	parametersReader.endParameter(context);
	super.endParameter(context);
    }

    @Override
    public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
	    List<ParameterContext> unhandledContexts) throws XMLStreamException {
	parametersReader.endParameters(context, parameterContexts, unhandledContexts);
	super.endParameters(context, parameterContexts, unhandledContexts);
    }

    /**
     * One entry per open structured object: pushed in startStructuredObject, popped in
     * endStructuredObject, so an object nested inside an attribute gets its own reader and the
     * outer one is back on top once the inner ends.
     */
    private final Stack<IStructuredObjectReader<XMLStreamException>> structureReaders = new Stack<>();

    @Override
    public void startStructuredObject(StructureContext context,
	    List<AttributeContext> attributeContexts) throws XMLStreamException {
	super.startStructuredObject(context, attributeContexts);
	// The cursor wrapper is told about the new structure before the factory builds the reader for
	// it.
	xml.startStructuredObject(context);
	IStructuredObjectReader<XMLStreamException> reader = xmlReadersFactory
		.createStructuredObjectReader(context);
	context.getAdapters().add(reader);
	// push returns the pushed reader, so the reader starts reading right after it becomes the top
	// of the stack.
	structureReaders.push(reader).startStructuredObject(context, attributeContexts);
    }

    @Override
    public ReaderResult<AttributeContext> nextAttributeValue(StructureContext context) throws XMLStreamException {
	return structureReaders.peek().nextAttributeValue(context);
    }

    @Override
    public void startAttribute(AttributeContext context) throws XMLStreamException {
	super.startAttribute(context);
	structureReaders.peek().startAttribute(context);
    }

    @Override
    public void endAttribute(AttributeContext context) throws XMLStreamException {
	structureReaders.peek().endAttribute(context);
	super.endAttribute(context);
    }

    @Override
    public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts,
	    List<AttributeContext> unhandledAttributes) throws XMLStreamException {
	// The reader is popped first, so any callback it triggers while ending reaches the enclosing
	// object's reader; it is removed from the context's adapters only after its own end step.
	IStructuredObjectReader<XMLStreamException> reader = structureReaders.pop();
	xml.endStructuredObject(context);
	reader.endStructuredObject(context, attributeContexts, unhandledAttributes);
	context.getAdapters().remove(reader);
	super.endStructuredObject(context, attributeContexts, unhandledAttributes);
    }

    /**
     * Works like the structure stack: the innermost open collection's reader is always on top.
     */
    private final Stack<ICollectionObjectReader<XMLStreamException>> collectionReaders = new Stack<>();

    @Override
    public void startCollectionObject(CollectionContext context) throws XMLStreamException {
	super.startCollectionObject(context);
	ICollectionObjectReader<XMLStreamException> reader = xmlReadersFactory
		.createCollectionObjectReader(context);
	context.getAdapters().add(reader);
	collectionReaders.push(reader).startCollectionObject(context);
    }

    @Override
    public boolean nextCollectionElement() throws XMLStreamException {
	return collectionReaders.peek().nextCollectionElement();
    }

    @Override
    public void startCollectionElement(CollectionElementContext context) throws XMLStreamException {
	super.startCollectionElement(context);
	collectionReaders.peek().startCollectionElement(context);
    }

    @Override
    public void endCollectionElement(CollectionElementContext context) throws XMLStreamException {
	collectionReaders.peek().endCollectionElement(context);
	super.endCollectionElement(context);
    }

    @Override
    public void endCollectionObject(CollectionContext context) throws XMLStreamException {
	ICollectionObjectReader<XMLStreamException> reader = collectionReaders.pop();
	// Here the adapter is removed before the reader's end step, the reverse of the structure case.
	context.getAdapters().remove(reader);
	reader.endCollectionObject(context);
	super.endCollectionObject(context);
    }

    /**
     * Map readers are stacked but, unlike structure and collection readers, never added to the map
     * context's adapters.
     */
    private final Stack<IMapObjectReader<XMLStreamException>> mapReaders = new Stack<>();

    @Override
    public void startMapObject(MapContext context) throws XMLStreamException {
	super.startMapObject(context);
	IMapObjectReader<XMLStreamException> reader = xmlReadersFactory.createMapObjectReader(context);
	mapReaders.push(reader).startMapObject(context);
    }

    @Override
    public boolean nextMapEntry(MapContext context) throws XMLStreamException {
	return mapReaders.peek().nextMapEntry(context);
    }

    @Override
    public void startMapEntry(MapEntryContext context) throws XMLStreamException {
	super.startMapEntry(context);
	mapReaders.peek().startMapEntry(context);
    }

    @Override
    public KeyOrValue nextKeyOrValue() throws XMLStreamException {
	return mapReaders.peek().nextKeyOrValue();
    }

    @Override
    public void startMapEntryKey(MapEntryKeyOrValueContext context) throws XMLStreamException {
	super.startMapEntryKey(context);
	mapReaders.peek().startMapEntryKey(context);
    }

    @Override
    public void endMapEntryKey(MapEntryKeyOrValueContext context) throws XMLStreamException {
	mapReaders.peek().endMapEntryKey(context);
	super.endMapEntryKey(context);
    }

    @Override
    public void startMapEntryValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
	super.startMapEntryValue(context);
	mapReaders.peek().startMapEntryValue(context);
    }

    @Override
    public void endMapEntryValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
	mapReaders.peek().endMapEntryValue(context);
	super.endMapEntryValue(context);
    }

    @Override
    public void endMapEntry(MapEntryContext context) throws XMLStreamException {
	mapReaders.peek().endMapEntry(context);
	super.endMapEntry(context);
    }

    @Override
    public void endMapObject(MapContext context) throws XMLStreamException {
	mapReaders.pop().endMapObject(context);
	super.endMapObject(context);
    }

    @Override
    public boolean isNullValue(AbstractTypedContext context) throws XMLStreamException {
	return getValueReader(context).isNullValue(context);
    }

    @Override
    public IValue readSimpleValue(AbstractTypedContext context) throws XMLStreamException {
	// The raw string goes to setCurrentObjectsId before conversion, so an id-carrying value is
	// seen as read before the converter turns it into the target Java value.
	IValue<String> value = getValueReader(context).readSimpleValue(context);
	setCurrentObjectsId(context, value.get());
	return Values.wrap(valueConverter.convert(context, value.get()));
    }

    /**
     * Picks the value reader in three steps: a list element uses the IValueReader adapter of its
     * parent, the list, so one reader serves every item; otherwise the context's own IValueReader
     * adapter; failing that, the factory builds a new simple value reader for the XML context,
     * which is not stored, so each call without an adapter builds another.
     */
    private IValueReader<String, XMLStreamException> getValueReader(AbstractTypedContext context) {
	AbstractXMListElementContext listElementContext = context.adapt(AbstractXMListElementContext.class);
	if (listElementContext != null) {
	    return context.getParentContext().adapt(IValueReader.class);
	}

	IValueReader<String, XMLStreamException> valueReader = context.adapt(IValueReader.class);
	if (valueReader == null) {
	    AbstractTypedXMLContext xmlContext = context.adapt(AbstractTypedXMLContext.class);
	    valueReader = xmlReadersFactory.createSimpleValueReader(xmlContext);
	}
	return valueReader;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public IValue<Object> readReferenceValue(AbstractTypedContext context) throws XMLStreamException {
	IValueReader<String, XMLStreamException> valueReader = getValueReader(context);
	// The double cast through the raw IValue is needed because IValue<String> cannot be cast
	// directly to IValue<Object>.
	return (IValue<Object>) (IValue) valueReader.readReferenceValue(context);
    }

    @Override
    public boolean supportMapAsObject() {
	// Maps are never read as plain objects in XML, so the string-key path below always throws.
	return false;
    }

    @Override
    public IValue<Object> readStringKeyValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
	throw new UnsupportedOperationException("readStringKeyValue is not supported by XML");
    }

    @Override
    public ITypeDefinition resolveType(AbstractTypedContext context) {
	ITypeDefinition typeDefinition = context.getEffectiveTypeDefinition();
	Class<?> typeDefinitionCls = typeDefinition.getTypeClass();
	// Only declared Object types and structured types may be narrowed by an xsi:type attribute in
	// the XML Schema instance namespace; other types are returned unchanged.
	if (Object.class.equals(typeDefinitionCls) || typeDefinition instanceof IStructuredTypeDefinition) {
	    String value = xml.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	    if (value != null) {
		// For xsi:type="ns1:Address" the index is 3, giving prefix "ns1" and name "Address";
		// without a colon the prefix is "", so the name is looked up in the default namespace.
		int index = value.indexOf(':');
		String name = index != -1 ? value.substring(index + 1) : value;
		String prefix = index != -1 ? value.substring(0, index) : "";
		String uri = xml.getNamespaceContext().getNamespaceURI(prefix);
		ITypeDefinition valueDefinition = getValueDefinition(context, name, uri);
		// An unknown type name leaves the declared definition in place instead of failing.
		if (valueDefinition != null) {
		    typeDefinition = valueDefinition;
		}
	    }
	}
	return typeDefinition;
    }

    private ITypeDefinition getValueDefinition(AbstractTypedContext context, String name, String uri) {
	XMLRootContext rootContext = context.getRootContext().adapt(XMLRootContext.class);
	ITypeDefinition typeDefinition = rootContext.getTypeDefinition(new QName(uri, name));
	// Besides returning it, a found definition becomes the context's effective type definition;
	// when none is found the context is left untouched.
	Optional.ofNullable(typeDefinition).ifPresent(context::setEffectiveTypeDefinition);
	return typeDefinition;
    }
}
