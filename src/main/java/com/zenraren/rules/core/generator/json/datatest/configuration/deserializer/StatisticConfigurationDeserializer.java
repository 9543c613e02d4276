/*
 * Reads a statistic configuration from JSON. It first turns the tree into an object node labelled
 * "statisticConfiguration". It then reads the optional "enablement" and "detailLevel" strings.
 * Each string is checked against the names of all literals of its enum, and the matching literal
 * is set on a freshly created StatisticConfiguration. A missing property leaves the new object's
 * default for that field untouched.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getStringProperty;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getValidPropertyValue;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.toObjectNode;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;

import java.io.IOException;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Deserializer implementation for the statistic configuration part within {@link
 * de.ixsaza.model.testing.DataTest} objects.
 */
final class StatisticConfigurationDeserializer extends StdDeserializer<StatisticConfiguration> {

  StatisticConfigurationDeserializer() {
    super(StatisticConfiguration.class);
  }

  @Override
  public StatisticConfiguration deserialize(
      final JsonParser parser, final DeserializationContext context) throws IOException {
    return parse(parser.readValueAsTree());
  }

  /**
   * A new configuration is always returned. When toObjectNode gives an empty Optional, the
   * returned object carries only its defaults.
   */
  StatisticConfiguration parse(final TreeNode treeNode) {
    StatisticConfiguration result = ExecutionFactory.eINSTANCE.createStatisticConfiguration();
    toObjectNode(treeNode, "statisticConfiguration")
        .ifPresent(
            objectNode -> {
              // Enablement and detail level are parsed independently, so a missing enablement does
              // not prevent the detail level from being set.
              parseEnablement(objectNode).ifPresent(result::setEnablement);
              parseDetailLevel(objectNode).ifPresent(result::setDetailLevel);
            });
    return result;
  }

  /**
   * Optional.ofNullable guards against a null node. A missing "enablement" string yields an empty
   * Optional, so the setter is skipped. The allowed-name list is built from
   * StatisticEnablement.VALUES on every call. getByName then maps the validated name back to its
   * literal.
   */
  private Optional<StatisticEnablement> parseEnablement(final ObjectNode objectNode) {
    return Optional.ofNullable(objectNode)
        .flatMap(node -> getStringProperty(node, "enablement"))
        .map(
            textValue ->
                StatisticEnablement.getByName(
                    getValidPropertyValue(
                        textValue,
                        StatisticEnablement.VALUES.stream()
                            .map(StatisticEnablement::getName)
                            .collect(Collectors.toList()))));
  }

  /**
   * Follows the same steps as parseEnablement, but for "detailLevel", validated against the names
   * in StatisticDetailLevel.VALUES.
   */
  private Optional<StatisticDetailLevel> parseDetailLevel(final ObjectNode objectNode) {
    return Optional.ofNullable(objectNode)
        .flatMap(node -> getStringProperty(node, "detailLevel"))
        .map(
            textValue ->
                StatisticDetailLevel.getByName(
                    getValidPropertyValue(
                        textValue,
                        StatisticDetailLevel.VALUES.stream()
                            .map(StatisticDetailLevel::getName)
                            .collect(Collectors.toList()))));
  }
}
