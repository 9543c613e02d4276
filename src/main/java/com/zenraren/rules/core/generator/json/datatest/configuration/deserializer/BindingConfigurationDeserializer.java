/*
 * Builds a BindingConfigurationConfiguration whose only setting, the active binding configuration
 * name, is read straight from the given node rather than from a named child.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionFactory;

import java.io.IOException;

/**
 * Cares about parsing the binding configuration settings for a data test. It is
 * employed to derive a valid {@link BindingConfigurationConfiguration} instance
 * from the JSON structure.
 */
final class BindingConfigurationDeserializer extends StdDeserializer<BindingConfigurationConfiguration> {

  BindingConfigurationDeserializer() {
    super(BindingConfigurationConfiguration.class);
  }

  @Override
  public BindingConfigurationConfiguration deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    return parse(parser.readValueAsTree());
  }

  /**
   * An absent or JSON-null node leaves the result with its default name, and a non-object node
   * throws.
   */
  BindingConfigurationConfiguration parse(TreeNode treeNode) {

    BindingConfigurationConfiguration result = ExecutionFactory.eINSTANCE.createBindingConfigurationConfiguration();

    // getNonEmptyString never returns null. A missing, non-text or empty
    // activeBindingConfigurationName throws, so inside a "test-execution" section this property is
    // mandatory.
    JsonDeserializerHelper.toObjectNode(treeNode)
        .map(objectNode -> JsonDeserializerHelper.getNonEmptyString(objectNode, "activeBindingConfigurationName"))
        .ifPresent(result::setActiveBindingConfigurationName);

    return result;
  }
}
