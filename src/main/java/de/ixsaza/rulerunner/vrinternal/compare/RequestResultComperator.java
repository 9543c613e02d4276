/*
 * Compares the actual result of a rule request with an expected result, and reports each
 * difference to an IComparatorConfig as an error or a warning, plus debug and trace output. The
 * static compare method builds one instance and checks parameters, variables, actions and then the
 * error value, in that order. Each section matches expected entries to actual ones, and most of
 * them also do a reverse pass that only reports leftovers. Matched pairs go to compareValues,
 * which sorts them by kind into expression, list, map or structured comparisons; these call
 * compareValues again for nested values. The config holds the shared state: it filters which
 * elements are processed and, through notYetCompared, which value pairs are checked.
 */
package de.ixsaza.rulerunner.vrinternal.compare;

import static de.ixsaza.rulerunner.vrinternal.compare.MessageCreatorUtil.createErrorMessage;
import static de.ixsaza.rulerunner.vrinternal.compare.MessageCreatorUtil.createWarnMessage;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isEmptyExpression;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isEmptyExpressionValue;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isExplicitNullExpression;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isNullExpression;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isNullExpressionValue;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isSameType;
import static de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.isaCollection;

import com.zenraren.core.model.rule.common.util.StreamUtil;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.valuecompare.ValueKey;
import de.ixsaza.rulerunner.vrinternal.compare.RequestResultComparatorUtil.ValueState;
import de.ixsaza.rulerunner.vrinternal.model.util.ITypeCreationSupport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RequestResultComperator {

    /**
     * Joined with a suffix to form the exception message keys, for example "msg.exception" +
     * ".not.expected" gives "msg.exception.not.expected".
     */
    private static final String MSG_EXCEPTION_PREFIX = "msg.exception";
    /**
     * Message type used for every message here except the missing-structure case in
     * compareStructuredValue, which uses ASSERTION_FAILURE_LITERAL.
     */
    private static final MessageType TEST_TYPE = TestReportBuilder.TEST_TYPE;

    /**
     * Receives every message and decides which elements are processed; one instance is shared by
     * all four sections and by every recursive call, so its notYetCompared check applies across
     * the whole comparison.
     */
    private final IComparatorConfig config;

    /**
     * Package-private; outside callers go through the static compare method.
     */
    RequestResultComperator(IComparatorConfig config) {
        this.config = config;
    }

    /**
     * Returns nothing; the outcome exists only as messages sent to config. Variables and actions
     * are checked after parameters, so any value pair config has already marked as compared is
     * skipped in later sections.
     */
    public static void compare(IComparatorConfig config, ErrorEvaluationType errorEvaluationType, RequestResult actualResult, RequestResult expectedResult) {
        RequestResultComperator comparator = new RequestResultComperator(config);
        comparator.processParameters(actualResult.getParameterValues(), expectedResult.getParameterValues());
        comparator.processVariables(actualResult.getVariableValues(), expectedResult.getVariableValues());
        comparator.processActions(actualResult.getActionValues(), expectedResult.getActionValues());
        comparator.processExceptions(actualResult, expectedResult, errorEvaluationType);
    }

    /**
     * Builds the default config from the evaluation's messages and the data test.
     */
    public static IComparatorConfig createConfig(RequestEvaluation requestEvaluation, DataTest dataTest) {
        return new DefaultComparatorConfig(requestEvaluation.getMessages(), dataTest);
    }

    /**
     * Compares an expected expression with an actual value of any kind. A null actual passes only
     * if the expected side is a null or empty expression. A list or map actual reports each of its
     * elements or entries, and any other non-expression kind is an error. For two expressions, the
     * texts are compared first. If they differ, both values are turned into objects of the typed
     * element's type and compared as objects, so different texts can still pass when the created
     * objects are equal.
     */
    void compareExpressionValues(NamedElement namedElement, Typed typed,
            ExpressionValue expectedValue, Value actualValue) {
        // These asserts only run with assertions enabled; compareValues unwraps references before
        // it calls here.
        assert expectedValue != null;
        assert !(expectedValue instanceof ValueReference);
        assert !(actualValue instanceof ValueReference);
        // The actual value is a null expression: this is fine when null or empty was expected,
        // otherwise the value is reported as missing.
        if (isNullExpressionValue(actualValue)) {
            if (!isNullExpressionValue(expectedValue) && !isEmptyExpressionValue(expectedValue)) {
                config.error(createErrorMessage(expectedValue, "msg.no.value", namedElement.getName(), TEST_TYPE));
            }
            return;
        }
        // An expression cannot hold list elements, so every actual element is reported as not
        // expected. An empty actual list therefore produces no message.
        if (actualValue instanceof ListValue) {
            compareListValuesWithExpressionValue(namedElement, expectedValue,
                    (ListValue) actualValue, CompareDirection.ExpectedWithActual);
            return;
        }
        // Each actual map entry is reported at its key; an empty map produces no message.
        if (actualValue instanceof MapValue) {
            compareMapValuesWithExpressionValue(namedElement, (MapValue) actualValue);
            return;
        }
        // Any other actual kind, such as a structured value, cannot be compared with an
        // expression. The message key only records whether null was expected.
        if (!(actualValue instanceof ExpressionValue)) {
            String msg;
            if (isNullExpressionValue(expectedValue)) {
                msg = "msg.value.null.expected";
            } else {
                msg = "msg.cant.compare";
            }
            config.error(createErrorMessage(expectedValue, msg, new Object[] { namedElement.getName() }, TEST_TYPE));
            return;
        }
        ExpressionValue actualValueAsExpressionValue = null;
        actualValueAsExpressionValue = (ExpressionValue) actualValue;
        Expression expectedExpression = expectedValue.getExpression();
        Expression actualExpression = actualValueAsExpressionValue.getExpression();
        // The expected value is taken to carry a non-null expression; only the actual expression
        // is null-checked below.
        String expectedExpressionText = expectedExpression.getText();
        // A null on one side against an empty expression on the other is reported inside that
        // call, and the comparison stops.
        boolean emptyWithNull = compareNullWithEmptyExpression(namedElement, expectedValue, expectedExpression, actualExpression);
        if (emptyWithNull) {
            return;
        }
        if (actualExpression == null || actualExpression.getText() == null) {
            config.error(createErrorMessage(expectedValue, "msg.no.value", namedElement.getName(), TEST_TYPE));
            return;
        }
        String actualExpressionText = actualExpression.getText();
        // Equal texts pass without any type conversion; only different texts go on to the typed
        // comparison.
        if (!expectedExpressionText.equals(actualExpressionText)) {
            IType type = RequestResultComparatorUtil.extractContentType(typed);
            ITypeCreationSupport typeUtil = config.typeCreationSupport();
            // Both sides are created with the same type, so for example two number texts spelled
            // differently are compared as numbers rather than as strings.
            Object expectedObject = typeUtil.create(type, expectedValue, null);
            Object actualObject = typeUtil.create(type, actualValue, null);
            // Both created objects null counts as equal. If only the expected one is null, the
            // result is an error when a null expression was expected, and otherwise only a
            // msg.no.value warning.
            if (expectedObject == null) {
                if (actualObject == null) {
                    return;
                }
                if (isNullExpressionValue(expectedValue)) {
                    config.error(createErrorMessage(expectedValue, "msg.value.null.expected",
                            new Object[] { namedElement.getName() }, TEST_TYPE));
                } else {
                    config.warnings(Stream.of(createWarnMessage(expectedValue, "msg.no.value",
                            new Object[] { namedElement.getName() }, TEST_TYPE)));
                }
                return;
            }
            // The message arguments are the expected object, the actual object or "null", the
            // element name and the declared type name.
            if (!RequestResultComparatorUtil.isEqual(expectedObject, actualObject)) {
                String actualObjectAsString = actualObject == null ? "null" : actualObject.toString();
                config.error(createErrorMessage(expectedValue, "msg.value.not.equal",
                        new Object[] { expectedObject.toString(), actualObjectAsString, namedElement.getName(),
                                typed.getType().getName() },
                        TEST_TYPE));
            }
        }
    }


    <T extends Typed & NamedElement> void compareCollectionWithEmptyExpression(
            T source, Value sourceValue, Value targetValue,
            ValueState sourceValueState, ValueState targetValueState) {
        // If one side is an empty expression and the other is a list or map, the empty expression
        // always takes the expected role, so each element or entry of the collection is reported.
        // Every other pair goes to compareValues, with the source as the expected side. The source
        // serves as both the named element and the typed element.
        if (sourceValueState == ValueState.EMPTY_EXPRESSION && isaCollection(targetValue)) {
            compareExpressionValues(source, source, (ExpressionValue) sourceValue, targetValue);
        } else if (targetValueState == ValueState.EMPTY_EXPRESSION && isaCollection(sourceValue)) {
            compareExpressionValues(source, source, (ExpressionValue) targetValue, sourceValue);
        } else {
            compareValues(source, source, sourceValue, targetValue);
        }
    }

    /**
     * Elements are matched by their stored index, not by their position in the list. For example,
     * expected indices {0, 2} against actual {0, 1}: index 0 is compared, index 2 is an error for
     * a missing element, and index 1 gets a warning as not expected.
     */
    void compareListValues(NamedElement namedElement, Typed typed,
            ListValue expectedValue, ListValue actualValue) {
        assert expectedValue != null;
        if (actualValue == null) {
            config.error(createErrorMessage(expectedValue, "msg.no.list.elements", namedElement.getName(), TEST_TYPE));
            return;
        }
        List<ListElement> expectedElements = expectedValue.getElements();
        List<ListElement> actualElements = actualValue.getElements();
        Iterator<ListElement> expectedElementIt = expectedElements.iterator();
        while (expectedElementIt.hasNext()) {
            ListElement expectedElement = expectedElementIt.next();
            int elementIndex = expectedElement.getIndex();
            // Looks up the actual element that has the same index; a gap in the actual indices
            // shows up here as null.
            ListElement actualElement = RequestResultComparatorUtil.findListElement(elementIndex, actualElements);
            if (actualElement == null) {
                config.error(createErrorMessage(expectedElement, "msg.no.list.element.for.index",
                        new Object[] { elementIndex, namedElement.getName() }, TEST_TYPE));
            } else {
                this.compareValues(namedElement, typed,
                        expectedElement.getValue(),
                        actualElement.getValue());
            }
        }
        // The reverse pass only warns; matched pairs were already compared in the first loop.
        Iterator<ListElement> actualElementIt = actualElements.iterator();
        while (actualElementIt.hasNext()) {
            ListElement actualElement = actualElementIt.next();
            int elementIndex = actualElement.getIndex();
            ListElement expectedElement = RequestResultComparatorUtil.findListElement(elementIndex, expectedElements);
            // An expected element that exists but has no value counts as absent here, so the
            // actual element at that index is warned about.
            boolean noValueSpecifiedForExpectedElement = false;
            if (expectedElement != null) {
                Value expectedElementValue = expectedElement.getValue();
                if (expectedElementValue == null) {
                    noValueSpecifiedForExpectedElement = true;
                }

            }
            if (expectedElement == null || noValueSpecifiedForExpectedElement) {
                config.warnings(Stream.of(createWarnMessage(expectedValue, "msg.value.not.expected",
                        new Object[] { elementIndex, namedElement.getName() }, TEST_TYPE)));
            }
        }
    }

    /**
     * Reports every element of the list, one error each, against the expression.
     * ExpectedWithActual means the list is the actual side and its elements are extra
     * (msg.value.not.expected). ActualWithExpected means the list is the expected side and its
     * elements are missing (msg.no.list.element.for.index). An empty list produces no message.
     */
    void compareListValuesWithExpressionValue(NamedElement namedElement, ExpressionValue expectedValue,
            ListValue actualValue, CompareDirection direction) {
        List<ListElement> actualElements = actualValue.getElements();
        Iterator<ListElement> actualElementIt = actualElements.iterator();
        while (actualElementIt.hasNext()) {
            ListElement actualElement = actualElementIt.next();
            int elementIndex = actualElement.getIndex();
            String messageKey = direction == CompareDirection.ExpectedWithActual ? "msg.value.not.expected"
                    : "msg.no.list.element.for.index";
            config.error(createErrorMessage(expectedValue, messageKey,
                    new Object[] { elementIndex, namedElement.getName() }, TEST_TYPE));
        }
    }

    /**
     * The parameter names follow the ExpectedWithActual case; for ActualWithExpected, the caller
     * passes the actual expression as expectedValue and the expected list as listActualValue. A
     * non-empty list gives one error per element. An empty list gives one msg.value.null.expected
     * error. The cast assumes the caller passed a null or empty expression.
     */
    void compareListValuesWithNullOrEmptyExpression(NamedElement namedElement, Value expectedValue,
            ListValue listActualValue, CompareDirection direction) {
        if (!listActualValue.getElements().isEmpty()) {
            compareListValuesWithExpressionValue(namedElement, (ExpressionValue) expectedValue,
                    listActualValue, direction);
        } else {
            config.error(createErrorMessage(expectedValue, "msg.value.null.expected",
                    new Object[] { namedElement.getName() }, TEST_TYPE));
        }
    }

    /**
     * Entries are matched by a ValueKey built from each key value, and entries missing a key or a
     * value are ignored. Expected keys absent from actual are errors, reported at the key. Keys on
     * both sides have their values compared. Actual keys absent from expected are warnings. If a
     * key appears twice on one side, the later entry replaces the earlier one in the map.
     */
    void compareMapValues(NamedElement namedElement, Typed typed,
            MapValue expectedValue, MapValue actualValue) {
        assert expectedValue != null;
        if (actualValue == null) {
            config.error(createErrorMessage(expectedValue, "msg.no.map.elements", namedElement.getName(), TEST_TYPE));
            return;
        }
        List<MapEntryValue> expectedMapEntries = expectedValue.getEntries();
        List<MapEntryValue> actualMapEntries = actualValue.getEntries();
        HashMap<ValueKey<Value>, MapEntryValue> expectedKeySet = new HashMap<ValueKey<Value>, MapEntryValue>();
        for (MapEntryValue mev : expectedMapEntries) {
            Value keyValue = mev.getKey();
            Value mapEntryValue = mev.getValue();
            if(keyValue!=null && mapEntryValue!=null) {
                ValueKey<Value> valueKey = ValueKey.create(keyValue);
                expectedKeySet.put(valueKey, mev);
            }
            // An expected entry with neither key nor value, against an actual map with no entries,
            // gives one msg.no.map.elements error and ends the whole comparison, even when later
            // expected entries exist.
            if(actualMapEntries.isEmpty()&&keyValue==null&&mapEntryValue==null) {
                    config.error(
                            createErrorMessage(expectedValue, "msg.no.map.elements", namedElement.getName(), TEST_TYPE));
                return;
            }
        }
        HashMap<ValueKey<Value>, MapEntryValue> actualKeySet = new HashMap<ValueKey<Value>, MapEntryValue>();
        for (MapEntryValue mev : actualMapEntries) {
            Value keyValue = mev.getKey();
            Value mapEntryValue = mev.getValue();
            if(keyValue!=null && mapEntryValue!=null) {
                ValueKey<Value> valueKey = ValueKey.create(keyValue);
                actualKeySet.put(valueKey, mev);
            }
        }
        // Iteration follows HashMap order, so the order of these messages does not follow the
        // order of the entries.
        Iterator<ValueKey<Value>> valueKeyIt = expectedKeySet.keySet().iterator();
        while (valueKeyIt.hasNext()) {
            ValueKey<Value> expectedValueKey = valueKeyIt.next();
            if (!actualKeySet.containsKey(expectedValueKey)) {
                config.error(createErrorMessage(expectedValueKey.getValue(), "msg.no.map.element.for.key",
                        new Object[] { namedElement.getName() }, TEST_TYPE));
            } else {
                MapEntryValue expectedMev = expectedKeySet.get(expectedValueKey);
                MapEntryValue actualMev = actualKeySet.get(expectedValueKey);
                Value expectedMapValue = expectedMev.getValue();
                Value actualMapValue = actualMev.getValue();
                this.compareValues(namedElement, typed, expectedMapValue, actualMapValue);
            }
        }
        // The warnings are passed to config as a stream; each one is attached to the actual entry
        // that has the unexpected key.
        config.warnings(actualKeySet.keySet().stream()
                .filter(actualValueKey -> !expectedKeySet.containsKey(actualValueKey))
                .map(actualKeySet::get)
                .map(affected -> affected == null ? expectedValue : affected)
                .map(affected -> createWarnMessage(affected, "msg.map.entry.not.expected",
                        new Object[] { namedElement.getName() }, TEST_TYPE)));
    }

    /**
     * Used when no entries are expected: every actual entry is reported as an error at its key,
     * and an empty map reports nothing.
     */
    void compareMapValuesWithExpressionValue(NamedElement namedElement, MapValue actualValue) {
        List<MapEntryValue> actualMapEntries = actualValue.getEntries();
        for (MapEntryValue mev : actualMapEntries) {
            Value keyValue = mev.getKey();
            config.error(createErrorMessage(keyValue, "msg.no.map.element.for.key",
                    new Object[] { namedElement.getName() }, TEST_TYPE));
        }
    }

    /**
     * As for lists, the argument names follow the ExpectedWithActual case, and compareValues
     * passes them swapped when the map is on the expected side. Non-empty entries are reported one
     * by one; an empty map gives one msg.value.null.expected error.
     */
    void compareMapValuesWithNullOrEmptyExpression(NamedElement namedElement, Value expectedValue,
            MapValue mapActualValue) {
        if (!mapActualValue.getEntries().isEmpty()) {
            compareMapValuesWithExpressionValue(namedElement, mapActualValue);
        } else {
            config.error(createErrorMessage(expectedValue, "msg.value.null.expected",
                    new Object[] { namedElement.getName() }, TEST_TYPE));
        }
    }

    /** Reports an empty expression compared with a null expression; returns true if such a mismatch was found. */
    boolean compareNullWithEmptyExpression(NamedElement namedElement, ExpressionValue expectedValue,
            Expression expectedExpression, Expression actualExpression) {
        if (isEmptyExpression(expectedExpression) && isNullExpression(actualExpression)) {
            config.error(createErrorMessage(expectedValue, "msg.value.empty.expected", namedElement.getName(), TEST_TYPE));
            return true;
        }
        // Checks the opposite orientation; both messages are attached to the expected value
        // whichever side held the null.
        if (isEmptyExpression(actualExpression) && isNullExpression(expectedExpression)) {
            config.error(createErrorMessage(expectedValue, "msg.value.null.expected", namedElement.getName(), TEST_TYPE));
            return true;
        }
        return false;
    }

    /**
     * A missing actual structure is reported as an assertion failure. A different class name only
     * gives a warning, and the attributes are still compared. Expected attributes are looked up in
     * the actual list by attribute or by target name, and actual attributes are then looked up in
     * the expected list. An attribute that cannot be resolved falls back to the structure's own
     * named element in messages.
     */
    void compareStructuredValue(NamedElement namedElement,
            StructuredValue expectedStructValue,
            StructuredValue actualStructValue) {
        if (actualStructValue == null) {
            config.error(createErrorMessage(expectedStructValue, "msg.no.result.value.for.structure",
                    new Object[] { namedElement.getName() }, MessageType.ASSERTION_FAILURE_LITERAL));
            return;
        }
        // A one-element stream turns into zero warnings when the class names match, because the
        // mapper returns null, or into exactly one warning when they differ.
        config.warnings(Stream.of(namedElement)
                .map(element -> {
                    String actualVrClassName = actualStructValue.getVrClassName();
                    String expectedVrClassName = expectedStructValue.getVrClassName();
                    return actualVrClassName.equals(expectedVrClassName) ? null
                            : createWarnMessage(actualStructValue, "msg.result.value.different.type",
                            new Object[] { element.getName(), expectedVrClassName, actualVrClassName }, TEST_TYPE);
                })
                .filter(Objects::nonNull));
        List<AttributeValue> expectedAttributeValues = expectedStructValue.getAttributeValues();
        List<AttributeValue> actualAttributeValues = actualStructValue.getAttributeValues();
        Iterator<AttributeValue> expectedAttribValueIt = expectedAttributeValues.iterator();
        while (expectedAttribValueIt.hasNext()) {
            AttributeValue expectedAttribValue = expectedAttribValueIt.next();
            Value expectedValue = expectedAttribValue.getValue();
            Attribute attribute = expectedAttribValue.getTarget();
            NamedElement effectiveNamedElement = attribute == null ? namedElement : attribute;
            Value actualValue = RequestResultComparatorUtil.findValueForAttribute(attribute, actualAttributeValues,
                    expectedAttribValue.getTargetName());
            // An expected null expression with no actual attribute is not an error; it goes on to
            // compareValues with a null actual.
            if (actualValue == null && !isNullExpressionValue(expectedValue)) {
                config.error(createErrorMessage(expectedValue, "msg.no.value.for.attribute",
                        new Object[] { effectiveNamedElement.getName(), namedElement.getName() }, TEST_TYPE));
                continue;
            }
            // The attribute serves as both the named element and the typed element; it may be null
            // when it cannot be resolved.
            this.compareValues(effectiveNamedElement, attribute, expectedValue, actualValue);
        }
        Iterator<AttributeValue> actualAttribValueIt = actualAttributeValues.iterator();
        while (actualAttribValueIt.hasNext()) {
            AttributeValue actualAttribValue = actualAttribValueIt.next();
            Value actualValue = actualAttribValue.getValue();
            Attribute attribute = actualAttribValue.getTarget();
            NamedElement effectiveNamedElement = attribute == null ? namedElement : attribute;
            Value expectedValue = RequestResultComparatorUtil.findValueForAttribute(attribute, expectedAttributeValues,
                    actualAttribValue.getTargetName());
            if (expectedValue == null) {
                config.warnings(Stream.of(createWarnMessage(actualValue, "msg.no.value.for.attribute",
                        new Object[] { effectiveNamedElement.getName(), namedElement.getName() }, TEST_TYPE)));
            } else {
                // This is the same pair as in the first loop; compareValues asks
                // config.notYetCompared first, so a pair the config has recorded is not reported
                // twice.
                this.compareValues(effectiveNamedElement, attribute, expectedValue, actualValue);
            }
        }
    }

    /**
     * Unwraps one level of ValueReference on each side, then picks a comparison by kind. When the
     * kinds are the same, it dispatches to the expression, list, map or structured comparison. A
     * null or empty expression facing a list or map, in either direction, gets the collection
     * handling. Every other pair ends in a msg.type.missmatch warning, for example an expected
     * structure against an actual expression.
     */
    void compareValues(NamedElement namedElement, Typed typed,
            Value expectedValue, Value actualValue) {
        Value derefActualValue = actualValue;
        Value derefExpectedValue = expectedValue;
        if (actualValue instanceof ValueReference) {
            derefActualValue = ((ValueReference) actualValue).getValue();
        }
        if (expectedValue instanceof ValueReference) {
            derefExpectedValue = ((ValueReference) expectedValue).getValue();
        }
        // The config receives the original values, references included, not the unwrapped ones.
        if (!config.notYetCompared(actualValue, expectedValue)) {
            return; // already compared
        }
        // If the kinds match but none of the four listed kinds applies, nothing is reported.
        if (isSameType(derefExpectedValue, derefActualValue)) {
            if (derefExpectedValue instanceof ExpressionValue) {
                compareExpressionValues(namedElement, typed, (ExpressionValue) derefExpectedValue,
                        derefActualValue);
            } else if (derefExpectedValue instanceof ListValue) {
                compareListValues(namedElement, typed, (ListValue) derefExpectedValue,
                        (ListValue) derefActualValue);
            } else if (derefExpectedValue instanceof MapValue) {
                compareMapValues(namedElement, typed, (MapValue) derefExpectedValue,
                        (MapValue) derefActualValue);
            } else if (derefExpectedValue instanceof StructuredValue) {
                compareStructuredValue(namedElement, (StructuredValue) derefExpectedValue,
                        (StructuredValue) derefActualValue);
            }
        } else if ((isNullExpressionValue(expectedValue) || isEmptyExpressionValue(expectedValue))
                && derefActualValue instanceof ListValue) {
            compareListValuesWithNullOrEmptyExpression(namedElement, expectedValue,
                    (ListValue) derefActualValue, CompareDirection.ExpectedWithActual);
        } else if ((isNullExpressionValue(derefActualValue) || isEmptyExpressionValue(derefActualValue))
                && expectedValue instanceof ListValue) {
            compareListValuesWithNullOrEmptyExpression(namedElement,
                    derefActualValue, (ListValue) expectedValue,
                    CompareDirection.ActualWithExpected);
        } else if ((isNullExpressionValue(expectedValue) || isEmptyExpressionValue(expectedValue))
                && derefActualValue instanceof MapValue) {
            compareMapValuesWithNullOrEmptyExpression(namedElement,
                    expectedValue, (MapValue) derefActualValue);
        } else if ((isNullExpressionValue(derefActualValue) || isEmptyExpressionValue(derefActualValue))
                && expectedValue instanceof MapValue) {
            compareMapValuesWithNullOrEmptyExpression(namedElement,
                    derefActualValue, (MapValue) expectedValue);
        } else {

            config.warnings(Stream.of(createWarnMessage(expectedValue, "msg.type.missmatch",
                    new Object[] { (namedElement).getName() }, TEST_TYPE)));

        }
    }

    /**
     * In the first pass, each expected action value that config allows is matched to an actual
     * value for the same action. No match is an error if the action is unresolved (null), and a
     * warning otherwise. A match is compared with the action as named and typed element. The
     * second pass only warns about actual action values that have no expected counterpart.
     */
    void processActions(List<ActionValue> actualActionValues, List<ActionValue> expectedActionValues) {
        config.debug("Processing actions.");
        Iterator<ActionValue> actionValueIt = expectedActionValues.iterator();
        while (actionValueIt.hasNext()) {
            ActionValue expectedActionValue = actionValueIt.next();
            Action action = expectedActionValue.getAction();
            if (!config.shouldBeProcessed(action)) {
                continue;
            }
            // Actions may be unresolved, so the trace line is written only when there is a name.
            // Because the supplier is lazy, the string is built only if tracing uses it.
            if (action != null) {
                config.trace(() -> "Processing action '" + action.getName() + "'.");
            }
            Value expectedValue = expectedActionValue.getValue();
            Value actualValue = RequestResultComparatorUtil.findValueForAction(action, actualActionValues);
            if (actualValue == null) {
                if (action == null) {
                    config.error(createErrorMessage(expectedActionValue, "msg.cant.compare.unresolved.action",
                            expectedActionValue.getActionName(), TEST_TYPE));
                    continue;
                } else {
                    config.warnings(Stream.of(createWarnMessage(expectedActionValue, "msg.no.result.value.for.action",
                            action.getName(), TEST_TYPE)));
                    continue;
                }
            }
            this.compareValues(action, action, expectedValue, actualValue);
        }
        Iterator<ActionValue> execActionValueIt = actualActionValues.iterator();
        while (execActionValueIt.hasNext()) {
            ActionValue actualActionValue = execActionValueIt.next();
            Action action = actualActionValue.getAction();
            if (!config.shouldBeProcessed(action)) {
                continue;
            }
            Value value = RequestResultComparatorUtil.findValueForAction(action, expectedActionValues);
            if (value == null) {
                // Produces one warning. It is attached to the value when there is one, otherwise
                // to the action value itself, and it names the action, or the raw action name if
                // the action is unresolved.
                config.warnings(Stream.of(actualActionValue)
                        .map(a -> a.getValue() == null ? a : a.getValue())
                        .map(affectedObject -> createWarnMessage(affectedObject, "msg.result.for.action.not.expected",
                                action == null ? actualActionValue.getActionName() : action.getName(), TEST_TYPE)));
            }
        }
    }

    /**
     * Returns true when the actual error class equals the expected class or has it among its
     * superclasses. For example, expected X and actual Y, where Y extends X, passes. When both
     * error values are null, the first branch applies and "expected but not thrown" is reported at
     * the request result. An actual error with no expected one is a configuration error. Any false
     * result has already been reported.
     */
    boolean processExceptionCompareByType(StructuredValue expectedErrorValue,
            StructuredValue actualErrorValue, RequestResult actualResult) {
        // The class of an error value is cast to ErrorClass, so it must be one.
        ErrorClass actualErrorClass = actualErrorValue == null ? null : (ErrorClass) actualErrorValue.getVrClass();
        ErrorClass expectedErrorClass = expectedErrorValue == null ? null
                : (ErrorClass) expectedErrorValue.getVrClass();
        if (actualErrorValue == null || actualErrorClass == null) {
            // the expected error was NOT thrown
            Message msg = createErrorMessage(expectedErrorValue != null ? expectedErrorValue : actualResult,
                    MSG_EXCEPTION_PREFIX + ".exception.expected.but.not.thrwon", TEST_TYPE);
            config.error(msg);
            return false;
        } else if (expectedErrorValue == null || expectedErrorClass == null) {
            // There was an error thrown but no expected error defined
            Message msg = createErrorMessage(actualResult,
                    MSG_EXCEPTION_PREFIX + ".not.proper.configured.expected.error.not.defined", TEST_TYPE);
            config.error(msg);
            return false;
        } else {
            // EcoreUtil.equals compares the two class objects structurally, not by reference.
            if (!EcoreUtil.equals(actualErrorClass, expectedErrorClass)) {
                // compare the type hierarchy with expected
                List<VRClass> superClasses = actualErrorClass.getAllSuperclasses();
                boolean foundMatching = false;
                for (VRClass superClass : superClasses) {
                    if (EcoreUtil.equals(expectedErrorClass, superClass)) {
                        foundMatching = true;
                        break;
                    }
                }
                if (!foundMatching) {
                    Message msg = createErrorMessage(actualErrorClass,
                            MSG_EXCEPTION_PREFIX + ".expected.type.doesnt.match", actualErrorClass.getName(), TEST_TYPE);
                    config.error(msg);
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * PERMIT_NO_ERRORS only checks that no actual error exists and ignores any expected error.
     * COMPARE_TYPES only runs the type check. COMPARE_TYPES_AND_VALUES also compares the error
     * attributes, but only after the type check has passed.
     */
    void processExceptions(RequestResult actualResult, RequestResult expectedResult,
            ErrorEvaluationType errorEvaluationType) {
        StructuredValue expectedErrorValue = expectedResult.getErrorValue();
        StructuredValue actualErrorValue = actualResult.getErrorValue();
        switch (errorEvaluationType) {
        case PERMIT_NO_ERRORS:
            if (actualErrorValue != null) {
                Message msg = createErrorMessage(actualResult, MSG_EXCEPTION_PREFIX + ".not.expected",
                        TEST_TYPE);
                config.error(msg);
            }
            break;
        case COMPARE_TYPES:
            processExceptionCompareByType(expectedErrorValue, actualErrorValue, actualResult);
            break;
        case COMPARE_TYPES_AND_VALUES:
            if (processExceptionCompareByType(expectedErrorValue, actualErrorValue, actualResult)) {
                Request request = actualResult.getRequest();
                if (expectedErrorValue == null && actualErrorValue != null) {
                    config.warnings(Stream.of(createWarnMessage(expectedErrorValue, "msg.no.value",
                            new Object[] { actualErrorValue.getVrClassName() }, TEST_TYPE)));
                } else {
                    // The request is the named element used in attribute messages.
                    compareStructuredValue(request, expectedErrorValue, actualErrorValue);
                }
            }
            break;
        default:
            // Any evaluation type without a case here stops the whole comparison with an
            // exception.
            throw new RuntimeException("Unknown error evaluation type.");
        }
    }

    /**
     * Keys by target name; Collectors.toMap throws IllegalStateException if two parameter values
     * in one list share a name.
     */
    private static Map<String, ParameterValue> toMap(List<ParameterValue> list) {
        return list.stream().collect(Collectors.toMap(ParameterValue::getTargetName, Function.identity()));
    }

    /**
     * Pairs actual and expected parameter values by target name, and keeps a pair only if both
     * refer to the same target. For example, if actual has {a, b} and expected has {b, c}, then a
     * is warned as not expected, c as missing, and b is compared. If b's targets differ, b is
     * neither compared nor warned about.
     */
    void processParametersByName(List<ParameterValue> actualValues, List<ParameterValue> expectedValues) {
        Map<String, ParameterValue> actNameToValue = toMap(actualValues);
        Map<String, ParameterValue> expNameToValue = toMap(expectedValues);

        Map<ParameterValue, ParameterValue> actualToExpected =
            actNameToValue.entrySet().stream()
                .filter(entry -> expNameToValue.containsKey(entry.getKey()))
                .filter(entry -> Objects.equals(
                    entry.getValue().getTarget(),
                    expNameToValue.get(entry.getKey()).getTarget()))
                .collect(Collectors.toMap(
                    Map.Entry::getValue,
                    entry -> expNameToValue.get(entry.getKey())));

        Stream<ParameterValue> missingActual = expNameToValue.entrySet().stream()
            .filter(entry -> !actNameToValue.containsKey(entry.getKey()))
            .map(Map.Entry::getValue);

        Stream<ParameterValue> missingExpected = actNameToValue.entrySet().stream()
            .filter(entry -> !expNameToValue.containsKey(entry.getKey()))
            .map(Map.Entry::getValue);

        // missing expected can be handled with warnings
        config.warnings(missingExpected.map(value ->
            createWarnMessage(value.getTarget(),
                "msg.result.for.parameter.not.expected",
                value.getTargetName(),
                TEST_TYPE)));

        // missing actual can be handled with warnings
        config.warnings(missingActual.map(value ->
            createWarnMessage(value.getTarget(),
                "msg.no.result.value.for.parameter",
                value.getTargetName(),
                TEST_TYPE)));

        // Matched pairs are compared after both warning streams have been handed to config.
        actualToExpected.entrySet().forEach(entry ->
            compareParameter(entry.getKey(), entry.getValue()));
    }

    void compareParameter(ParameterValue actualParValue, ParameterValue expectedParValue) {
        // The states describe each side's value, treating a null value as absent.
        ValueState actualState = ValueState.of(Optional.ofNullable(actualParValue.getValue()));
        ValueState expectedState = ValueState.of(Optional.ofNullable(expectedParValue.getValue()));
        // The actual parameter supplies the named element and takes the source position, so if the
        // call falls through to compareValues, the actual value is passed in the expected slot.
        compareCollectionWithEmptyExpression(
                actualParValue.getTarget(),
                actualParValue.getValue(),
                expectedParValue.getValue(),
                actualState,
                expectedState);
    }

    /**
     * The first pass does the real comparisons and reports missing actual values. The second pass
     * looks at actual values with no expected counterpart and mostly produces warnings.
     */
    void processParameters(List<ParameterValue> actualValues, List<ParameterValue> expectedValues) {
        config.debug("Processing parameters (comparing expected with actual).");
        processParameters(expectedValues, actualValues, CompareDirection.ExpectedWithActual);
        config.debug("Processing parameters (comparing actual with expected).");
        processParameters(actualValues, expectedValues, CompareDirection.ActualWithExpected);
    }

    /**
     * In each direction: skip what config filters out. Warn and move on when the expected side of
     * the pair is MISSING. Treat null/null and empty/empty as equal. Report a null target against
     * a non-null source. Compare ordinary pairs only in the ExpectedWithActual pass, so that each
     * pair is compared once. Send pairs that involve an empty expression to the
     * collection-or-empty comparison in both passes.
     */
    void processParameters(List<ParameterValue> sourceValues, List<ParameterValue> targetValues,
            CompareDirection direction) {
        Iterator<ParameterValue> sourceParameterValueIt = sourceValues.iterator();
        while (sourceParameterValueIt.hasNext()) {
            ParameterValue sourceParameterValue = sourceParameterValueIt.next();
            Parameter source = sourceParameterValue.getTarget();
            if (!config.shouldBeProcessed(source)) {
                continue;
            }
            config.trace(() -> "Processing parameter '" + source.getName() + "'.");
            Value sourceValue = sourceParameterValue.getValue();
            Optional<Value> optSourceValue = Optional.ofNullable(sourceValue);
            Optional<Value> optTargetValue = RequestResultComparatorUtil.findValueForParameter(source, targetValues::stream);
            Value targetValue = optTargetValue.orElse(null);
            ValueState sourceValueState = ValueState.of(optSourceValue);
            ValueState targetValueState = ValueState.of(optTargetValue);
            // The direction decides which of the two states counts as expected, so the same
            // missing state is an error case in one pass and ignored in the other.
            if (direction.selectExpected(sourceValueState, targetValueState) == ValueState.MISSING) {
                config.warnings(StreamUtil.ofSingle(() -> {
                    // The warning is attached to this parameter's value, looked up first in the
                    // actual list and then in the expected list. If neither holds one, the
                    // parameter itself is used.
                    EObject warnTarget = RequestResultComparatorUtil.findValueForParameter(source,
                            () -> Stream.concat(direction.selectActual(sourceValues.stream(), targetValues.stream()),
                                    direction.selectExpected(sourceValues.stream(), targetValues.stream())))
                            .orElse(source);
                    return createWarnMessage(warnTarget, direction.getParameterMessageKey(), source.getName(), TEST_TYPE);
                }));
                // The remaining checks would only repeat the same missing-value finding.
                continue; // avoid further warnings drilled down
            }
            if ((sourceValueState == ValueState.NULL_EXPRESSION && targetValueState == ValueState.NULL_EXPRESSION)
                    || (sourceValueState == ValueState.EMPTY_EXPRESSION && targetValueState == ValueState.EMPTY_EXPRESSION)) {
                continue;
            }
            // Neither side is an empty expression, so only the null-expression cases and the
            // ordinary comparison are left.
            if (sourceValueState != ValueState.EMPTY_EXPRESSION && targetValueState != ValueState.EMPTY_EXPRESSION) {
                if (sourceValueState != ValueState.NULL_EXPRESSION && targetValueState == ValueState.NULL_EXPRESSION) {
                    EObject target = RequestResultComparatorUtil.findValueForParameter(source,
                            () -> Stream.concat(direction.selectActual(sourceValues.stream(), targetValues.stream()),
                                    direction.selectExpected(sourceValues.stream(), targetValues.stream())))
                            .orElse(source);
                    if (direction == CompareDirection.ExpectedWithActual) {
                        // With no target value, the anchor found above decides: if it is a
                        // collection, the result is only a warning, and otherwise it is a
                        // msg.no.value error.
                        if (targetValue == null && isaCollection(target)) {
                            config.warnings(Stream.of(createWarnMessage(target, direction.getParameterMessageKey(), source.getName(), TEST_TYPE)));
                        } else {
                            config.error(createErrorMessage(targetValue, "msg.no.value", source.getName(), TEST_TYPE));
                        }
                    } else if (!isExplicitNullExpression(targetValue)) {
                        config.warnings(Stream.of(createWarnMessage(target, direction.getParameterMessageKey(), source.getName(), TEST_TYPE)));
                    }
                } else {
                    // Reached when the source is a null expression against a non-null target, or
                    // when neither side is null.
                    if (direction == CompareDirection.ExpectedWithActual) {
                        this.compareValues(source, source, sourceValue, targetValue);
                    }
                }
            } else {
                // At least one side is an empty expression; this is handled in both passes, with
                // the source in the expected role.
                compareCollectionWithEmptyExpression(source, sourceValue, targetValue, sourceValueState, targetValueState);
            }
        }
    }

    /**
     * Same two-pass scheme as for parameters: expected against actual first, then actual against
     * expected.
     */
    void processVariables(List<VariableValue> actualValues, List<VariableValue> expectedValues) {
        config.debug("Processing variables (comparing expected with actual).");
        processVariables(expectedValues, actualValues, CompareDirection.ExpectedWithActual);
        config.debug("Processing variables (comparing actual with expected).");
        processVariables(actualValues, expectedValues, CompareDirection.ActualWithExpected);
    }

    /**
     * Simpler than the parameter version: it only tells null expressions apart, with no separate
     * missing or empty states. Both null is equal. A null target against a non-null source is an
     * error in the first pass, and in the reverse pass a warning unless the target is an explicit
     * null expression. Everything else is compared only in the ExpectedWithActual pass.
     */
    void processVariables(List<VariableValue> sourceValues, List<VariableValue> targetValues,
            CompareDirection direction) {
        Iterator<VariableValue> sourceVariableValueIt = sourceValues.iterator();
        while (sourceVariableValueIt.hasNext()) {
            VariableValue sourceVariableValue = sourceVariableValueIt.next();
            Variable sourceVariable = sourceVariableValue.getTarget();
            if (!config.shouldBeProcessed(sourceVariable)) {
                continue;
            }
            config.trace(() -> "Processing variable '" + sourceVariable.getName() + "'.");
            Value sourceValue = sourceVariableValue.getValue();
            // The lookup result is cast to Value; when nothing is found, the target value is null.
            Value targetValue = (Value) RequestResultComparatorUtil.findValueForVariable(sourceVariable, targetValues::stream).orElse(null);
            boolean isSourceNullExpressionValue = isNullExpressionValue(sourceValue);
            boolean isTargetNullExpressionValue = isNullExpressionValue(targetValue);
            if (isSourceNullExpressionValue && isTargetNullExpressionValue) {
                continue;
            } else if (!isSourceNullExpressionValue && isTargetNullExpressionValue) {
                // The message is attached to the variable's value, looked up in the actual list
                // and then in the expected list, falling back to the variable itself.
                EObject target = RequestResultComparatorUtil.findValueForVariable(sourceVariable,
                        () -> Stream.concat(direction.selectActual(sourceValues.stream(), targetValues.stream()),
                                        direction.selectExpected(sourceValues.stream(), targetValues.stream())))
                        .orElse(sourceVariable);
                if (direction == CompareDirection.ExpectedWithActual) {
                    config.error(createErrorMessage(target, direction.getVariableMessageKey(), sourceVariable.getName(), TEST_TYPE));
                } else if (!isExplicitNullExpression(targetValue)) {
                    config.warnings(Stream.of(createWarnMessage(target, direction.getVariableMessageKey(), sourceVariable.getName(), TEST_TYPE)));
                }
            } else if (direction == CompareDirection.ExpectedWithActual) {
                this.compareValues(sourceVariable, sourceVariable, sourceValue, targetValue);
            }
        }
    }
}
