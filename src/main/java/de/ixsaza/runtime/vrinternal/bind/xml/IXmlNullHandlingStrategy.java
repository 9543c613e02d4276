/*
 * Chooses, for each typed XML context, how a null value is represented in XML.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;

public interface IXmlNullHandlingStrategy {

    XMLNullRepresentation getNilHandlingOption(AbstractTypedXMLContext context);
}
