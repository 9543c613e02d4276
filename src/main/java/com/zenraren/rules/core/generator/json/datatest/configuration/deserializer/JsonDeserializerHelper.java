/*
 * Static helpers that turn Jackson tree nodes into object nodes and read typed properties under
 * two policies. The lenient readers return empty Optionals or false for missing data, while the
 * assert, require and OrFail variants throw project exceptions. Validators check text against a
 * fixed set or list of allowed names. Readers build on each other: for example, getNonEmptyString
 * calls getStringPropertyOrFail, which calls assertHasProperty and then getStringProperty.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.zenraren.rules.core.generator.json.datatest.exception.IllegalPropertyValueException;
import com.zenraren.rules.core.generator.json.datatest.exception.InvalidNodeTypeException;
import com.zenraren.rules.core.generator.json.datatest.exception.MissingMandatoryPropertyException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

/**
 * Utility class supporting the JSON structure data parsing process performed by
 * the deserializers in this package.
 */
final class JsonDeserializerHelper {

  private JsonDeserializerHelper() {
  }

  static Optional<ObjectNode> toObjectNode(TreeNode treeNode, String propertyName) {
    return internalToObjectNode(treeNode, node -> node.get(propertyName));
  }

  static Optional<ObjectNode> toObjectNode(TreeNode treeNode) {
    return internalToObjectNode(treeNode, node -> node);
  }

  /**
   * Applies the operator (identity or a property lookup) and treats both a Java null and a JSON
   * null as absent, so {"diff": null} gives an empty Optional. Any other non-object value throws
   * InvalidNodeTypeException. The exception is built from the original input node, so for a
   * property lookup it names the parent.
   */
  private static Optional<ObjectNode> internalToObjectNode(
      TreeNode treeNode, UnaryOperator<TreeNode> operator) {

    Optional<TreeNode> targetNode = Optional.ofNullable(operator.apply(treeNode))
        .filter(node -> node.asToken() != JsonToken.VALUE_NULL);

    // An absent or JSON-null target passes through as an empty Optional instead of throwing.
    return targetNode.map(node -> {
      if (!node.isObject()) {
        throw new InvalidNodeTypeException(treeNode, JsonNodeType.OBJECT);
      }
      return (ObjectNode) node;
    });
  }

  static boolean hasProperty(ObjectNode objectNode, String propertyName) {
    return !Objects.isNull(objectNode) && objectNode.has(propertyName);
  }

  /**
   * False for a missing property and for an explicit JSON null, since only an array node passes
   * isArray.
   */
  static boolean hasArrayProperty(ObjectNode objectNode, String propertyName) {
    return !Objects.isNull(objectNode) && objectNode.has(propertyName) && objectNode.get(propertyName).isArray();
  }

  static void assertNotNull(ObjectNode objectNode, String message) {
    if (Objects.isNull(objectNode)) {
      throw new IllegalPropertyValueException(message);
    }
  }

  /**
   * A null node throws IllegalPropertyValueException and a missing property throws
   * MissingMandatoryPropertyException. A property explicitly set to JSON null counts as present.
   */
  static void assertHasProperty(ObjectNode objectNode, String propertyName) {
    assertNotNull(objectNode, "Target object node was null when trying to access its property '" + propertyName + "'");
    if (!objectNode.has(propertyName)) {
      throw new MissingMandatoryPropertyException(propertyName);
    }
  }

  /**
   * Rejects an empty object such as {}.
   */
  static void assertObjectNodeHasFields(ObjectNode objectNode, String message) {
    assertNotNull(objectNode, "Target object node was null when trying to access its field names");
    if (!objectNode.fieldNames().hasNext()) {
      throw new IllegalPropertyValueException(message);
    }
  }

