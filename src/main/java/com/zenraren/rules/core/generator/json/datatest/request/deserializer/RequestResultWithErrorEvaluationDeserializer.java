/*
 * Reads an expected request result together with its error evaluation settings from an object with
 * name, values and an optional errorValue field. A request carrying only the name is attached to
 * the result, values are filled through EmfDeserializers.readValues, and errorValue then sets the
 * result's error value and the configuration's evaluation type. Both returned objects point to the
 * same request.
 */
package com.zenraren.rules.core.generator.json.datatest.request.deserializer;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.zenraren.rules.core.generator.json.datatest.request.RequestResultWithErrorEvaluation;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.TextNode;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.TestingFactory;

import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

final class RequestResultWithErrorEvaluationDeserializer
    extends StdDeserializer<RequestResultWithErrorEvaluation> {

  private final transient Function<String, Type> rulesTypeResolver;
  private final transient Map<String, TypedInitializable> nameToTypedInitializable;
  private final transient JsonToValue jsonToValue;

  RequestResultWithErrorEvaluationDeserializer(
      Function<String, Type> rulesTypeResolver,
      Map<String, TypedInitializable> nameToTypedInitializable,
      JsonToValue jsonToValue) {
    super(RequestResultWithErrorEvaluation.class);
    this.rulesTypeResolver = rulesTypeResolver;
    this.nameToTypedInitializable = nameToTypedInitializable;
    this.jsonToValue = jsonToValue;
  }

  @Override
  public RequestResultWithErrorEvaluation deserialize(JsonParser p, DeserializationContext ctxt)
      throws IOException {
    final RequestResult r = ExecutionFactory.eINSTANCE.createRequestResult();
    final TreeNode tree = p.readValueAsTree();
    // The name must be a JSON string, as the cast to TextNode requires.
    final String requestName = ((TextNode) tree.get("name")).asText();

    // This request only carries the name, linking the result and its error configuration to the
    // request being tested.
    final Request request = ExecutionFactory.eINSTANCE.createRequest();
    request.setName(requestName);
    r.setRequest(request);

    // Unknown element names under values throw, as readValues requires every name to exist in the
    // model.
    final TreeNode contextInhibitants = tree.get("values");
    EmfDeserializers.readValues(
        p, r, contextInhibitants, jsonToValue, nameToTypedInitializable, rulesTypeResolver);

    final ErrorEvaluationConfiguration errorEvaluationConfiguration =
        errorEvaluationConfiguration(tree, r);

    return new RequestResultWithErrorEvaluation(r, errorEvaluationConfiguration);
  }

  private ErrorEvaluationConfiguration errorEvaluationConfiguration(
      TreeNode tree, RequestResult r) {
    final ErrorEvaluationConfiguration errorEvaluationConfiguration =
        TestingFactory.eINSTANCE.createErrorEvaluationConfiguration();
    // Without errorValue the configuration is returned empty, with no request or evaluation type,
    // and the result keeps no error value.
    final TreeNode errorValueNode = tree.get("errorValue");

    if (errorValueNode != null) {

      // When errorValue is present, its type and errorEvaluationType fields must be JSON strings;
      // value may be left out.
      final TextNode errorValueTypeNode = (TextNode) errorValueNode.get("type");
      final TreeNode errorValueValueNode = errorValueNode.get("value");

      final TextNode errorEvaluationTypeNode = (TextNode) errorValueNode.get("errorEvaluationType");
      final ErrorEvaluationType errorEvaluationType =
          ErrorEvaluationType.getByName(errorEvaluationTypeNode.asText());

      // Shares the result's request instance, so the configuration refers to the same request as
      // the result.
      errorEvaluationConfiguration.setRequest(r.getRequest());
      errorEvaluationConfiguration.setEvaluationType(errorEvaluationType);

      // A missing value still records the expected error class, as a structured value with only
      // its class name set.
      if (errorValueValueNode == null) {

        final StructuredValue structuredValue = ContextFactory.eINSTANCE.createStructuredValue();
        structuredValue.setVrClassName(errorValueTypeNode.asText());
        r.setErrorValue(structuredValue);
      } else {

        // The class name is resolved into a type that serves as both key and value type, with no
        // collection or map handling.
        final String vrClassName = errorValueTypeNode.asText();
        final TypeSettings typeSettings =
            TypeSettings.fromType(vrClassName, rulesTypeResolver.apply(vrClassName));
        // The converted value must be a StructuredValue, otherwise the cast throws
        // ClassCastException.
        final StructuredValue value =
            (StructuredValue) jsonToValue.convert(errorValueValueNode, typeSettings);
        r.setErrorValue(value);
      }
    }
    // The configuration is returned in both cases, with or without an error value.
    return errorEvaluationConfiguration;
  }
}
