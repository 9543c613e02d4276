/*
 * Writes a request as a JSON object holding its name and a values map of its parameter values
 * keyed by target name.
 */
package com.zenraren.rules.core.generator.json.datatest.request.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.execution.Request;

import java.io.IOException;
import java.util.Map;
import java.util.stream.Collectors;

final class RequestSerializer extends StdSerializer<Request> {

  RequestSerializer(Class<Request> t) {
    super(t);
  }

  @Override
  public void serialize(Request request, JsonGenerator json, SerializerProvider serializerProvider)
      throws IOException {

    json.writeStartObject();
    ///////////////// name ///////////////////
    serializerProvider.defaultSerializeField("name", request.getName(), json);

    ///////////////// values ///////////////////
    json.writeFieldName("values");
    // Only parameter values are included. A duplicate target name makes Collectors.toMap throw
    // IllegalStateException, and each entry is then written by the serializer the provider finds
    // for ParameterValue.
    Map<Object, Object> map =
        request.getParameterValues().stream()
            .collect(Collectors.toMap(ParameterValue::getTargetName, pv -> pv));
    serializerProvider.defaultSerializeValue(map, json);

    json.writeEndObject();
  }
}
