/*
 * Builds the deserializers for one DataTest, keyed by the type each one reports through
 * handledType.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.databind.JsonDeserializer;

import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.testing.DataTest;

import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Public facade for deserializers supporting the data test configuration
 * building process.
 */
public final class EmfDeserializers {

  private EmfDeserializers() {
  }

  public static Map<Class<?>, JsonDeserializer<?>> deserializers(DataTest dataTest) {

    Objects.requireNonNull(dataTest, "'dataTest' may not be null");

    // The rule must exist before MockConfigurationDeserializer's constructor reads it below.
    if (Objects.isNull(dataTest.getRule())) {
      dataTest.setRule(RuleFactory.eINSTANCE.createFlowRule());
    }

    // Collectors.toMap throws IllegalStateException on a duplicate key, so each deserializer must
    // handle a distinct type. The DataTest and mock deserializers share the same dataTest
    // instance.
    return Stream
        .of(new DataTestConfigurationDeserializer(dataTest), new ResultConfigurationDeserializer(), new WarningConfigurationDeserializer(),
            new StatisticConfigurationDeserializer(), new BindingConfigurationDeserializer(), new ActionConfigurationDeserializer(),
            new MockConfigurationDeserializer(dataTest))
        .collect(Collectors.toMap(JsonDeserializer::handledType, d -> d));
  }
}
