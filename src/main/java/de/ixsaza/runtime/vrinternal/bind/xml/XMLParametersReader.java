/*
 * Reads call parameters from an XML stream cursor, optionally wrapped in an envelope element, and
 * hands the reading of each parameter value to an XMLFeaturesReader built on the same cursor.
 * Calls must come in order: startParameters, then nextParameterValue, startParameter and
 * endParameter for each parameter, then endParameters. startParameters stores the XMLFeatures from
 * the root context and whether the cursor began at document start, and endParameters relies on
 * both.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import static de.ixsaza.runtime.vrinternal.bind.xml.XMLStreamEvent.END_DOCUMENT;
import static de.ixsaza.runtime.vrinternal.bind.xml.XMLStreamEvent.END_ELEMENT;
import static de.ixsaza.runtime.vrinternal.bind.xml.XMLStreamEvent.START_DOCUMENT;
import static de.ixsaza.runtime.vrinternal.bind.xml.XMLStreamEvent.START_ELEMENT;

import de.ixsaza.runtime.vrinternal.bind.IParametersReader;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLParametersReader implements IParametersReader<XMLStreamException>,
	IXMLAttributeReader<ParameterContext> {

    private final XMLStreamReader xml;

    private final QName envelopeQName;

    /**
     * Set only when the cursor stood on START_DOCUMENT at startParameters; a reader started on an
     * element inside a document skips the final END_DOCUMENT check.
     */
    private boolean expectEndDocument;

    private XMLFeaturesReader<ParameterContext> featuresReader;

    /**
     * Null until startParameters runs; endFeatures later gets this same instance, so the start and
     * end of feature reading work on one feature set.
     */
    private XMLFeatures features;

    public XMLParametersReader(XMLStreamReader xml, QName envelopeQName) {
	this.xml = xml;
	this.featuresReader = new XMLFeaturesReader<>(xml);
	this.envelopeQName = envelopeQName;
    }

    @Override
    public void startParameters(RootContext context, List<ParameterContext> parameterContexts)
	    throws XMLStreamException {
	XMLStreamUtil.assertOneOf(xml, START_DOCUMENT, START_ELEMENT);
	switch (XMLStreamUtil.getEvent(xml)) {
	case START_DOCUMENT:
	    expectEndDocument = true;
	    break;
	default:
	    expectEndDocument = false;
	    break;
	}

	// With an envelope, the cursor moves to the next tag, which must have the envelope's local
	// name; its namespace is not compared.
	if (envelopeQName != null) {
	    XMLStreamUtil.nextTag(xml);
	    XMLStreamUtil.assertEquals(envelopeQName.getLocalPart(), xml.getLocalName());
	}

	XMLStreamUtil.assertOneOf(xml, START_DOCUMENT, START_ELEMENT, END_DOCUMENT);
	features = context.adapt(XMLRootContext.class).getXMLFeatures();
	featuresReader.startFeatures(features);
    }

    @Override
    public ReaderResult<ParameterContext> nextParameterValue(RootContext context) throws XMLStreamException {
	// The features reader may return null, and ofNullable turns that into a ReaderResult instead
	// of passing null up.
	return ReaderResult.ofNullable(featuresReader.nextFeatureValue(context));
    }

    @Override
    public void startParameter(ParameterContext context) throws XMLStreamException {
	XMLStreamUtil.assertOneOf(xml, START_ELEMENT);
    }

    @Override
    public String readAttributeValue(ParameterContext feature) {
	return featuresReader.readAttributeValue(feature);
    }

    @Override
    public void endParameter(ParameterContext context) throws XMLStreamException {
	XMLStreamUtil.assertOneOf(xml, START_ELEMENT, END_ELEMENT, END_DOCUMENT);
    }

    @Override
    public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
	    List<ParameterContext> unhandledContexts) throws XMLStreamException {
	if (envelopeQName != null) {
	    // The cursor must sit on the envelope's end tag; nextTag then steps past it, so the
	    // following check sees END_DOCUMENT rather than the envelope end.
	    XMLStreamUtil.assertTag(envelopeQName.getLocalPart(), END_ELEMENT, xml);
	    XMLStreamUtil.nextTag(xml);
	}
	if (expectEndDocument) {
	    XMLStreamUtil.assertOneOf(xml, END_DOCUMENT);
	}

	featuresReader.endFeatures(features);
    }

}
