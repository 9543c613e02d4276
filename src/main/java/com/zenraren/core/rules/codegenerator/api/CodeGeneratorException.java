package com.zenraren.core.rules.codegenerator.api;

/**
 * This exception is thrown by the {@link RulesCodeGenerator} when generation
 * fails.
 * 
 *
 */
public class CodeGeneratorException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Wraps the underlying failure as an unchecked exception, so callers of the generator are not
   * forced to declare or catch it.
   */
  public CodeGeneratorException(Throwable cause) {
    super(cause);
  }

}
