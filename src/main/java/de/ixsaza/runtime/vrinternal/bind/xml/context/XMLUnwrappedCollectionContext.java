/*
 * Named XML context tagged UNWRAPPED_COLLECTION that carries a single QName and XMLElement, with
 * no separate list-entry pair as in the wrapped variant. It narrows the target to XMLElement and
 * reports itself as not a writable element.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

import javax.xml.namespace.QName;

public class XMLUnwrappedCollectionContext extends AbstractNamedXMLContext {

  public XMLUnwrappedCollectionContext(AbstractContext context, QName qName, XMLElement xmlElement) {
    super(context, qName, xmlElement, XMLRepresentation.UNWRAPPED_COLLECTION);
  }

  @Override
  public XMLElement getXMLTarget() {
    return (XMLElement) super.getXMLTarget();
  }

  @Override
  public boolean isWritableElement() {
    return false;
  }

}
