package de.ixsaza.runtime.vrinternal.bind.xml.context;

import javax.xml.namespace.QName;

/**
 * The text content of an element, without a name of its own.
 */
public final class XMLValue extends AbstractTypedXMLTarget {

  /**
   * typeQName names the type of the text; the target has no element name.
   */
  public XMLValue(QName typeQName) {
    super(XMLTargetType.VALUE, typeQName);
  }

  @Override
  public String toString() {
    return "XMLValue [" + super.toString() + "]";
  }
}
