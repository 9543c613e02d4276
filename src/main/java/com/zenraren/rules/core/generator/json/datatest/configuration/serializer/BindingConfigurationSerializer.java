/*
 * Writes the binding configuration as a single string field, "activeBindingConfigurationName",
 * directly into the JSON object the caller already has open. It opens no field name or object of
 * its own.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.execution.BindingConfigurationConfiguration;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

/**
 * Serializer implementation for the binding configuration part within {@link
 * de.ixsaza.model.testing.DataTest} objects.
 */
final class BindingConfigurationSerializer
    extends StdSerializer<BindingConfigurationConfiguration> {

  BindingConfigurationSerializer() {
    super(BindingConfigurationConfiguration.class);
  }

  @Override
  public void serialize(
      final BindingConfigurationConfiguration bindingConfigurationConfiguration,
      final JsonGenerator gen,
      final SerializerProvider serializerProvider)
      throws IOException {
    // With no configuration, nothing at all is written, so the surrounding object simply lacks the
    // field.
    if (Objects.isNull(bindingConfigurationConfiguration)) {
      // Nothing to do if no bindingConfigurationConfiguration object is provided
      return;
    }

    // A null name becomes an empty Optional, and writeStringField then omits the property instead
    // of writing a JSON null.
    JsonSerializerHelper.writeStringField(
        "activeBindingConfigurationName",
        gen,
        Optional.ofNullable(
            bindingConfigurationConfiguration.getActiveBindingConfigurationName()));
  }
}
