/*
 * Writes a request result as a JSON object with the request's name and a map of its parameter,
 * action and variable values keyed by name. When the result carries an error value, the object
 * also gets an errorValue field. That field is written only if the data test has an error
 * evaluation configuration for the same request whose type is not PERMIT_NO_ERRORS. The first such
 * configuration in list order decides the evaluation type that is written.
 */
package com.zenraren.rules.core.generator.json.datatest.request.serializer;

import com.zenraren.rules.core.generator.json.datatest.ValueToJson;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.ValueTypedInitializableConnector;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class ErrorValueSerializer extends StdSerializer<RequestResult> {

  private final transient ValueToJson valueToJson;
  private final transient DataTest dataTest;

  ErrorValueSerializer(
      final Class<RequestResult> clazz, ValueToJson valueToJson, DataTest dataTest) {
    super(clazz);
    this.valueToJson = valueToJson;
    this.dataTest = dataTest;
  }

  @Override
  public void serialize(
      RequestResult requestResult, JsonGenerator json, SerializerProvider serializerProvider)
      throws IOException {

    json.writeStartObject();
    ///////////////// name ///////////////////
    serializerProvider.defaultSerializeField("name", requestResult.getRequest().getName(), json);

    ///////////////// values ///////////////////
    json.writeFieldName("values");
    // Merges the three value lists into one map keyed by each value's typed-initializable name.
    // Every element must be a ValueTypedInitializableConnector, and Collectors.toMap throws
    // IllegalStateException if two values share a name, for example a parameter and a variable
    // both named amount.
    Map<Object, Object> map =
        Stream.of(
                requestResult.getParameterValues(),
                requestResult.getActionValues(),
                requestResult.getVariableValues())
            .flatMap(Collection::stream)
            .collect(
                Collectors.toMap(
                    (v) -> ((ValueTypedInitializableConnector) v).getTypedInitializableName(),
                    Function.identity()));
    // Each map entry is written by whatever serializer the provider finds for that value's type.
    serializerProvider.defaultSerializeValue(map, json);

    StructuredValue errorValue = requestResult.getErrorValue();

    ///////////////// error value ///////////////////
    if (errorValue != null) {

      final Optional<ErrorEvaluationType> evaluationType =
          dataTest.getErrorEvaluationConfigurations().stream()
              ////////////////////////////////////////////////////////////////////////////
              // Find the error evaluation configuration for this request ///////////////
              // configurations permitting no errors are skipped ////////////////////////
              ////////////////////////////////////////////////////////////////////////////
              .filter(config -> Objects.equals(requestResult.getRequest(), config.getRequest()))
              .filter(config -> config.getEvaluationType() != ErrorEvaluationType.PERMIT_NO_ERRORS)
              .findFirst()
              .map(ErrorEvaluationConfiguration::getEvaluationType);

      evaluationType
          .map(
              errorEvaluationType -> {
                // The tree is cast to ObjectNode, so toJsonNode must return an object node for
                // error values. Whether that node is empty decides below whether a value field is
                // written.
                final ObjectNode jsonNode =
                    (ObjectNode)
                        valueToJson.toJsonNode(
                            errorValue,
                            TypeSettings.fromType(
                                errorValue.getVrClassName(), errorValue.getVrClass()));

                final ObjectNode errorValueNode = valueToJson.objectMapper.createObjectNode();
                errorValueNode.put("errorEvaluationType", errorEvaluationType.getName());
                errorValueNode.put("type", errorValue.getVrClassName());
                // An error value with no fields yields only errorEvaluationType and type, with no
                // value key.
                if (!jsonNode.isEmpty()) {
                  errorValueNode.set("value", jsonNode);
                }
                return errorValueNode;
              })
          .ifPresent(
              node -> {
                try {
                  json.writeFieldName("errorValue");
                  json.writeTree(node);
                } catch (IOException e) {
                  // The ifPresent lambda cannot throw a checked IOException, so the failure leaves
                  // serialize as an UncheckedIOException instead.
                  throw new UncheckedIOException(e);
                }
              });
    }

    // Reached on every path, so the object is closed whether or not errorValue was written.
    json.writeEndObject();
  }
}
