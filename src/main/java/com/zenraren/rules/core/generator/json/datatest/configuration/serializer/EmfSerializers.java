package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.zenraren.rules.core.generator.json.datatest.ValueSerializer;
import com.zenraren.rules.core.generator.json.datatest.ValueToJson;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.testing.DataTest;

import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Helper class that allows to construct the required EMF {@link JsonSerializer} instances for each
 * EMF object implementation that is embedded within the {@link DataTest} instance to serialize.
 */
public final class EmfSerializers {

  private EmfSerializers() {}

  /**
   * Constructs the complete set of {@link JsonSerializer} instances that are required to serialize
   * all embedded EMF objects.
   *
   * @param dataTest The test data object instance to serialize
   * @param mapper The prepared Jackson object mapper with all modules activated and set up
   * @return A stream of all {@link JsonSerializer} instances
   */
  public static Stream<JsonSerializer<?>> serializers(
      final DataTest dataTest, final ObjectMapper mapper) {
    // When no rule is set, an empty FlowRule is attached. This changes the passed DataTest, and it
    // keeps both the rule-based type resolver and the model path check free of a null rule.
    Objects.requireNonNull(dataTest, "'dataTest' may not be null");

    if (Objects.isNull(dataTest.getRule())) {
      dataTest.setRule(RuleFactory.eINSTANCE.createFlowRule());
    }

    // Each call returns fresh serializer instances. Only the ParameterValue serializer is bound to
    // this data test's rule.
    return Stream.of(
        new DataTestConfigurationSerializer(),
        new ResultConfigurationSerializer(),
        new WarningConfigurationSerializer(),
        new StatisticConfigurationSerializer(),
        new BindingConfigurationSerializer(),
        new ActionConfigurationSerializer(),
        new MockConfigurationSerializer(),
        createParameterValueSerializer(dataTest.getRule(), mapper));
  }

  private static JsonSerializer<ParameterValue> createParameterValueSerializer(
      final Rule rule, final ObjectMapper mapper) {
    // Types are resolved against this rule, so the serializer works only for values from this data
    // test.
    Function<String, Type> typeResolver = rule::resolveType;
    return ValueSerializer.createValueSerializer(
        ParameterValue.class,
        ParameterValue::getValue,
        new ValueToJson(
            mapper, BeanTypeUtil::createFullQualifiedClassNameForInternalBeanType, typeResolver),
        parameterValue ->
            TypeSettings.fromTyped(
                parameterValue.getTargetName(), parameterValue.getTarget(), typeResolver));
  }
}