  static ObjectNode requireObjectProperty(ObjectNode objectNode, String propertyName) {
    assertHasProperty(objectNode, propertyName);
    if (!objectNode.get(propertyName).isObject()) {
      throw new InvalidNodeTypeException(propertyName, objectNode.getNodeType(), JsonNodeType.OBJECT);
    }
    return (ObjectNode) objectNode.get(propertyName);
  }

  static ArrayNode getArrayProperty(ObjectNode objectNode, String propertyName) {
    assertNotNull(objectNode, "Target object node was null when trying to access its array property '" + propertyName + "'");
    if (!hasArrayProperty(objectNode, propertyName)) {
      throw new IllegalPropertyValueException("Property '" + propertyName + "' must be an array property");
    }
    return (ArrayNode) objectNode.get(propertyName);
  }

  /**
   * Only a JSON boolean is accepted, so the string "true" throws; the returned Optional is never
   * empty.
   */
  static Optional<Boolean> getValidBoolean(ObjectNode objectNode, String booleanPropertyName) {
    assertHasProperty(objectNode, booleanPropertyName);
    JsonNode jsonNode = objectNode.get(booleanPropertyName);
    if (!jsonNode.isBoolean()) {
      throw new IllegalPropertyValueException("'" + jsonNode + "' is an illegal boolean value");
    }
    return Optional.of(jsonNode.asBoolean());
  }

  /*
   * The field may not be there (e.g. optional properties).
   */
  static Optional<String> getStringProperty(ObjectNode objectNode, String propertyName) {
    // Empty for a null node, a missing property, or a value that is not text. textValue returns
    // null for numbers, objects and JSON null, and map turns that null into empty, so {"type": 3}
    // reads as absent.
    return Optional.ofNullable(objectNode)
        .filter(node -> node.has(propertyName))
        .map(node -> node.get(propertyName)).map(JsonNode::textValue);
  }

  /**
   * Only absence throws. A present non-text value still yields an empty Optional, which
   * MockConfigurationDeserializer skips without error.
   */
  static Optional<String> getStringPropertyOrFail(ObjectNode objectNode, String propertyName) {
    assertHasProperty(objectNode, propertyName);
    return getStringProperty(objectNode, propertyName);
  }

  /**
   * The "null" check is redundant but left here as an explicit statement of
   * what is supposed to be performed.
   */
  static String getNonEmptyString(ObjectNode objectNode, String propertyName) {
    // An empty Optional from a non-text value and the string "" end in the same exception, so a
    // returned value is always non-empty.
    Optional<String> textValue = getStringPropertyOrFail(objectNode, propertyName);
    return textValue
        .filter(jsonTextValue -> !Objects.isNull(jsonTextValue) && !jsonTextValue.isEmpty())
        .orElseThrow(()
            -> new IllegalPropertyValueException("Property '" + propertyName + "' may not be null or empty"));
  }

  /**
   * The match is exact and case-sensitive, and null fails the filter and throws. The message lists
   * the allowed values in the set's iteration order.
   */
  static String getValidType(String jsonTextValue, Set<String> allowedValues) {
    return Optional.ofNullable(jsonTextValue).filter(allowedValues::contains).orElseThrow(()
        -> new IllegalPropertyValueException("'" + jsonTextValue + "' is an illegal property value; allowed values are " + allowedValues
            .stream()
            .collect(Collectors.joining(", ", "[", "]")) + ")"));
  }

  /**
   * Works over a list and rejects the empty string explicitly. On success the input is returned
   * unchanged for the caller's getByName lookup.
   */
  static String getValidPropertyValue(String jsonTextValue, List<String> allowedValues) {
    if (Objects.isNull(jsonTextValue) || jsonTextValue.isEmpty() || allowedValues.stream().noneMatch(string -> string.equals(jsonTextValue))) {
      throw new IllegalPropertyValueException("'" + jsonTextValue + "' is an illegal property value; allowed values are " + allowedValues
          .stream()
          .collect(Collectors.joining(", ", "[", "]")) + ")");
    }
    return jsonTextValue;
  }
}
