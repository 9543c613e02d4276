/*
 * Unchecked exception carrying a message and cause, thrown when descriptor input cannot be read.
 */
package com.zenraren.core.model.domain.readwrite;

public class DescriptorReaderException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public DescriptorReaderException(String s, Throwable cause) {
    super(s, cause);
  }
}
