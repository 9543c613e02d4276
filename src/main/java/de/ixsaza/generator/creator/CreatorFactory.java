package de.ixsaza.generator.creator;

import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.VelocityCreator;

/**
 * <h1>CreatorFactory</h1>
 *
 * This factory provides access to the correct creator implementation.
 * <p>
 * In the current version only a creator based on velocity is provided.
 * </p>
 */
public final class CreatorFactory {
  
  /**
   * Static factory only; the private constructor keeps it from being instantiated.
   */
  private CreatorFactory() {}
  
  /**
   * Provides access to a velocity based creator.
   * The generated creator is configured based on the velocity style configuration.
   * @return a new velocity based creator.
   */
  public static ICreator<IVelocityConfiguration> createVelocityCreator() {
    // Each call returns a fresh, unconfigured creator, so callers must still call configure before
    // create.
    return new VelocityCreator();
  }
}
