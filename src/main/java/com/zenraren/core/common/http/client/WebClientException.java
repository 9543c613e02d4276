package com.zenraren.core.common.http.client;

/**
 * Unchecked failure of a web client request that is not an unreachable server or a problem answer.
 */
public class WebClientException extends RuntimeException {

  /**
   * Must be changed when the serialized form of this exception stops being compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * As with RuntimeException(Throwable), the message becomes the cause's toString, or null when
   * the cause is null.
   */
  public WebClientException(Throwable cause) {
    super(cause);
  }

  public WebClientException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The response body could not be read as the expected type.
   */
  public static class ResponseDeserializationException extends WebClientException {

    private static final long serialVersionUID = 1L;

    /**
     * Passes a null cause, so getCause() returns null for exceptions made this way.
     */
    public ResponseDeserializationException(String message) {
      super(message, null);
    }

    public ResponseDeserializationException(String message, Throwable cause) {
      super(message, cause);
    }
  }
}
