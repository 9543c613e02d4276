package de.ixsaza.generator.exception;

/**
 * <h1>GeneratorException</h1>
 *
 * An instance of type GeneratorException indicates an error during code generation.
 */
public class GeneratorException extends Exception {
  /**
   * Changing this value breaks deserialization of instances serialized earlier.
   */
  private static final long serialVersionUID = 6516372842946321453L;

  public GeneratorException() {
    super();
  }

  /**
   * Keeps both the message and the cause, as VelocityCreator does when it wraps per-element
   * failures.
   */
  public GeneratorException(String message, Throwable cause) {
    super(message, cause);
  }

  public GeneratorException(String message) {
    super(message);
  }

  public GeneratorException(Throwable cause) {
    super(cause);
  }
}
