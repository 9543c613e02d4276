/*
 * Reads an expected request result from a JSON object whose fields are element names mapped
 * directly to values, with no name or values wrapper. The conversion itself is delegated to
 * EmfDeserializers.readValues, so unknown names throw and values are filed by element kind. No
 * request is attached to the result.
 */
package com.zenraren.rules.core.generator.json.datatest.request.deserializer;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.RequestResult;

import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

/** Deserializes a json object to a {@link RequestResult}. */
final class RequestResultDeserializer extends StdDeserializer<RequestResult> {

  /**
   * transient keeps these shared lookups out of Java serialization of the deserializer.
   */
  private final transient Function<String, Type> rulesTypeResolver;
  private final transient Map<String, TypedInitializable> nameToTypedInitializable;
  private final transient JsonToValue jsonToValue;

  RequestResultDeserializer(
      Function<String, Type> rulesTypeResolver,
      Map<String, TypedInitializable> nameToTypedInitializable,
      JsonToValue jsonToValue) {
    super(RequestResult.class);
    this.rulesTypeResolver = rulesTypeResolver;
    this.nameToTypedInitializable = nameToTypedInitializable;
    this.jsonToValue = jsonToValue;
  }

  @Override
  public RequestResult deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {

    final RequestResult r = ExecutionFactory.eINSTANCE.createRequestResult();
    // The top level object itself holds the values, so {"age":42} fills one value for the element
    // age, or throws if age is unknown.
    final TreeNode contextInhibitants = p.readValueAsTree();
    EmfDeserializers.readValues(
        p, r, contextInhibitants, jsonToValue, nameToTypedInitializable, rulesTypeResolver);
    return r;
  }
}
