/*
 * A message id, either received text or server failure, plus a string-array payload.
 */
package de.ixsaza.runtime.vrinternal.callback;

public interface ICallbackMessage
{

    public static final int MESSAGE_RECEIVED = 0;

    public static final int SERVER_DIED = 1;

    public String[] getPayload();

    public int getMessageId();

}
