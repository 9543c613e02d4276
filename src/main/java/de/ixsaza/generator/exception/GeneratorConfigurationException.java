package de.ixsaza.generator.exception;

/**
 * <h1>GeneratorConfigurationException</h1>
 *
 * An instance of type GeneratorConfigurationException indicates an error while
 * configuring the code generation.
 */
public class GeneratorConfigurationException extends GeneratorException {
  /**
   * Changing this value breaks deserialization of instances serialized earlier.
   */
  private static final long serialVersionUID = 1750300237876055884L;

  /**
   * Carries neither message nor cause; prefer the other constructors so configuration failures can
   * be diagnosed.
   */
  public GeneratorConfigurationException() {
    super();
  }

  public GeneratorConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }

  public GeneratorConfigurationException(String message) {
    super(message);
  }

  public GeneratorConfigurationException(Throwable cause) {
    super(cause);
  }
}
