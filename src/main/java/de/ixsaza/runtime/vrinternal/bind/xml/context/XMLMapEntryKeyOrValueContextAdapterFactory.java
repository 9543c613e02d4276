/*
 * Gives a map key or value the element context of its map's key or value element. It walks three
 * parents up to the owning feature, adapts that feature to XMLWrappedMapContext, and takes the
 * QName and element descriptor for the side the context names.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;

import javax.xml.namespace.QName;

public class XMLMapEntryKeyOrValueContextAdapterFactory extends
		AbstractTypeSafeContextAdapterFactory<MapEntryKeyOrValueContext, XMLElementContex> {

	public XMLMapEntryKeyOrValueContextAdapterFactory() {
		super(MapEntryKeyOrValueContext.class, XMLElementContex.class);
	}

	@Override
	protected XMLElementContex newAdapterForType(final MapEntryKeyOrValueContext context,
			final Class<XMLElementContex> adapterType) {

		// This is one level deeper than for an entry context, because key and value contexts sit
		// below an entry.
		final AbstractFeatureContext parentFeatureContext = (AbstractFeatureContext) context.getParentContext()
				.getParentContext().getParentContext();
		final XMLWrappedMapContext xmlMapContext = parentFeatureContext.adapt(XMLWrappedMapContext.class);

		QName qName;
		XMLElement xmlElement;
		switch (context.getKeyOrValue()) {
		case KEY:
			qName = xmlMapContext.getKeyQName();
			xmlElement = xmlMapContext.getKeyElement();
			break;
		case VALUE:
			qName = xmlMapContext.getValueQName();
			xmlElement = xmlMapContext.getValueElement();
			break;
		default:
			throw new IllegalStateException();
		}

		return new XMLElementContex(context, qName, xmlElement, false);
	}
}
