/*
 * Offers static type checks and optional-field writers shared by the serializers. The writers emit
 * a field only when the Optional holds a value.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.zenraren.rules.core.generator.json.datatest.exception.IllegalTypeException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

/**
 * Helper class that bundles several similar actions that are used within each serializer
 * implementation.
 */
final class JsonSerializerHelper {

  private JsonSerializerHelper() {}

  /**
   * A null target throws IllegalTypeException rather than returning false. Subtypes match: an
   * Integer target against Number gives true.
   */
  static boolean matchesType(final Object target, final Class<?> type) {
    if (Objects.isNull(target)) {
      throw new IllegalTypeException("Target object may not be null");
    }

    return type.isAssignableFrom(target.getClass());
  }

  /**
   * The cast to T is unchecked, so a caller's T that differs from the checked class fails only
   * later, at the point of use.
   */
  @SuppressWarnings("unchecked")
  static <T> T requireMatchesType(final Object target, final Class<?> type) {
    if (!matchesType(target, type)) {
      throw new IllegalTypeException(target.getClass());
    }

    return (T) target;
  }

  /**
   * An empty Optional writes nothing, which leaves the property out of the output entirely.
   */
  static void writeStringField(
      final String propertyName, final JsonGenerator gen, final Optional<String> value)
      throws IOException {
    if (value.isPresent()) {
      gen.writeStringField(propertyName, value.get());
    }
  }

  /**
   * Behaves like writeStringField: a boolean field is written only when the value is present.
   */
  static void writeBooleanField(
      final String propertyName, final JsonGenerator gen, final Optional<Boolean> value)
      throws IOException {
    if (value.isPresent()) {
      gen.writeBooleanField(propertyName, value.get());
    }
  }
}
