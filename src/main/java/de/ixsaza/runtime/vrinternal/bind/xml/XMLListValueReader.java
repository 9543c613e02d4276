/*
 * Supplies the text of the current element as the characters of a list value, for lists written as
 * element content.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLListValueReader extends AbstractXMLListReader  {

	private final XMLStreamReader xml;

	public XMLListValueReader(XMLStreamReader xml) {
		this.xml = xml;
	}

    @Override
	protected char[] readCharacters() throws XMLStreamException {
		// getElementText needs a START_ELEMENT and leaves the reader on the matching END_ELEMENT.
		return xml.getElementText().toCharArray();
	}

	@Override
	public void endCollectionObject(CollectionContext context) throws XMLStreamException {
        super.endCollectionObject(context);
		// Moves past that closing tag once the list is done.
		XMLStreamUtil.nextTag(xml);
	}
}
