/*
 * Fills a DataTest given by the caller from three top-level JSON sections and returns that same
 * instance instead of a new one. "execution" feeds the mock configuration, "test-execution" the
 * statistic, binding and action configurations, and "diff" the result and warning configurations.
 * Each is built by calling the section deserializer's parse directly. A section that is absent or
 * JSON null leaves its settings as they were, and one that is not an object throws.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.testing.DataTest;

import java.io.IOException;
import java.util.Objects;

/**
 * Part of the deserializer infrastructure responsible for data test
 * configuration parsing from the JSON structure provided by the testing tool.
 */
final class DataTestConfigurationDeserializer extends StdDeserializer<DataTest> {

  /**
   * transient keeps the target out of Java serialization of the deserializer. Every deserialize
   * call writes into this one object.
   */
  private final transient DataTest dataTest;

  DataTestConfigurationDeserializer(DataTest dataTest) {
    super(DataTest.class);
    this.dataTest = Objects.requireNonNull(dataTest, "'dataTest' may not be null");
  }

  @Override
  public DataTest deserialize(JsonParser parser, DeserializationContext context) throws IOException {

    // MockConfigurationDeserializer binds rule methods in its constructor, so a null rule would
    // fail there; the FlowRule default prevents that.
    if (Objects.isNull(dataTest.getRule())) {
      dataTest.setRule(RuleFactory.eINSTANCE.createFlowRule());
    }

    TreeNode dataTestNode = parser.readValueAsTree();

    JsonDeserializerHelper.toObjectNode(dataTestNode, "execution").ifPresent(executionNode ->
      dataTest.setMockConfiguration(new MockConfigurationDeserializer(dataTest).parse(executionNode))
    );

    JsonDeserializerHelper.toObjectNode(dataTestNode, "test-execution").ifPresent(testExecutionNode -> {
      dataTest.setStatisticConfiguration(new StatisticConfigurationDeserializer().parse(testExecutionNode));
      dataTest.setBindingConfigurationConfiguration(new BindingConfigurationDeserializer().parse(testExecutionNode));
      dataTest.setActionConfiguration(new ActionConfigurationDeserializer().parse(testExecutionNode));
    });

    JsonDeserializerHelper.toObjectNode(dataTestNode, "diff").ifPresent(diffNode -> {
      dataTest.setResultConfiguration(new ResultConfigurationDeserializer().parse(diffNode));
      dataTest.setWarningConfiguration(new WarningConfigurationDeserializer().parse(diffNode));
    });

    return dataTest;
  }
}
