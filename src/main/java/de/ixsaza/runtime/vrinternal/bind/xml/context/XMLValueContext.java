/*
 * Typed XML context for a value target, tagged LIST_VALUE when the list flag is set and VALUE
 * otherwise. It narrows the target to XMLValue and reports itself as not a writable element.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

public class XMLValueContext extends AbstractTypedXMLContext {

  public XMLValueContext(AbstractContext context, XMLValue xmlContent, boolean list) {
    super(context, xmlContent, list ? XMLRepresentation.LIST_VALUE : XMLRepresentation.VALUE);
  }

  @Override
  public XMLValue getXMLTarget() {
    return (XMLValue) super.getXMLTarget();
  }

  @Override
  public boolean isWritableElement() {
    return false;
  }

}
