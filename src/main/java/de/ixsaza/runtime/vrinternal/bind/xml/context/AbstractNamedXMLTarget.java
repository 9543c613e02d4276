package de.ixsaza.runtime.vrinternal.bind.xml.context;

import javax.xml.namespace.QName;

public abstract class AbstractNamedXMLTarget extends AbstractTypedXMLTarget {

  private final QName qName;

  /**
   * The name may be null for local elements or attributes; consumers then supply a default.
   */
  public AbstractNamedXMLTarget(XMLTargetType type, QName qName, QName qTypeName) {
    super(type, qTypeName);
    this.qName = qName;
  }
  /**
   * The qName attribute represents the name of an element, attribute, or set of
   * member elements to be displayed. If this is not specified (for local elements
   * or attributes), it should be added by consuming classes using other information
   * as a default (e.g. the member name).
   */
  public QName getQName() {
    return qName;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // A null name is left out so the output does not show "qName=null".
    if (qName != null) {
      sb.append("qName=").append(qName).append(", ");
    }
    // Appends the type and type name from the base class after the name.
    sb.append(super.toString());
    return sb.toString();
  }
}
