/*
 * Schema attribute target whose target type is always ATTRIBUTE; it adds the attribute use to the
 * name and type data.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import javax.xml.namespace.QName;

/**
 * Represents a xsd attribute.
 *
 */
public final class XMLAttribute extends AbstractNamedXMLTarget {

  private final AttributeUse attributeUse;

  public XMLAttribute(QName qName, QName typeQName, AttributeUse attributeUse) {
    super(XMLTargetType.ATTRIBUTE, qName, typeQName);
    this.attributeUse = attributeUse;
  }
  public AttributeUse getAttributeUse() {
    return attributeUse;
  }
  @Override
  public String toString() {
    // A null use is left out. Otherwise the use prints its schema spelling, giving XMLAttribute
    // [attributeUse=required, ...] with the superclass name and type text after it.
    final StringBuilder sb = new StringBuilder();
    sb.append("XMLAttribute [");
    if (attributeUse != null) {
      sb.append("attributeUse=").append(attributeUse).append(", ");
    }
    sb.append(super.toString());
    sb.append("]");
    return sb.toString();
  }
}
