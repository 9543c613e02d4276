/*
 * Reads a single rule request from a JSON object of the form {"name": ..., "values": {...}}, where
 * each entry under values is named after a model element. Every known entry becomes a parameter
 * value on the request, whatever kind of element it names, and unknown names are logged and
 * dropped. The lookup map, converter and resolver are shared with the other deserializers built in
 * EmfDeserializers.
 */
package com.zenraren.rules.core.generator.json.datatest.request.deserializer;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.TextNode;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.Request;

import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

import lombok.extern.log4j.Log4j2;

/**
 * Converts json into one rule request.
 */
@Log4j2
final class RequestDeserializer extends StdDeserializer<Request> {

  /**
   * transient keeps the model lookups out of Java serialization of this deserializer.
   */
  private final transient Map<String, TypedInitializable> nameToTypedInitializable;
  private final transient JsonToValue jsonToValue;
  private final transient Function<String, Type> rulesTypeResolver;

  RequestDeserializer(
      Class<?> valueClass,
      Map<String, TypedInitializable> nameToTypedInitializable,
      JsonToValue jsonToValue,
      Function<String, Type> rulesTypeResolver) {
    super(valueClass);
    this.nameToTypedInitializable = nameToTypedInitializable;
    this.jsonToValue = jsonToValue;
    this.rulesTypeResolver = rulesTypeResolver;
  }

  @Override
  public Request deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    final Request request = ExecutionFactory.eINSTANCE.createRequest();

    // The whole request is read as a tree first, so fields can be looked up by name in any order.
    final TreeNode tree = p.readValueAsTree();
    // The name field must be present and be a JSON string; any other node type fails the cast.
    final String requestName = ((TextNode) tree.get("name")).asText();
    request.setName(requestName);

    // For example, {"name":"r1","values":{"age":42,"x":1}} with only "age" in the model yields
    // request r1 holding one parameter value for age, and x is logged and skipped.
    final TreeNode contextInhibitants = tree.get("values");

    contextInhibitants
        .fieldNames()
        .forEachRemaining(
            contextInhibitantName -> {
              final TypedInitializable contextInhibitant =
                  nameToTypedInitializable.get(contextInhibitantName);
              // Skipping keeps requests readable when the JSON names elements that the rule no
              // longer defines.
              if (contextInhibitant == null) {
                log.warn("Cannot find element '{}' in model - skipping", contextInhibitantName);
                return;
              }
              final TypeSettings typeSettings =
                  TypeSettings.fromTyped(contextInhibitantName, contextInhibitant, rulesTypeResolver);

              final TreeNode contextInhibitantValue = contextInhibitants.get(contextInhibitantName);

              final Value value = jsonToValue.convert(contextInhibitantValue, typeSettings);

              // Every accepted entry, even one naming a variable or action, is stored as a
              // parameter value.
              final ParameterValue v = ContextFactory.eINSTANCE.createParameterValue();
              v.setTargetName(contextInhibitantName);
              v.setValue(value);
              request.getParameterValues().add(v);
            });
    return request;
  }
}
