/*
 * Builds a MockConfiguration from the "mockConfiguration" child of the given node, turning each
 * "mockTargets" entry into a function or service mock target. The constructor derives three
 * lookups from the DataTest's rule once: a type resolver bound to the rule, a JsonToValue
 * converter and a name-to-type map. The function parser receives only the item node; the service
 * parser receives the item plus all three lookups.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.DataTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Cares about parsing the mock-related JSON data structure given as the input
 * of a data test. It is employed to derive a valid {@link MockConfiguration}
 * instance from the JSON structure provided by the testing tool.
 */
final class MockConfigurationDeserializer extends StdDeserializer<MockConfiguration> {

  private final transient Function<String, Type> rulesTypeResolver;
  private final transient JsonToValue jsonToValue;
  /**
   * Holds the rule's reachable types as they were at construction; later changes to the rule do
   * not reach this map.
   */
  private final transient Map<String, Type> nameToType;

  MockConfigurationDeserializer(DataTest dataTest) {
    super(MockConfiguration.class);
    // rule::resolveType dereferences rule immediately, so the DataTest must already have a rule;
    // both callers default it to a FlowRule.
    Rule rule = dataTest.getRule();
    rulesTypeResolver = rule::resolveType;
    // Finds a VRClass whose generated fully qualified bean class name equals the given name, or
    // returns null if none matches. The reachable types are scanned again on every call.
    Function<String, Type> fromJavaFullPath = canonicalName -> rule.getReachableTypes().stream()
        .filter(VRClass.class::isInstance)
        .map(VRClass.class::cast)
        .filter(cls -> Objects.equals(canonicalName, BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(cls)))
        .findFirst()
        .orElse(null);
    jsonToValue = new JsonToValue(fromJavaFullPath, rulesTypeResolver);
    // toMap throws IllegalStateException when two reachable types share a name, which aborts
    // construction.
    nameToType = Stream.of(rule.getReachableTypes())
        .flatMap(Collection::stream)
        .collect(Collectors.toMap(NamedElement::getName, type -> type));
  }

  @Override
  public MockConfiguration deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    return parse(parser.readValueAsTree());
  }

  MockConfiguration parse(TreeNode treeNode) {

    MockConfiguration result = ExecutionFactory.eINSTANCE.createMockConfiguration();

    // A missing or JSON-null mockConfiguration yields a configuration with no targets.
    JsonDeserializerHelper.toObjectNode(treeNode, "mockConfiguration")
        .map(this::parseMockTargets)
        .ifPresent(mockTargets -> result.getMockTargets().addAll(mockTargets));

    return result;
  }

  private List<MockTarget> parseMockTargets(ObjectNode objectNode) {

    if (!JsonDeserializerHelper.hasArrayProperty(objectNode, "mockTargets")) {
      return new ArrayList<>();
    }

    List<MockTarget> result = new ArrayList<>();

    // For each item, JSON null is skipped, a non-object throws and a missing "type" throws. A
    // non-text "type" yields empty, and the item is dropped without error.
    JsonDeserializerHelper.getArrayProperty(objectNode, "mockTargets").forEach(currentNode ->
      JsonDeserializerHelper.toObjectNode(currentNode).ifPresent(arrayItemNode ->
        JsonDeserializerHelper.getStringPropertyOrFail(arrayItemNode, "type")
            .map(processMockTarget(arrayItemNode))
            .ifPresent(result::add)
      )
    );

    return result;
  }

  private Function<? super String, ? extends MockTarget> processMockTarget(ObjectNode objectNode) {
    // Returns a function closed over the item node so Optional.map can apply it to the type text.
    // getValidMockTargetType admits only "FunctionMock" and "ServiceMock", so the service branch
    // is reached only for "ServiceMock".
    return textValue -> {
      String mockTargetType = MockConfigurationConstants.getValidMockTargetType(textValue);
      return "FunctionMock".equals(mockTargetType)
          ? MockTargetFunctionParser.processFunctionMockTarget(objectNode)
          : MockTargetServiceParser.processServiceMockTarget(objectNode, rulesTypeResolver, jsonToValue, nameToType);
    };
  }
}
