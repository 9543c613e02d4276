/*
 * Shared base for deserializers of enablement-handler configurations. internalParse creates an
 * empty instance through the subclass factory, steps into the named child object, and fills in the
 * enablement value and the enabled element references. Subclasses supply the factory and, through
 * parse, the property name. The private helpers are reached only via internalParse. A missing or
 * JSON-null child yields the bare instance, while a child that is not an object throws.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.ixsaza.model.execution.ElementType;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Cares about parsing basic enablement-related properties in the JSON structure
 * provided by the testing tool. It is used to deserialize the following
 * configuration classes:
 * <ul>
 * <li>{@link de.ixsaza.model.execution.ActionConfiguration}</li>
 * </ul>
 */
abstract class AbstractTypedInitializableEnablementHandlerDeserializer<T extends TypedInitializableEnablementHandler>
    extends StdDeserializer<T> {

  /**
   * clazz becomes the type reported by handledType, which EmfDeserializers uses as the map key.
   */
  protected AbstractTypedInitializableEnablementHandlerDeserializer(Class<T> clazz) {
    super(clazz);
  }

  protected T internalParse(TreeNode treeNode, String propertyName) {

    T result = createConfigurationEObject();

    // Enablement is set before the enabled elements are appended. addAll appends to the instance's
    // existing list instead of replacing it, and nothing is added when enabledElements is absent.
    JsonDeserializerHelper.toObjectNode(treeNode, propertyName).ifPresent(objectNode -> {
      parseEnablement(objectNode).ifPresent(result::setEnablement);
      parseEnabledElements(objectNode).ifPresent(elements -> result.getEnabledElements().addAll(elements));
    });

    return result;
  }

  protected abstract T createConfigurationEObject();

  protected abstract T parse(TreeNode treeNode);

  /**
   * Reads the optional "enablement" text. A missing or non-text value gives an empty Optional and
   * leaves the default in place. Text that is empty, or is not exactly one of the Enablement
   * names, throws IllegalPropertyValueException before getByName runs.
   */
  private static Optional<Enablement> parseEnablement(ObjectNode objectNode) {
    return JsonDeserializerHelper.toObjectNode(objectNode)
        .flatMap(node -> JsonDeserializerHelper.getStringProperty(node, "enablement"))
        .map(textValue -> Enablement.getByName(JsonDeserializerHelper.getValidPropertyValue(
            textValue,
            Enablement.VALUES.stream().map(Enablement::getName).collect(Collectors.toList()))));
  }

  /**
   * Returns empty when enabledElements is missing or not an array; an empty array gives an empty
   * list. A JSON-null item is skipped and a non-object item throws. An item without a non-empty
   * text "name" also throws, so one bad entry aborts the whole parse.
   */
  private Optional<List<TypedInitializableReference>> parseEnabledElements(ObjectNode objectNode) {

    if (!JsonDeserializerHelper.hasArrayProperty(objectNode, "enabledElements")) {
      return Optional.empty();
    }

    ArrayNode enabledElementsArrayNode = (ArrayNode) objectNode.get("enabledElements");
    List<TypedInitializableReference> result = new ArrayList<>();

    enabledElementsArrayNode.forEach(currentNode -> JsonDeserializerHelper.toObjectNode(currentNode).ifPresent(currentObjectNode -> {

      Optional<String> targetName = Optional.ofNullable(JsonDeserializerHelper.getNonEmptyString(currentObjectNode, "name"));
      Optional<ElementType> targetType = getTargetType(currentObjectNode);

      /*
       * The element name is the only mandatory information; the type is
       * optional.
       */
      if (targetName.isPresent()) {
        TypedInitializableReference typedInitializableReference = ExecutionFactory.eINSTANCE.createTypedInitializableReference();
        targetName.ifPresent(typedInitializableReference::setTargetName);
        targetType.ifPresent(typedInitializableReference::setTargetType);
        result.add(typedInitializableReference);
      }
    }));

    return Optional.ofNullable(result);
  }

  /**
   * "type" is optional, but if it is given as text it must exactly match an ElementType name or
   * the parse throws.
   */
  private Optional<ElementType> getTargetType(ObjectNode objectNode) {
    return Optional.ofNullable(objectNode)
        .flatMap(node -> JsonDeserializerHelper.getStringProperty(node, "type"))
        .map(textValue -> ElementType.getByName(JsonDeserializerHelper.getValidPropertyValue(
            textValue,
            ElementType.VALUES.stream().map(ElementType::getName).collect(Collectors.toList()))));
  }
}
