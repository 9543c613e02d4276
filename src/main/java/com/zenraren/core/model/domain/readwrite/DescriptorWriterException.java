/*
 * Unchecked exception carrying a message and cause, thrown when descriptor output cannot be
 * written.
 */
package com.zenraren.core.model.domain.readwrite;

public class DescriptorWriterException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public DescriptorWriterException(String s, Throwable cause) {
    super(s, cause);
  }

}
