/*
 * Carries a mutable flag recording whether this JSON context has been written.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

public class JsonContext {
  private boolean isWritten;

  public boolean isWritten() {
    return isWritten;
  }

  public void setWritten(boolean isWritten) {
    this.isWritten = isWritten;
  }
}
