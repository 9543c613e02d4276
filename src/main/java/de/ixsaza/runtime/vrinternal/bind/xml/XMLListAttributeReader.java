/*
 * Supplies the characters of a list-valued XML attribute to the list reader base class, reading
 * the attribute of the one given feature through the attribute reader.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;

import javax.xml.stream.XMLStreamException;

public class XMLListAttributeReader extends AbstractXMLListReader {
	
	private final IXMLAttributeReader<AbstractFeatureContext> attributeReader;
	private final AbstractFeatureContext xmlAttributeFeature;

	public XMLListAttributeReader(IXMLAttributeReader<AbstractFeatureContext> attributeReader, AbstractFeatureContext xmlAttributeFeature) {
		this.attributeReader = attributeReader;
		this.xmlAttributeFeature = xmlAttributeFeature;
	}

	@Override
	protected char[] readCharacters() throws XMLStreamException {
		String value = attributeReader.readAttributeValue(xmlAttributeFeature);
		// A missing attribute (null) is passed on as zero characters instead of null.
		return value == null ? new char[0] : value.toCharArray();
	}
}
