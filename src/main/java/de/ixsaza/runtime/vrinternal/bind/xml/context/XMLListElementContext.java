package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

/**
 * Marker for a context that is a child (a list element) of a list of elements.
 */
public class XMLListElementContext extends AbstractXMListElementContext {

	/**
	 * The parent is the element context that repeats for each list item.
	 */
	public XMLListElementContext(final CollectionElementContext context, final XMLElementContex parentXMLContext) {
		super(context, parentXMLContext);
	}

	@Override
	public XMLElementContex getParentXMLContex() {
		// Safe cast: the constructor takes only an XMLElementContex parent.
		return (XMLElementContex) super.getParentXMLContex();
	}
}
