/*
 * Ties a binding context to its schema target and XML representation, and tracks whether simple
 * content was written. It also maps enumeration literals from their XML spelling back to literal
 * infos.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

public abstract class AbstractTypedXMLContext extends AbstractXMLContext {

  private final AbstractTypedXMLTarget xmlTarget;
  private final XMLRepresentation xmlRepresentation;
  /**
   * Starts false and changes only through setSimpleContentWritten.
   */
  private boolean simpleContentWritten;

  public AbstractTypedXMLContext(AbstractContext ctx, AbstractTypedXMLTarget xmlTarget, XMLRepresentation xmlRepresentation) {
    super(ctx);
    this.xmlTarget = xmlTarget;
    this.xmlRepresentation = xmlRepresentation;
  }
  public AbstractTypedXMLTarget getXMLTarget() {
    return xmlTarget;
  }
  public XMLRepresentation getXMLRepresentation() {
    return xmlRepresentation;
  }

  public boolean isSimpleContentWritten() {
    return simpleContentWritten;
  }
  public void setSimpleContentWritten(boolean simpleContentWritten) {
    this.simpleContentWritten = simpleContentWritten;
  }

  /**
   * Linear search by XML spelling. Returns null when the underlying context is not typed or no
   * literal matches; a null value never matches.
   */
  public ILiteralInfo getLiteralInfoByName(String value) {
    final AbstractContext ctx = getContext();
    if (ctx instanceof AbstractTypedContext) {
      AbstractTypedContext typeCtx = (AbstractTypedContext) ctx;
      for (ILiteralInfo ili : typeCtx.getLiteralInfos()) {
        String literal = getLiteralName(ili);
        if (literal.equals(value)) {
          return ili;
        }
      }
    }
    return null;
  }

  /**
   * Prefers the XSD constant value from the literal's metadata and falls back to the literal's
   * name. A literal named RED with constant red is therefore found by red, not RED.
   */
  public String getLiteralName(ILiteralInfo ili) {
    String literal = XSDMetadata.CONSTANT_VALUE.getValue(ili.getMetaData());
    if (literal == null) {
      literal = ili.getName();
    }
    return literal;
  }
}
