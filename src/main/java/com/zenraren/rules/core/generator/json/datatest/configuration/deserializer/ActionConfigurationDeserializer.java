/*
 * Deserializes an ActionConfiguration by handing the shared enablement parsing the child property
 * "actionConfiguration".
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;

import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.ExecutionFactory;

import java.io.IOException;

/**
 * Cares about parsing basic settings in the JSON structure provided by the
 * testing tool to produce a valid {@link ActionConfiguration} instance.
 */
final class ActionConfigurationDeserializer extends AbstractTypedInitializableEnablementHandlerDeserializer<ActionConfiguration> {

  ActionConfigurationDeserializer() {
    super(ActionConfiguration.class);
  }

  @Override
  public ActionConfiguration deserialize(JsonParser parser, DeserializationContext context)
      throws IOException {
    return parse(parser.readValueAsTree());
  }

  @Override
  protected ActionConfiguration parse(TreeNode treeNode) {
    // The node is treated as a parent, whether Jackson calls this or
    // DataTestConfigurationDeserializer does. Settings come from its "actionConfiguration" child,
    // not from the node itself.
    return super.internalParse(treeNode, "actionConfiguration");
  }

  @Override
  protected ActionConfiguration createConfigurationEObject() {
    // Supplies the empty instance that internalParse fills.
    return ExecutionFactory.eINSTANCE.createActionConfiguration();
  }
}
