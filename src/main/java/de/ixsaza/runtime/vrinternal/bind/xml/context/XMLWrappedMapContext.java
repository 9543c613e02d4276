/*
 * Named XML context tagged WRAPPED_MAP for a map written inside an outer element. Besides that
 * element, it keeps a QName and XMLElement for each entry and for the key and value inside it, all
 * exposed through getters. It reports itself as a writable element.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

import javax.xml.namespace.QName;

public class XMLWrappedMapContext extends AbstractNamedXMLContext {

  /**
   * Each of the three QNames is assigned only in the constructor and is paired with the XMLElement
   * of the same role declared below.
   */
  private QName entryQName;

  private QName keyQName;

  private QName valueQName;

  private final XMLElement entryElement;

  private final XMLElement keyElement;

  private final XMLElement valueElement;

  public XMLWrappedMapContext(AbstractContext context, QName mapQName, XMLElement mapElement,
      QName entryQName, XMLElement entryElement, QName keyQName, XMLElement keyElement,
      QName valueQName, XMLElement valueElement) {
    super(context, mapQName, mapElement, XMLRepresentation.WRAPPED_MAP);
    this.entryQName = entryQName;
    this.keyQName = keyQName;
    this.valueQName = valueQName;
    this.entryElement = entryElement;
    this.keyElement = keyElement;
    this.valueElement = valueElement;


  }

  @Override
  public XMLElement getXMLTarget() {
    return (XMLElement) super.getXMLTarget();
  }

  public QName getEntryQName() {
    return entryQName;
  }

  public XMLElement getEntryElement() {
    return entryElement;
  }

  public QName getKeyQName() {
    return keyQName;
  }

  public XMLElement getKeyElement() {
    return keyElement;
  }

  public QName getValueQName() {
    return valueQName;
  }

  public XMLElement getValueElement() {
    return valueElement;
  }

  @Override
  public boolean isWritableElement() {
    return true;
  }

}
