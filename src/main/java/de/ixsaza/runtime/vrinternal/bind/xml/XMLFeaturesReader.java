/*
 * Walks the attributes, child elements and simple content of one structure in step with a StAX
 * reader, and returns the feature context that each next part of the XML belongs to. The caller
 * first calls startFeatures with the structure's XMLFeatures. It then calls nextFeatureValue until
 * it returns null, reading attribute values through readAttributeValue, and ends with endFeatures.
 * Attributes come first, then elements looked up by the current tag name, then the single content
 * feature.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLContext;

import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Helper class for reading attributes and elements based on the XML metadata.
 *
 * @param <C> the context type of the features
 */
public class XMLFeaturesReader<C extends AbstractFeatureContext> implements IXMLAttributeReader<C> {
	private final XMLStreamReader xml;

	/**
	 * Caps element lookups at the number of element features.
	 */
	private int elementCounter;
	private Iterator<C> attributes;
	private C content;

	private XMLFeatures<C> xmlFeatures;

	public XMLFeaturesReader(XMLStreamReader xml) {
		this.xml = xml;
	}

	public List<C> startFeatures(XMLFeatures<C> features) throws XMLStreamException {
		this.xmlFeatures = features;
		this.content = xmlFeatures.getValue();
		this.elementCounter = 0;

		// With neither attributes nor content, the start tag can be left at once: the stream moves
		// to the first child or to the closing tag.
		if (xmlFeatures.getAttributes().isEmpty() && content == null) {
			XMLStreamUtil.nextTag(xml);
			XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
		} else {
			// Otherwise the stream stays on the start tag, because attribute values are read from
			// it. An empty attribute list with content still gets an iterator, so the first
			// nextFeatureValue call runs the end-of-attributes check.
			this.attributes = xmlFeatures.getAttributes().iterator();
			// current xml event is the start tag
			XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
		}

		return xmlFeatures.getSortedFeatures();
	}

	@Override
	public String readAttributeValue(C feature) {
		XMLFeatures.NameMapping attributeNameMapping = xmlFeatures.getAttributeNameMapping();
		boolean useQName = attributeNameMapping.isUseQName();
		AbstractNamedXMLContext ctx = feature.adapt(AbstractNamedXMLContext.class);
		QName qName = ctx.getQName();
		// An attribute unknown to the attribute name mapping, directly or through super type
		// names, throws.
		if (attributeNameMapping.getFeature(qName, feature.adapt(AbstractTypedContext.class).getRootContext()) == null) {
			throw new IllegalStateException("Unexpected attribute " + qName);
		}
		String value = xml.getAttributeValue(qName.getNamespaceURI(), qName.getLocalPart());
		// When local names are unique the mapping ignores namespaces, so an attribute written
		// without a namespace is accepted as well.
		if (value == null && !useQName) {
			// retry without namespace
			value = xml.getAttributeValue("", qName.getLocalPart());
		}
		return value;
	}

	/**
	 * Element features are matched to the current tag, and this method does not move the stream
	 * past them, so each element must be read before the next call.
	 */
	public C nextFeatureValue(RootContext ctx) throws XMLStreamException {
		if (attributes != null) {
			if (attributes.hasNext()) {
				return attributes.next();
			}
			// Nulling the iterator makes sure this end-of-attributes step runs only once.
			attributes = null;
			if (content == null) {
				XMLStreamUtil.nextTag(xml);
				XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT);
			} else {
				// current xml event is the start tag
				XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT);
			}
		}

		// With two element features, calls one and two inspect the current tag, and call three
		// goes on to the content check.
		elementCounter++;
		if (elementCounter <= xmlFeatures.getElements().size()) {
			XMLStreamEvent event = XMLStreamUtil.getEvent(xml);
			XMLStreamUtil.assertOneOf(xml, XMLStreamEvent.START_ELEMENT, XMLStreamEvent.END_ELEMENT, XMLStreamEvent.END_DOCUMENT);
			// A closing tag or end of document before the limit means fewer elements were present,
			// and null ends the loop.
			if (event == XMLStreamEvent.END_ELEMENT) {
				return null;
			} 
			if (event == XMLStreamEvent.END_DOCUMENT) {
				return null;
			}
			QName qName = xml.getName();
			C element = xmlFeatures.getElementNameMapping().getFeature(qName, ctx);
			if (element == null) {
				throw new IllegalStateException("Unexpected element " + qName);
			}
			return element;
		}

		// for simple value content. read value later
		if (content != null) {
			// The content feature is returned once and then cleared, so the next call returns
			// null.
			C c = content;
			content = null;
			return c;
		}

		// for complex values content the outer XML tag will be the next event
		return null;
	}

	/**
	 * Resets the per-structure state; content is cleared only when nextFeatureValue returns it.
	 */
	public void endFeatures(XMLFeatures<C> features) {
		this.elementCounter = 0;
		this.attributes = null;
		this.xmlFeatures = null;
	}
}
