package de.ixsaza.rulerunner.vrinternal.compare;

import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;

/**
 * Static lookup and equality helpers for comparing expected with actual request results.
 */
class RequestResultComparatorUtil {
    enum ValueState {
        OTHER, MISSING, NULL_EXPRESSION, EMPTY_EXPRESSION;

        /**
         * An empty Optional gives MISSING. The null check runs before the empty check, so an
         * expression with no text counts as NULL_EXPRESSION.
         */
        static ValueState of(Optional<Value> value) {
            return value.map(v -> {
                if (isNullExpressionValue(v)) {
                    return NULL_EXPRESSION;
                } else if (isEmptyExpressionValue(v)) {
                    return EMPTY_EXPRESSION;
                } else {
                    return OTHER;
                }
            }).orElse(MISSING);
        }
    }

    /**
     * Finds the value for a given parameter.
     *
     * @param parameter The parameter. Not null.
     * @param parameterValues The existing parameter values of the actual results.
     * @param <T> #ParameterValue or #VariableValue
     * @return An optional value for the parameter.
     */
    static <T extends EObject> Optional<T> findValueForParameter(Parameter parameter,
            Supplier<Stream<ParameterValue>> parameterValues) {
        return parameterValues.get() //
                .map(parameterValue -> {
                    // A match needs both the same target name and an equal target parameter; the
                    // first match wins.
                    if (parameterValue.getTargetName().equals(parameter.getName())) {
                        final Parameter targetParameter = parameterValue.getTarget();
                        if (parameter.equals(targetParameter)) {
                            return (T) parameterValue.getValue();
                        }
                    }
                    return null;
                }).filter(Objects::nonNull) //
                .findFirst();
    }

    /**
     * Finds the value for a given variable.
     *
     * @param variable The variable. Not null.
     * @param values All values of the variable.
     * @param <T> The type of parameter value.
     * @return An optional value for the parameter.
     */
    static <T extends EObject> Optional<T> findValueForVariable(Variable variable,
            Supplier<Stream<VariableValue>> values) {
        return values.get() //
                .map(value -> {
                    // Both conditions test the same thing; in effect a match needs an equal name
                    // and an equal target.
                    if (value.getTargetName().equals(variable.getName())
                            && value.getTargetName().equals(variable.getName())) {
                        if (value.getTarget().equals(variable)) {
                            return (T) value.getValue();
                        }
                    }
                    return null;
                }) //
                .filter(Objects::nonNull) //
                .findFirst();
    }


