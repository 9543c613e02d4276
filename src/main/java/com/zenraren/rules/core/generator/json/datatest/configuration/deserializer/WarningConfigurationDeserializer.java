/*
 * Reads a warning configuration that carries a single flag, "ignoreMissingExpectations". A new
 * WarningConfiguration is always returned. The flag is set only when the node is an object that
 * has the property and getValidBoolean yields a value; otherwise the default remains.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getValidBoolean;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.hasProperty;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.toObjectNode;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.model.testing.WarningConfiguration;

import java.io.IOException;

/**
 * Deserializer implementation for the warning configuration part within {@link
 * de.ixsaza.model.testing.DataTest} objects.
 */
final class WarningConfigurationDeserializer extends StdDeserializer<WarningConfiguration> {

  WarningConfigurationDeserializer() {
    super(WarningConfiguration.class);
  }

  @Override
  public WarningConfiguration deserialize(
      final JsonParser parser, final DeserializationContext context) throws IOException {
    return parse(parser.readValueAsTree());
  }

  WarningConfiguration parse(final TreeNode treeNode) {
    WarningConfiguration result = TestingFactory.eINSTANCE.createWarningConfiguration();
    // hasProperty filters out nodes without the flag before getValidBoolean runs, so an absent
    // property leaves the default rather than reaching the validation step.
    toObjectNode(treeNode)
        .filter(objectNode -> hasProperty(objectNode, "ignoreMissingExpectations"))
        .flatMap(objectNode -> getValidBoolean(objectNode, "ignoreMissingExpectations"))
        .ifPresent(result::setIgnoreMissingExpectations);
    return result;
  }
}
