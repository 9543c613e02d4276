/*
 * Binds a feature written as the raw content of an element, targeting an XMLValue.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

public class XMLRawValueContext extends AbstractTypedXMLContext {

	public XMLRawValueContext(final AbstractContext context, final XMLValue xmlContent) {
		super(context, xmlContent, XMLRepresentation.RAW_VALUE);
	}

	@Override
	public XMLValue getXMLTarget() {
		return (XMLValue) super.getXMLTarget();
	}

	/**
	 * Returns false.
	 */
	@Override
	public boolean isWritableElement() {
		return false;
	}
}
