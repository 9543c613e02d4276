package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

/**
 * Marker for a context that is a child (a list element) of a list of attribute values.
 */
public class XMLListAttributeElementContext extends AbstractXMListElementContext {

	/**
	 * The parent must be the attribute context holding the whole list of values.
	 */
	public XMLListAttributeElementContext(final CollectionElementContext context,
			final XMLAttributeContext parentXMLContext) {
		super(context, parentXMLContext);
	}

	@Override
	public XMLAttributeContext getParentXMLContex() {
		// The cast holds because the constructor accepts only an XMLAttributeContext parent.
		return (XMLAttributeContext) super.getParentXMLContex();
	}

}
