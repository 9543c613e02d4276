package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

public abstract class AbstractXMLContext {

  private final AbstractContext context;
  /**
   * Set by the writer once output for this context has been produced.
   */
  private boolean written;

  public AbstractXMLContext(AbstractContext ctx) {
    context = ctx;
  }
  public AbstractContext getContext() {
    return context;
  }
  public boolean isWritten() {
    return written;
  }
  public void setWritten(boolean written) {
    this.written = written;
  }
  /**
   * Returns true if a XML element should be written for this context, false if the value should be written
   * as character data.
   */
  public abstract boolean isWritableElement();
}
