/*
 * Reads a map written as a list of entry elements, each holding key and/or value child elements.
 * The entries themselves are read through a wrapped collection reader with a list context built
 * for the map. Entry calls must follow the order start map, then for each entry start entry,
 * key/value parts, end entry, and finally end map, because each step expects the stream on a
 * certain tag. Key and value hooks do nothing, and string-keyed maps are not supported.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IMapObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;
import de.ixsaza.runtime.vrinternal.bind.context.Contexts;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;

import java.util.ArrayList;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLMapObjectReader implements IMapObjectReader<XMLStreamException> {
	
    private final XMLStreamReader xml;
    private final XMLWrappedCollectionReader entriesReader;
	private CollectionContext entriesContext;
	private CollectionElementContext entryContext;
    
	public XMLMapObjectReader(XMLStreamReader xml) {
		this.xml = xml;
		this.entriesReader = new XMLWrappedCollectionReader(xml);
	}

	@Override
	public void startMapObject(MapContext context) throws XMLStreamException {
		// Builds a list context under the map's parent so the wrapped collection reader can walk
		// the entries; its element type is fixed to String here.
		entriesContext = Contexts.toContext(context.getParentContext(), new CollectionTypeDefinition(ArrayList.class, new TypeDefinition(String.class)));
		entriesReader.startCollectionObject(entriesContext);
	}

	@Override
	public boolean nextMapEntry(MapContext context) throws XMLStreamException {
		return entriesReader.nextCollectionElement();
	}

	@Override
	public void startMapEntry(MapEntryContext context) throws XMLStreamException {
		// The entry context is indexed by the map entry's index, which ties it to its position in
		// the entries list.
		entryContext = Contexts.toContext(entriesContext, context.getEntryIndex());
		entriesReader.startCollectionElement(entryContext);
		//the start of the entry is already read.
		XMLStreamUtil.assertTag("entry", XMLStreamEvent.START_ELEMENT, xml);
		// Steps from the entry tag to its first child, or to its closing tag when the entry is
		// empty.
		XMLStreamUtil.nextTag(xml);
	}

	@Override
	public KeyOrValue nextKeyOrValue() throws XMLStreamException {
		// Expects the stream on a child start tag or on the entry's closing tag. Null means the
		// entry has no more parts; any other tag name or event throws.
		switch (XMLStreamUtil.getEvent(xml)) {
		case START_ELEMENT:
			if ("key".equals(xml.getLocalName())) {
				return KeyOrValue.KEY;
			}
			if ("value".equals(xml.getLocalName())) {
				return KeyOrValue.VALUE;
			}
			throw new IllegalStateException();
		case END_ELEMENT:
			return null;
		default:
			throw new IllegalStateException();
		}
	}

	@Override
	public void startMapEntryKey(MapEntryKeyOrValueContext context) throws XMLStreamException {
		//no context needed
	}

	@Override
	public void endMapEntryKey(MapEntryKeyOrValueContext context) throws XMLStreamException {
		//no context
	}

	@Override
	public void startMapEntryValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
		//no context needed
	}

	@Override
	public void endMapEntryValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
		//no context
	}

	@Override
	public void endMapEntry(MapEntryContext context) throws XMLStreamException {
		// Advances one tag, which consumes the entry's closing tag, before the collection reader
		// ends the element.
		XMLStreamUtil.nextTag(xml);
		//the end of the entry is read.
		entriesReader.endCollectionElement(entryContext);
		// Cleared per entry; startMapEntry sets it again.
		entryContext = null;
	}

	@Override
	public void endMapObject(MapContext context) throws XMLStreamException {
		entriesReader.endCollectionObject(entriesContext);
		entriesContext = null;
	}

	@Override
	public boolean supportMapAsObject() {
		// Maps are read only as entry lists; readStringKeyValue throws for any call.
		return false;
	}

	@Override
	public IValue<Object> readStringKeyValue(MapEntryKeyOrValueContext context) throws XMLStreamException {
		throw new UnsupportedOperationException("readStringKeyValue is not supported by XML");
	}

}
