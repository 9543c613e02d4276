/*
 * Typed XML context bound to a named target. It narrows getXMLTarget to AbstractNamedXMLTarget and
 * keeps its own QName alongside the target's name.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

import javax.xml.namespace.QName;

public abstract class AbstractNamedXMLContext extends AbstractTypedXMLContext {

  private final QName qName;

  public AbstractNamedXMLContext(AbstractContext ctx, QName qName, AbstractNamedXMLTarget xmlFeature, XMLRepresentation xmlRepresentation) {
    super(ctx, xmlFeature, xmlRepresentation);
    this.qName = qName;
  }

  @Override
  public AbstractNamedXMLTarget getXMLTarget() {
    // The cast holds because the constructor accepts only an AbstractNamedXMLTarget as the target.
    return (AbstractNamedXMLTarget) super.getXMLTarget();
  }

  public QName getQName() {
    return qName;
  }

}
