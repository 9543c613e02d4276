/*
 * Runtime exception that carries a model Message, read back through getVRMessage; the message is
 * not passed to the superclass constructor.
 */
package de.ixsaza.rulerunner.vrinternal.model;

import de.ixsaza.model.message.Message;
import de.ixsaza.runtime.lang.VRRuntimeException;

public class VRRuntimeMessageException extends VRRuntimeException {
  private static final long serialVersionUID = 7657847864698361859L;

  protected Message message;

  public VRRuntimeMessageException(Message msg) {
    message = msg;
  }

  public Message getVRMessage() {
    return message;
  }

}
