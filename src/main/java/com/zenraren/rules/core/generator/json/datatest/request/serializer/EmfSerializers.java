/*
 * Builds the Jackson serializers that write a data test's requests and request results as JSON.
 * One ValueToJson, with a type resolver bound to the test's rule, is shared by the result
 * serializer and the four value serializers. Every value is therefore converted with the same
 * mapper and the same type lookup. Each value serializer pairs a getter for the raw value with a
 * function that derives its TypeSettings from the value's target name and target.
 */
package com.zenraren.rules.core.generator.json.datatest.request.serializer;

import com.zenraren.rules.core.generator.json.datatest.ValueSerializer;
import com.zenraren.rules.core.generator.json.datatest.ValueToJson;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.DataTest;

import java.util.function.Function;
import java.util.stream.Stream;

public final class EmfSerializers {

  private EmfSerializers() {}

  public static Stream<JsonSerializer<?>> serializers(DataTest dataTest, ObjectMapper mapper) {

    // The method reference evaluates dataTest.getRule() here, once, so a null rule fails
    // immediately and the resolver keeps using the rule it captured.
    final Function<String, Type> typeResolver = dataTest.getRule()::resolveType;

    final ValueToJson valueToJson =
        new ValueToJson(
            mapper, BeanTypeUtil::createFullQualifiedClassNameForInternalBeanType, typeResolver);

    // Request and RequestResult get their own serializers; the other four types differ only in
    // which getters supply the value and its type settings.
    return Stream.of(
        new RequestSerializer(Request.class),
        new ErrorValueSerializer(RequestResult.class, valueToJson, dataTest),
        ValueSerializer.createValueSerializer(
            ParameterValue.class,
            ParameterValue::getValue,
            valueToJson,
            pv -> TypeSettings.fromTyped(pv.getTargetName(), pv.getTarget(), typeResolver)),
        ValueSerializer.createValueSerializer(
            ActionValue.class,
            ActionValue::getValue,
            valueToJson,
            actionValue -> TypeSettings.fromTyped(actionValue.getActionName(), actionValue.getAction(), typeResolver)),
        ValueSerializer.createValueSerializer(
            VariableValue.class,
            VariableValue::getValue,
            valueToJson,
            variableValue -> TypeSettings.fromTyped(variableValue.getTargetName(), variableValue.getTarget(), typeResolver)),
        ValueSerializer.createValueSerializer(
            AttributeValue.class,
            AttributeValue::getValue,
            valueToJson,
            av -> TypeSettings.fromTyped(av.getTargetName(), av.getTarget(), typeResolver)));
  }
}
