package de.ixsaza.generator.creator.template;

import de.ixsaza.generator.ITemplateCreatorConfiguration;

import java.util.Properties;

/**
 * 
 * <h1>IVelocityConfiguration</h1> 
 * 
 * Configuration data object used to configure the velocity based creator.
 * <p>
 * The {@link #getEngineProperties()} method provides access to a properties set,
 * that are used to configure the velocity runtime engine.
 * The following constants define the properties keys, that will be handled by template creator explicitly.
 * </p>
 * 
 * <ul>
 * <li>IVelocityConfiguration.VELOCITY_ENGINE_COMBINED_LOGGER_NAME</li>
 * <li>IVelocityConfiguration.VELOCITY_ENGINE_SUPPRESS_LOGGING</li>
 * <li>IVelocityConfiguration.RUNTIME_LOG_COMMONS_LOGGER</li>
 * </ul>
 */
public interface IVelocityConfiguration extends ITemplateCreatorConfiguration {

  /**
   * Constant used to override the template logger.
   * <p>
   * Key:   IVelocityConfiguration.VELOCITY_ENGINE_COMBINED_LOGGER_NAME
   * </p>
   */
  public static final String VELOCITY_ENGINE_COMBINED_LOGGER_NAME = "VELOCITY_ENGINE_COMBINED_LOGGER";

  /**
   * Constant used to enforce suppression of all velocity generated messages.
   * <p>
   * Key:   IVelocityConfiguration.VELOCITY_ENGINE_SUPPRESS_LOGGING
   * </p>
   */
  public static final String VELOCITY_ENGINE_SUPPRESS_LOGGING      = "VELOCITY_ENGINE_SUPPRESS_LOGGING"; 

  /**
   * Constant used to set the logger to commons.
   * <p>
   * Key:   IVelocityConfiguration.RUNTIME_LOG_COMMONS_LOGGER
   * </p>
   */
  public static final String RUNTIME_LOG_COMMONS_LOGGER = "runtime.log.logsystem.commons.logger";
  
  /**
   * Provides access to a flexible properties object to configure the velocity engine. Consult the velocity documentation
   * for information about the supported configuration options.
   * @return a properties object containing the properties to configure the velocity runtime engine.
   */
  Properties getEngineProperties();
  
  /**
   * @see #getEngineProperties()
   * @param props is the properties to be used to configure the velocity template engine.
   */
  void setEngineProperties(Properties props);
}
