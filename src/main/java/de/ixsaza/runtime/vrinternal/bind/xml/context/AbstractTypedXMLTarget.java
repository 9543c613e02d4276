package de.ixsaza.runtime.vrinternal.bind.xml.context;

import javax.xml.namespace.QName;

public abstract class AbstractTypedXMLTarget {

  private final XMLTargetType type;
  private final QName qTypeName;

  public AbstractTypedXMLTarget(XMLTargetType type, QName qTypeName) {
    super();
    this.type = type;
    this.qTypeName = qTypeName;
  }
  public XMLTargetType getType() {
    return type;
  }
  /**
   * The name of the type for this element or attribute in the
   * output XML.
   *
   * <p>For non structured, non simple types (e.g. literal types), it can be <code>null</code>
   */
  public QName getQTypeName() {
    return qTypeName;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // Each part is optional; the separator is added only when both are present, for example
    // "type=ELEMENT, qTypeName=x".
    if (type != null) {
      sb.append("type=").append(type);
      if (qTypeName != null) {
        sb.append(", ");
      }
    }
    if (qTypeName != null) {
      sb.append("qTypeName=").append(qTypeName);
    }
    return sb.toString();
  }
}
