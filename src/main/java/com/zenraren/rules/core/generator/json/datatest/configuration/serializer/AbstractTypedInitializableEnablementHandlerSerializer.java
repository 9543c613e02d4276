package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.execution.ElementType;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.util.EList;

/**
 * Abstract serializer implementation for all configuration object implementations that implement
 * the {@link TypedInitializableEnablementHandler} interface.
 *
 * <p>This abstract implementation takes into account that the logic for these implementations like
 * {@link ActionConfiguration} and {@link ResultConfiguration} is very similar. Therefore the
 * properties of these are only processed once instead of within each serializer implementation.
 *
 * @param <T> The concrete configuration object that extends {@link
 *     TypedInitializableEnablementHandler} that is to be serialized.
 *     <p>Example: {@link ResultConfiguration}
 */
abstract class AbstractTypedInitializableEnablementHandlerSerializer<
        T extends TypedInitializableEnablementHandler>
    extends StdSerializer<T> {

  protected AbstractTypedInitializableEnablementHandlerSerializer(final Class<T> clazz) {
    super(clazz);
  }

  /**
   * A null configuration writes nothing at all, not even the field name, so the enclosing object
   * simply lacks this property.
   */
  protected void internalSerialize(final T configuration, final JsonGenerator gen)
      throws IOException {
    if (Objects.isNull(configuration)) {
      // Nothing to do if no configuration object is provided
      return;
    }

    // The field name has to be written before the object start because the caller has already
    // opened the parent object.
    gen.writeFieldName(getConfigurationName());
    gen.writeStartObject();

    serializeEnablement(configuration, gen);
    serializeEnabledElements(configuration, gen);

    gen.writeEndObject();
  }

  /**
   * Writes the enablement of the configuration as the 'enablement' property, using the same
   * property name for every configuration type.
   *
   * @param configuration The stored configuration to serialize
   * @param gen JSON generator
   * @throws IOException Thrown in case of any errors while serializing the value
   */
  private void serializeEnablement(final T configuration, final JsonGenerator gen)
      throws IOException {

    // The property is omitted when the enablement is null.
    JsonSerializerHelper.writeStringField(
        "enablement",
        gen,
        Optional.ofNullable(configuration)
            .map(TypedInitializableEnablementHandler::getEnablement)
            .map(Enablement::getName));
  }

  /**
   * A null list omits "enabledElements", while an empty list writes []. Each entry leaves out name
   * or type when it is null.
   */
  private void serializeEnabledElements(final T configuration, final JsonGenerator gen)
      throws IOException {

    Optional<EList<TypedInitializableReference>> enabledElements =
        Optional.ofNullable(configuration.getEnabledElements());
    if (enabledElements.isPresent()) {
      gen.writeArrayFieldStart("enabledElements");

      for (TypedInitializableReference current : enabledElements.get()) {
        gen.writeStartObject();
        JsonSerializerHelper.writeStringField(
            "name", gen, Optional.ofNullable(current.getTargetName()));
        JsonSerializerHelper.writeStringField(
            "type",
            gen,
            Optional.ofNullable(current.getTargetType()).map(ElementType::getName));
        gen.writeEndObject();
      }

      gen.writeEndArray();
    }
  }

  /**
   * The name of the configuration property that is to be serialized. Mandatory and only used for
   * serializing.
   *
   * @return A non-empty string
   */
  protected abstract String getConfigurationName();
}
