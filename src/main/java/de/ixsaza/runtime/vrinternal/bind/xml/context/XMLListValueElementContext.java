package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

/**
 * Marker for a context that is a child (a list element) of a list of text values.
 */
public class XMLListValueElementContext extends AbstractXMListElementContext {

	/**
	 * The parent is the value context whose text holds the list items.
	 */
	public XMLListValueElementContext(final CollectionElementContext context, final XMLValueContext parentXMLContext) {
		super(context, parentXMLContext);
	}

	@Override
	public XMLValueContext getParentXMLContex() {
		// The constructor admits only an XMLValueContext parent, so this cast cannot fail.
		return (XMLValueContext) super.getParentXMLContex();
	}
}
