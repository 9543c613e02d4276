/*
 * Builds a ServiceMockTarget from a JSON object node by filling in three parts: the service name,
 * an AssignmentMock of parameter values, and a scope. processServiceMockTarget is the entry point,
 * and it delegates to parseValues and parseScope. parseValues walks the "values" array and matches
 * each field name of each object item against nameToType. For every match, it converts the JSON
 * value into a model Value, using TypeSettings built from the type name and rulesTypeResolver.
 * parseScope only wraps the "scope" string into a new RuleModel, which serves as the Context.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.assertHasProperty;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.assertObjectNodeHasFields;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getArrayProperty;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getNonEmptyString;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.getStringPropertyOrFail;
import static com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.JsonDeserializerHelper.toObjectNode;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;

import java.util.Map;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 * Parser implementation for the service mock target within {@link
 * de.ixsaza.model.testing.DataTest} objects.
 */
@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class MockTargetServiceParser {

  /**
   * Fills a fresh ServiceMockTarget in a fixed order: service name, then mock values, then scope.
   * A failure while parsing values stops the method before the scope is read.
   */
  static MockTarget processServiceMockTarget(
      final ObjectNode mockTargetNode,
      final Function<String, Type> rulesTypeResolver,
      final JsonToValue jsonToValue,
      final Map<String, Type> nameToType) {
    ServiceMockTarget result = ExecutionFactory.eINSTANCE.createServiceMockTarget();
    // The setter runs only when the helper returns a present Optional, so an absent name leaves
    // the target's service name unset.
    getStringPropertyOrFail(mockTargetNode, "serviceName").ifPresent(result::setServiceName);
    result.setMock(parseValues(mockTargetNode, rulesTypeResolver, jsonToValue, nameToType));
    result.setScope(parseScope(mockTargetNode));
    return result;
  }

  private static Mock parseValues(
      final ObjectNode mockTargetNode,
      final Function<String, Type> rulesTypeResolver,
      final JsonToValue jsonToValue,
      final Map<String, Type> nameToType) {
    // The presence of "values" is checked through assertHasProperty before the array is read.
    assertHasProperty(mockTargetNode, "values");
    AssignmentMock result = ExecutionFactory.eINSTANCE.createAssignmentMock();
    // Array items for which toObjectNode yields an empty Optional are passed over. Each object
    // item can add several parameter values. For example, [{"a":1,"b":2},{"a":3}], with a and b
    // both known, yields three ParameterValues in the order a, b, a. Duplicates are kept.
    getArrayProperty(mockTargetNode, "values")
        .forEach(
            currentNode ->
                toObjectNode(currentNode)
                    .ifPresent(
                        arrayItemNode -> {
                          assertObjectNodeHasFields(
                              arrayItemNode,
                              "Assignment mock value object node must have at least one property");
                          arrayItemNode
                              .fieldNames()
                              .forEachRemaining(
                                  contextInhibitantName -> {
                                    // An unknown name is logged and skipped. The return only ends
                                    // this lambda call, so the remaining fields and items are
                                    // still processed.
                                    Type type = nameToType.get(contextInhibitantName);
                                    if (type == null) {
                                      log.warn(
                                          "Cannot find element '{}' in model - skipping",
                                          contextInhibitantName);
                                      return;
                                    }
                                    // The type name serves both as the settings name and as the
                                    // key handed to rulesTypeResolver.
                                    TypeSettings typeSettings =
                                        TypeSettings.fromType(
                                            type.getName(), rulesTypeResolver.apply(type.getName()));
                                    TreeNode contextInhibitantValue =
                                        arrayItemNode.get(contextInhibitantName);
                                    Value value =
                                        jsonToValue.convert(contextInhibitantValue, typeSettings);
                                    ParameterValue paramValue =
                                        ContextFactory.eINSTANCE.createParameterValue();
                                    paramValue.setTargetName(contextInhibitantName);
                                    paramValue.setValue(value);
                                    // Values are appended in iteration order, after any values
                                    // already in the list.
                                    result.getParameterValues().add(paramValue);
                                  });
                        }));
    return result;
  }

  /**
   * Only the name is set on a newly created RuleModel. No existing model is looked up for the
   * scope string.
   */
  private static Context parseScope(final ObjectNode mockTargetNode) {
    String scopeString = getNonEmptyString(mockTargetNode, "scope");
    RuleModel result = BaseFactory.eINSTANCE.createRuleModel();
    result.setName(scopeString);
    return result;
  }
}
