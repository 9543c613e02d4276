/*
 * Named XML context tagged WRAPPED_COLLECTION. It pairs the outer element's QName and XMLElement
 * with a second QName and XMLElement for each list entry. Unlike the unwrapped variant, it reports
 * itself as a writable element.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

import javax.xml.namespace.QName;

public class XMLWrappedCollectionContext extends AbstractNamedXMLContext {

  /**
   * Name and element used for the individual entries, kept apart from the outer element that is
   * passed to the superclass.
   */
  private final QName listElementQName;

  private final XMLElement listElementElement;

  public XMLWrappedCollectionContext(AbstractContext context, QName qName, XMLElement listElement,
      QName listElementQName, XMLElement listElementElement) {
    super(context, qName, listElement, XMLRepresentation.WRAPPED_COLLECTION);
    this.listElementQName = listElementQName;
    this.listElementElement = listElementElement;
  }

  @Override
  public XMLElement getXMLTarget() {
    return (XMLElement) super.getXMLTarget();
  }

  public QName getListElementQName() {
    return listElementQName;
  }

  public XMLElement getListElementElement() {
    return listElementElement;
  }

  @Override
  public boolean isWritableElement() {
    return true;
  }
}
