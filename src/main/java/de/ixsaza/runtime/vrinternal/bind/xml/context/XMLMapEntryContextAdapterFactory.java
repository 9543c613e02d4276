/*
 * Gives each map entry the element context of its map's entry element. It walks two parents up
 * from the entry context to the owning feature and adapts that feature to XMLWrappedMapContext.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;

public class XMLMapEntryContextAdapterFactory extends
		AbstractTypeSafeContextAdapterFactory<MapEntryContext, XMLElementContex> {

	public XMLMapEntryContextAdapterFactory() {
		super(MapEntryContext.class, XMLElementContex.class);
	}

	@Override
	protected XMLElementContex newAdapterForType(final MapEntryContext context,
			final Class<XMLElementContex> adapterType) {
		final AbstractFeatureContext parentFeatureContext = (AbstractFeatureContext) context.getParentContext()
				.getParentContext();
		final XMLWrappedMapContext parentXMLElement = parentFeatureContext.adapt(XMLWrappedMapContext.class);
		// Entries reuse the map's prefixed entry QName and element descriptor, and they are never
		// lists.
		return new XMLElementContex(context, parentXMLElement.getEntryQName(), parentXMLElement.getEntryElement(), false);
	}
}
