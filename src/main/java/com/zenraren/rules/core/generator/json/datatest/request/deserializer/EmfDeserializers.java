/*
 * Builds the Jackson deserializers that turn JSON test data back into rule model objects for one
 * rule. deserializers resolves types and collects every context parameter, constant, variable and
 * action by name once, and shares these lookups between all three deserializers it returns.
 * readValues holds the conversion loop that both request result deserializers use, turning each
 * named JSON field into a parameter, action or variable value on the result.
 */
package com.zenraren.rules.core.generator.json.datatest.request.deserializer;

import com.zenraren.rules.core.generator.json.datatest.JsonToValue;
import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.JsonDeserializer;

import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.rule.Rule;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.EList;

/**
 * Deserializers required to read a data test from json
 */
@Log4j2
public final class EmfDeserializers {

  private EmfDeserializers() {}

  /**
   * Creates deserializers for a set of data classes under test.
   *
   * @param rule model to dynamically load missing objects from
   * @return map of deserializers to register to {@code ObjectMapper}
   */
  public static Map<Class<?>, JsonDeserializer<?>> deserializers(Rule rule) {

    // Resolves rule type names; used both for typed elements and for error value classes.
    final Function<String, Type> rulesTypeResolver = rule::resolveType;
    // Finds a class by its generated fully qualified Java name by scanning the rule's reachable
    // types in order; it yields the first match, or null when no class matches.
    final java.util.function.Function<String, Type> fromJavaFullPath =
        path ->
            rule.getReachableTypes().stream()
                .filter(VRClass.class::isInstance)
                .map(VRClass.class::cast)
                .filter(
                    cls ->
                        Objects.equals(
                            path,
                            BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(cls)))
                .findFirst()
                .orElse(null);
    final JsonToValue jsonToValue = new JsonToValue(fromJavaFullPath, rulesTypeResolver);
    // Element names must be unique across all four lists, since Collectors.toMap throws
    // IllegalStateException on a duplicate key.
    final Map<String, TypedInitializable> nameToTypedInitializable =
        Stream.of(
                rule.getContextParameters(),
                rule.getContextConstants(),
                rule.getContextVariables(),
                rule.getContextActions())
            .flatMap(EList::stream)
            .collect(Collectors.toMap(NamedElement::getName, c -> c));

    // Keyed by handledType so the map can feed a SimpleModule; RequestDeserializer reports the
    // class passed to it, here Request.class.
    return Stream.of(
            new RequestDeserializer(
                Request.class, nameToTypedInitializable, jsonToValue, rulesTypeResolver),
            new RequestResultDeserializer(rulesTypeResolver, nameToTypedInitializable, jsonToValue),
            new RequestResultWithErrorEvaluationDeserializer(
                rulesTypeResolver, nameToTypedInitializable, jsonToValue))
        .collect(Collectors.toMap(JsonDeserializer::handledType, d -> d));
  }

  /**
   * Unlike RequestDeserializer, this rejects unknown names rather than skipping them, and it sorts
   * values by element kind instead of treating all of them as parameters.
   */
  static void readValues(
      JsonParser parser,
      RequestResult r,
      TreeNode contextInhibitants,
      JsonToValue jsonToValue,
      Map<String, TypedInitializable> nameToTypedInitializable,
      Function<String, Type> rulesTypeResolver) {

    contextInhibitants
        .fieldNames()
        .forEachRemaining(
            contextInhibitantName -> {
              final TypedInitializable contextInhibitant =
                  nameToTypedInitializable.get(contextInhibitantName);
              // A JSON field with no matching model element aborts the whole read with the parser
              // location in the message.
              if (contextInhibitant == null) {
                throw new IllegalStateException(
                    "Unknown field : '"
                        + contextInhibitantName
                        + "' at "
                        + parser.getCurrentLocation());
              }
              // The element's declared key and value types steer the JSON conversion, so a map
              // element is read as a map and an iterable one as a collection.
              final TypeSettings typeSettings =
                  TypeSettings.fromTyped(contextInhibitantName, contextInhibitant, rulesTypeResolver);

              final TreeNode contextInhibitantValue = contextInhibitants.get(contextInhibitantName);

              final Value value = jsonToValue.convert(contextInhibitantValue, typeSettings);

              // Each branch appends to a different list of the result, so the same JSON object can
              // fill parameter, action and variable values at once.
              if (contextInhibitant instanceof Parameter) {
                final ParameterValue v = ContextFactory.eINSTANCE.createParameterValue();
                v.setTargetName(contextInhibitantName);
                v.setValue(value);
                r.getParameterValues().add(v);
              } else if (contextInhibitant instanceof Action) {
                final ActionValue v = ContextFactory.eINSTANCE.createActionValue();
                v.setActionName(contextInhibitantName);
                // An action's converted value must be an ExpressionValue; any other kind makes
                // this cast throw ClassCastException.
                v.setValue((ExpressionValue) value);
                r.getActionValues().add(v);
              } else if (contextInhibitant instanceof Variable) {
                final VariableValue v = ContextFactory.eINSTANCE.createVariableValue();
                v.setTargetName(contextInhibitantName);
                v.setValue(value);
                r.getVariableValues().add(v);
              } else {
                // Elements of any other kind add nothing to the result; the class is passed as a
                // supplier, so it is only looked up when warnings are logged.
                log.warn("Unexpected TypedInitializable : {}", contextInhibitant::getClass);
              }
            });
  }
}
