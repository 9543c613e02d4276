package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines constants used by the deserializers defined in this package.
 * Currently, it acts as a wrapper around the enumeration of allowed values for
 * the mock target types.
 */
final class MockConfigurationConstants {

  private MockConfigurationConstants() {
  }

  /**
   * These two names are compared against the "type" property of each mock target entry.
   */
  private static final Set<String> VALID_MOCK_TARGET_TYPES = asSet("FunctionMock", "ServiceMock");

  private static Set<String> asSet(String... values) {
    return new HashSet<>(Arrays.asList(values));
  }

  /**
   * Returns the value unchanged when valid so callers can branch on it directly.
   */
  static String getValidMockTargetType(String jsonTextValue) {
    return JsonDeserializerHelper.getValidType(jsonTextValue, VALID_MOCK_TARGET_TYPES);
  }
}
