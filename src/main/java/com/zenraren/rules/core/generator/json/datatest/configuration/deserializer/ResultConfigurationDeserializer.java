/*
 * Deserializes the result configuration by reading the current JSON value as a tree and passing it
 * to the abstract base's internalParse under the property name "resultConfiguration". The subclass
 * supplies only that name and the factory hook for a new ResultConfiguration.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;

import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.ResultConfiguration;

import java.io.IOException;

/**
 * Deserializer for the result configuration object within a {@link
 * de.ixsaza.model.testing.DataTest} object.
 */
final class ResultConfigurationDeserializer
    extends AbstractTypedInitializableEnablementHandlerDeserializer<ResultConfiguration> {

  ResultConfigurationDeserializer() {
    super(ResultConfiguration.class);
  }

  @Override
  public ResultConfiguration deserialize(
      final JsonParser parser, final DeserializationContext context) throws IOException {
    // Reading the whole value as a tree first lets parse work on TreeNode input independent of the
    // streaming parser.
    return parse(parser.readValueAsTree());
  }

  @Override
  protected ResultConfiguration parse(final TreeNode treeNode) {
    return super.internalParse(treeNode, "resultConfiguration");
  }

  /**
   * Each call of this hook returns a new, empty ResultConfiguration from the EMF execution
   * factory.
   */
  @Override
  protected ResultConfiguration createConfigurationEObject() {
    return ExecutionFactory.eINSTANCE.createResultConfiguration();
  }
}
