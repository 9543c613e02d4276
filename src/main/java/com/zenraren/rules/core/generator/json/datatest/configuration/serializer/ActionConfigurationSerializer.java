/*
 * Serializes an ActionConfiguration under the field name "actionConfiguration" by handing it to
 * the shared internalSerialize of the base class. The serializer provider is not used.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.ixsaza.model.execution.ActionConfiguration;

import java.io.IOException;

/**
 * Serializer class for the {@link ActionConfiguration} EMF object embedded within a {@link
 * de.ixsaza.model.testing.DataTest} object.
 */
final class ActionConfigurationSerializer
    extends AbstractTypedInitializableEnablementHandlerSerializer<ActionConfiguration> {

  ActionConfigurationSerializer() {
    super(ActionConfiguration.class);
  }

  @Override
  public void serialize(
      final ActionConfiguration actionConfiguration,
      final JsonGenerator gen,
      final SerializerProvider serializerProvider)
      throws IOException {
    internalSerialize(actionConfiguration, gen);
  }

  /**
   * internalSerialize writes this string as the field name in front of the configuration object.
   */
  @Override
  protected String getConfigurationName() {
    return "actionConfiguration";
  }
}
