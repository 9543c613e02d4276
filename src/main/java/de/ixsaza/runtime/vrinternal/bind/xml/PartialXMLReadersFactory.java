/*
 * Creates readers for structures, collections, maps and simple values that read from an
 * XMLStreamReader. Each reader uses the stream reader of the nearest ancestor context that adapts
 * to one, falling back to the constructor's reader. Collection readers are chosen by the parent's
 * XML representation, and simple value readers by whether it is RAW_VALUE. Values held in
 * attributes are read through the IXMLAttributeReader of the owning object context.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.ICollectionObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IMapObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IStructuredObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueReader;
import de.ixsaza.runtime.vrinternal.bind.Values;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractObjectContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRepresentation;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLTargetType;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class PartialXMLReadersFactory {

    /**
     * Fallback reader, used when no ancestor context supplies its own.
     */
    private final XMLStreamReader xml;

    public PartialXMLReadersFactory(XMLStreamReader xml) {
        this.xml = xml;
    }

    public IStructuredObjectReader<XMLStreamException> createStructuredObjectReader(StructureContext context) {
        XMLStreamReader xmlStreamReader = getXMLStreamReader(context);
        return new XMLStructuredObjectReader(xmlStreamReader);
    }

    public ICollectionObjectReader<XMLStreamException> createCollectionObjectReader(CollectionContext context) {
        XMLStreamReader xmlStreamReader = getXMLStreamReader(context);
        // The XML representation is taken from the collection's parent context, not from the
        // collection context itself.
        AbstractTypedContext parentContext = context.getParentContext();
        AbstractTypedXMLContext parentXMLContext = parentContext.adapt(AbstractTypedXMLContext.class);
        switch (parentXMLContext.getXMLRepresentation()) {
            case WRAPPED_COLLECTION:
                return new XMLWrappedCollectionReader(xmlStreamReader);
            case UNWRAPPED_COLLECTION:
                return new XMLUnwrappedCollectionReader(xmlStreamReader);
            case LIST_ELEMENT:
            case LIST_VALUE:
                return new XMLListValueReader(xmlStreamReader);
            // A list held in an attribute ignores the stream reader; its text comes from the
            // attribute reader that the feature's parent object context adapts to.
            case LIST_ATTRIBUTE:
                AbstractFeatureContext<?> featureContext = (AbstractFeatureContext<?>) parentXMLContext.getContext();
                AbstractObjectContext objectContext = featureContext.getParentContext();
                IXMLAttributeReader<AbstractFeatureContext> attributeReader = objectContext.adapt(IXMLAttributeReader.class);
                return new XMLListAttributeReader(attributeReader, featureContext);
            // Any other representation, such as RAW_VALUE, has no collection reader and fails
            // here.
            default:
                throw new IllegalStateException();
        }
    }

    public IMapObjectReader<XMLStreamException> createMapObjectReader(MapContext context) {
        return new XMLMapObjectReader(getXMLStreamReader(context));
    }

    public IValueReader<String, XMLStreamException> createSimpleValueReader(AbstractTypedXMLContext xmlContext) {
        AbstractContext context = xmlContext.getContext();
        XMLRepresentation xmlRepresentation = xmlContext.getXMLRepresentation();
        return XMLRepresentation.RAW_VALUE.equals(xmlRepresentation)
                ? new XMLRawValueReader(getXMLStreamReader(context))
                : new DefaultXMLValueReader(getXMLStreamReader(context));
    }

    /**
     * Starts at the context's parent, not the context itself. For example, if parent P adapts to
     * no reader and grandparent G adapts to reader R, the result is R. With no adapting ancestor,
     * the constructor's reader is used.
     */
    private XMLStreamReader getXMLStreamReader(AbstractContext context) {
        AbstractContext parentContext = context.getParentContext();
        while (parentContext != null) {
            XMLStreamReader parentReader = parentContext.adapt(XMLStreamReader.class);
            if (parentReader != null) {
                return parentReader;
            }
            parentContext = parentContext.getParentContext();
        }
        return xml;
    }

    private static class DefaultXMLValueReader implements IValueReader<String, XMLStreamException> {

        private final XMLStreamReader xml;

        public DefaultXMLValueReader(XMLStreamReader xml) {
            this.xml = xml;
        }

        /**
         * An element-targeted value is null when the reader already sits on an end element or when
         * xsi:nil is true. Attribute values and unwrapped collection elements are never reported
         * null here.
         */
        @Override
        public boolean isNullValue(AbstractTypedContext context) throws XMLStreamException {
            AbstractTypedXMLContext xmlContext = context.adapt(AbstractTypedXMLContext.class);
            if (xmlContext != null && xmlContext.getXMLTarget().getType() == XMLTargetType.ELEMENT) {
                if (xmlContext.getXMLRepresentation() == XMLRepresentation.UNWRAPPED_COLLECTION) {
                    //unwrapped collections do not have a nil attribute.
                    return false;
                }
                if (XMLStreamUtil.getEvent(xml) == XMLStreamEvent.END_ELEMENT) {
                    return true;
                } else {
                    return isXsiNilTrue();
                }
            }
            return false;
        }

        private boolean isXsiNilTrue() {
            // Only the exact string true, in the XML Schema instance namespace, marks the element
            // as nil.
            String value = xml.getAttributeValue(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil");
            return "true".equals(value);
        }

        @Override
        public IValue<String> readSimpleValue(AbstractTypedContext context) throws XMLStreamException {
            return Values.wrap(read(context));
        }

        private String read(AbstractTypedContext context) throws XMLStreamException {
            String value;
            AbstractTypedXMLContext xmlContext = context.adapt(AbstractTypedXMLContext.class);
            XMLTargetType type = xmlContext.getXMLTarget().getType();
            // Attribute values come from the parent context's attribute reader and do not advance
            // the stream here; element values consume the element.
            if (type == XMLTargetType.ATTRIBUTE) {
                IXMLAttributeReader<AbstractFeatureContext> attributeFactory = context.getParentContext().adapt(IXMLAttributeReader.class);
                value = attributeFactory.readAttributeValue((AbstractFeatureContext<?>) context);
            } else {
                // On an end element there is no text to read, so the value is null.
                value = XMLStreamUtil.getEvent(xml) == XMLStreamEvent.END_ELEMENT
                        ? null
                        : readContent();
                // Moves past the element so the next read starts at the following tag; this
                // happens for null values too.
                XMLStreamUtil.nextTag(xml);
            }
            return value;
        }

        private String readContent() throws XMLStreamException {
            // The nil flag must be read first, because getElementText leaves the reader on the end
            // element, where attributes can no longer be read.
            boolean xsiNilTrue = isXsiNilTrue();
            // Text of a nil element is still read so that the reader advances, then discarded.
            String content = xml.getElementText().trim();
            return xsiNilTrue ? null : content;
        }

        @Override
        public IValue<String> readReferenceValue(AbstractTypedContext context) throws XMLStreamException {
            // Unlike simple values, reference text is neither trimmed nor checked for an end
            // element or xsi:nil.
            String value = xml.getElementText();
            XMLStreamUtil.nextTag(xml);
            return Values.wrap(value);
        }
    }
}
