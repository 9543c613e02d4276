/*
 * Pairs a message id (an ICallbackMessage constant) with a string-array payload; the single-string
 * constructor wraps its argument in a one-element array.
 */
package de.ixsaza.runtime.vrinternal.callback;

public class CallbackMessage implements ICallbackMessage {

    private int messageId;
    private String[] payload;

    public CallbackMessage(int messageId, String payload) {
        this(messageId, new String[]{payload});
    }

    public CallbackMessage(int messageId, String[] payload) {
        this.messageId = messageId;
        this.payload = payload;
    }

    public int getMessageId() {
        return messageId;
    }

    public String[] getPayload() {
        return payload;
    }

}