    /**
     * Finds the value for a given action (equal to the given expected action).
     *
     * @param expectedAction The action to look up an actual value of. Not
     *            null.
     * @param actualActionValues The existing action values of the actual
     *            results.
     * @return The value for the given expected action or <code>null</code> if
     *         there is no actual value for the given expected action.
     */
    @SuppressWarnings("deprecation")
    static Value findValueForAction(Action expectedAction, List actualActionValues) {
        Iterator actionValueIt = actualActionValues.iterator();
        while (actionValueIt.hasNext()) {
            final ActionValue actValue = (ActionValue) actionValueIt.next();
            final Action targetAction = actValue.getAction();
            // Action values without an action are skipped.
            if (targetAction != null) {
                if (targetAction.equals(expectedAction)) {
                    return actValue.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Finds the value for a given attribute (equal to the given expected
     * attribute).
     */
    @SuppressWarnings("deprecation")
    static Value findValueForAttribute(Attribute expectedAttribute, List actualAttributes,
            String attributeName) {
        Iterator attribValueIt = actualAttributes.iterator();
        // The attribute name is the fallback when no expected attribute is given. Matching is by
        // name only and the first hit wins.
        String name = (expectedAttribute == null) ? attributeName : expectedAttribute.getName();
        while (attribValueIt.hasNext()) {
            AttributeValue attribValue = (AttributeValue) attribValueIt.next();
            if (attribValue.getTargetName().equals(name)) {
                return attribValue.getValue();
            }
        }
        return null;
    }

    /**
     * Finds the entry in a given list of actual list elements that matches the
     * given expected index.
     *
     * @param expectedIndex The index to compare the actual index with.
     * @param actualElements The list of actual list elements.
     * @return The list element that has the given expected index or
     *         <code>null</code> if no such element has been found.
     */
    static ListElement findListElement(int expectedIndex, List actualElements) {
        Iterator elementIt = actualElements.iterator();
        while (elementIt.hasNext()) {
            ListElement element = (ListElement) elementIt.next();
            // Matches on the stored element index, not on the position in the list.
            if (element.getIndex() == expectedIndex) {
                return element;
            }
        }
        return null;
    }

    /**
     * Extracts from the given object the {@link IType} reference and also
     * extracts the content type if the object is a collection.
     */
    static IType extractContentType(Typed typed) {
        IType type = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);

        // Maps give their value type and other multiple types their component type; any other type
        // is returned as it is.
        if (type instanceof IMapType) {
            type = ((IMapType) type).getValueType();
        } else if (type instanceof IMultipleType) {
            type = ((IMultipleType) type).getComponentType();
        }
        return type;
    }

    /**
     * Converts an object into an integer-valued identifier using {@link System#identityHashCode(Object)}.
     *
     * @param object The object to convert. Not null.
     * @return The identity hash code of the object.
     */
    static Integer toIntId(Object object) {
        return System.identityHashCode(object);
    }

    // HELPERS

    /**
     * Checks if the expected value and the actual value have the same type.
     *
     * @param expectedValue The expected value of the result.
     * @param actualValue The actual value of the result.
     * @return <code>true</code> if the objects have the same type.
     */
    static boolean isSameType(Value expectedValue, Value actualValue) {
        boolean sameType = true;
        if (isNullExpressionValue(expectedValue)) {
            // An expected null matches any actual value except a list or a map, and also matches a
            // missing actual value.
            sameType = !isaCollection(actualValue);
        } else {
            // A missing actual value counts as the same type; otherwise the actual class must be
            // the expected class or a subclass of it.
            if (actualValue != null
                    && !(expectedValue.getClass().isAssignableFrom(actualValue.getClass()))) {
                sameType = false;
            }
        }
        return sameType;
    }

    /**
     * Checks if the given expression is a <code>null</code> expression.
     *
     * @param expression The expression to check. Not null.
     * @return <code>true</code> if the expression text is <code>null</code> (ignoring case). False otherwise.
     */
    static boolean isNullExpression(Expression expression) {
        return "null".equalsIgnoreCase(expression.getText()); //$NON-NLS-1$
    }

    /**
     * Checks if the value represents an explicit <code>null</code> literal (`Null Value`).
     *
     * @param value The value to check. May be null.
     * @return <code>true</code> the value is an explicit null (`Null Value`). <code>false</code> otherwise.
     */
    static boolean isExplicitNullExpression(Value value) {
        if (value instanceof ExpressionValue) {
            Expression expression = ((ExpressionValue) value).getExpression();
            if (expression != null) {
                return isNullExpression(expression);
            }
        }
        return false;
    }

    /**
     * Checks if the value is missing or an expression value without text or
     * with the text <code>null</code>.
     */
    static boolean isNullExpressionValue(Value value) {
        if (value == null) {
            return true;
        }

        if (value instanceof ExpressionValue) {
            Expression expression = ((ExpressionValue) value).getExpression();
            // Unlike isExplicitNullExpression, this assumes the expression is not null and also
            // treats missing text as null.
            if (expression.getText() == null || "null".equalsIgnoreCase(expression.getText())) { //$NON-NLS-1$
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the given object is a collection.
     *
     * @param ob The object to check.
     * @return <code>true</code> if the object is a collection, <code>false</code>
     *         if it is not.
     */
    static boolean isaCollection(Object ob) {
        return (ob instanceof ListValue) || (ob instanceof MapValue);
    }

    /**
     * Checks if the given expression represents an empty collection, e.g. an
     * empty string list.
     */
    static boolean isEmptyExpression(Expression expression) {
        return "{}".equals(expression.getText()); //$NON-NLS-1$
    }

    /**
     * Checks if the given expression value indicates that the target value should be an
     * empty collection, e.g. an empty string list.
     *
     * @param value The value to check. Not null.
     * @return <code>true</code> if {@code value} is an expression value with text &quot;{@code {} }&quot;.
     *         Note that any expressions such as {@code new String[0] } will return false!
     */
    static boolean isEmptyExpressionValue(Value value) {
        boolean result = false;
        if (value instanceof ExpressionValue) {
            Expression expression = ((ExpressionValue) value).getExpression();
            // Only the exact text "{}" matches; whitespace inside or around it does not.
            if ("{}".equals(expression.getText())) { //$NON-NLS-1$
                result = true;
            }
        }
        return result;
    }

    /**
     * Compares two values for equality. Numbers are compared by their numeric
     * value.
     *
     * @param expectedValue The expected value step in the expected results.
     * @param actualValue The actual value step from the execution results.
     * @return <code>true</code> if the given values are equal.
     */
    static boolean isEqual(Object expectedValue, Object actualValue) {
        boolean result = false;
        if (expectedValue instanceof BigDecimal && actualValue instanceof BigDecimal) {
            BigDecimal bd1 = ((BigDecimal) expectedValue);
            BigDecimal bd2 = ((BigDecimal) actualValue);
            // use the larger scale for the correct comparison between e.g. 0.5
            // and 0.50
            int scale = Math.max(bd1.scale(), bd2.scale());
            bd1 = bd1.setScale(scale);
            bd2 = bd2.setScale(scale);
            result = bd1.equals(bd2);
        } else if (expectedValue instanceof Double && actualValue instanceof Double) {
            // Primitive comparison: NaN never equals NaN, and 0.0 equals -0.0.
            result = ((Double) expectedValue).doubleValue() == ((Double) actualValue).doubleValue();
        } else if (expectedValue instanceof Number && actualValue instanceof Number) {
            // Mixed number types are compared through their decimal text by numeric value, so the
            // scale does not count: an Integer 1 and a Double 1.0 are equal.
            BigDecimal bd1 = new BigDecimal(expectedValue.toString());
            BigDecimal bd2 = new BigDecimal(actualValue.toString());
            result = bd1.compareTo(bd2) == 0;
        } else {
            result = VRUtil.equals(expectedValue, actualValue);
        }
        return result;
    }
}
