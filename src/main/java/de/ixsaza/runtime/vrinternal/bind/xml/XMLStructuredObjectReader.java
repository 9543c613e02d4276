/*
 * Reads one structured object from a StAX stream by handing attribute discovery to an
 * XMLFeaturesReader that shares the same reader. startStructuredObject needs the cursor on the
 * object's start tag; it takes the XML features from the structure context and opens them in the
 * features reader. nextAttributeValue and readAttributeValue then defer to that reader, and
 * endStructuredObject closes the features. The features field is set only between start and end,
 * so endAttribute and endStructuredObject rely on a prior startStructuredObject.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IStructuredObjectReader;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLStructureContext;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLStructuredObjectReader implements
        IStructuredObjectReader<XMLStreamException>, IXMLAttributeReader<AttributeContext> {

    private final XMLStreamReader xml;
    private XMLFeaturesReader<AttributeContext> featuresReader;
    /**
     * Features of the object currently being read; null outside a start/end pair.
     */
    private XMLFeatures<AttributeContext> features;

    public XMLStructuredObjectReader(XMLStreamReader xml) {
        this.xml = xml;
        this.featuresReader = new XMLFeaturesReader<AttributeContext>(xml);
    }

    public void startStructuredObject(StructureContext context, List<AttributeContext> attributeContexts) throws XMLStreamException {
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
        features = context.adapt(XMLStructureContext.class).getXMLFeatures();
        featuresReader.startFeatures(features);
    }

    public ReaderResult<AttributeContext> nextAttributeValue(StructureContext context) throws XMLStreamException {
        // The features reader is given the root context, not the structure context passed in.
        return ReaderResult.ofNullable(featuresReader.nextFeatureValue(context.getRootContext()));
    }

    public void startAttribute(AttributeContext context) throws XMLStreamException {
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
    }

    public String readAttributeValue(AttributeContext feature) {
        return featuresReader.readAttributeValue(feature);
    }

    /**
     * After an attribute the cursor may be on an end tag, the end of the document, or the next
     * sibling's start tag; any other event throws.
     */
    public void endAttribute(AttributeContext context) throws XMLStreamException {
        if (features.getValue() != null) {
            XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.END_DOCUMENT, XMLStreamEvent.START_ELEMENT );
        } else {
            XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.END_DOCUMENT, XMLStreamEvent.START_ELEMENT);
        }
    }

    public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts,
    		List<AttributeContext> unhandledAttributes) throws XMLStreamException {
        // With no feature value, the cursor is moved on to the next tag unless it already sits on
        // a start element. Moving on places it on what follows the object before the final check.
        if (features.getValue() == null) {
            XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.END_DOCUMENT, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.START_ELEMENT);
            if (XMLStreamEvent.START_ELEMENT != XMLStreamUtil.getEvent(xml)) {
                XMLStreamUtil.nextTag(xml);
            }
        }
        XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.END_DOCUMENT, XMLStreamEvent.START_ELEMENT);
        featuresReader.endFeatures(features);
        // Cleared so the next object cannot see this object's features.
        features = null;
    }
}
