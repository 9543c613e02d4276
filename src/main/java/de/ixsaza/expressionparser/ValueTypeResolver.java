package de.ixsaza.expressionparser;

import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class can be used to determine the value type of de.ixsaza.model.context.Values,
 * especially in the case of de.ixsaza.model.context.ExpressionValues.
 *
 */
public class ValueTypeResolver
{
    /**
     * Parser used to turn the Expression held by an ExpressionValue into a PartialExpression.
     * Every query on an ExpressionValue re-parses through it; nothing is cached here.
     */
    private IExpressionParser fExpressionParser;

    public ValueTypeResolver(IExpressionParser expressionParser)
    {
        fExpressionParser = expressionParser;
    }

    /**
     * Returns the type of the given Value.
     * @param value The value to determine the type for.
     * @return The type of the given value or null if it cannot be determined.
     */
    public Type getType(Value value)
    {
        // Dispatch order matters only if a value implements more than one of these model types.
        // The first matching branch wins and the rest are never consulted.
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            // A null parse result falls through to the final return, so an unparsable expression
            // yields a null type, not an exception.
            if(pe != null)
                return pe.getType();
        }
        else if (value instanceof ListValue)
        {
            // The given Value is a ListValue. Get all contained ListElements
            // and determine their types.
            // Finally return the highest common base Type of all element Types.
            ListValue lv = (ListValue) value;
            List<ListElement> elements = lv.getElements();

            // A set, so duplicate element types count once. For example, three Integer elements
            // and one Decimal element give {Integer, Decimal} before the common base type is
            // computed.
            Set<Type> types = new HashSet<Type>(2);

            // Each element's type is resolved recursively, so nested lists and maps are typed from
            // their own contents.
            for(ListElement element : elements)
            {
                // The Value of the element may be null.
                if(element.getValue() != null)
                {
                    Type elementType = getType(element.getValue());

                    if(elementType != null)
                    {
                        types.add(elementType);
                    }
                }
            }

            // Elements whose type cannot be determined are skipped rather than failing the list.
            // An empty list, or one with only untyped elements, hands an empty set to
            // getCommonBaseType.
            return TypeUtil.getCommonBaseType(types);
        }
        else if(value instanceof StructuredValue)
        {
            // Structured values are typed by their class without looking at the contents.
            return ((StructuredValue) value).getVrClass();
        }
        else if(value instanceof MapValue)
        {

            // The explicit cast selects the private MapValue overload. Without it, this call would
            // recurse into the public getType(Value) forever.
            return getType((MapValue)value);
        }
        return null;
    }

    /**
     * Returns the type for a map value
     * @param mv The map value
     * @return The type for the given map value
     */
    private Type getType(MapValue mv)
    {
        List<MapEntryValue> entries = mv.getEntries();
        Set<Type> types = new HashSet<Type>(2);
        for(MapEntryValue entry : entries)
        {
            if(entry.getValue() != null)
            {
                Type elementType = getType(entry.getValue());
                if(elementType != null)
                {
                    types.add(elementType);
                }
            }
        }
        return TypeUtil.getCommonBaseType(types);
    }

    private PartialExpression getPartialExpression(Expression expression)
    {
        return ExpressionParserUtil.parseExpression(expression, fExpressionParser);
    }

    /**
     * Returns whether the Expression contained in the given Value returns an
     * "Iterable" Expression, for example a list expression.
     * @param value The ExpressionValue to check.
     * @return Whether the given ExpressionValue contains an "Iterable expression".
     */
    public boolean isIterable(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            if(pe != null)
                return pe.isIterable();
        }
        else if(value instanceof ListValue)
            return true;

        return false;
    }

    /**
     * Returns whether the Expression contained in the given Value returns an
     * Expression with the de.ixsaza.model.context.MapType flag set, for example a Map Literal.
     * @param value The ExpressionValue to check.
     * @return Whether the given Value contains a map expression or is a map value.
     */
    public boolean isMap(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            if(pe != null)
                return pe.isMap();
        }

        // When an expression cannot be parsed, this returns false, because an ExpressionValue is
        // never a MapValue.
        return value instanceof MapValue;
    }

    /**
     * Returns the common base type of a map's keys, or null for non-map values and unparsable
     * expressions. It mirrors the value typing in the private getType(MapValue).
     */
    public Type getKeyType(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            if(pe != null)
                return pe.getKeyType();
        }
        else if(value instanceof MapValue)
        {
            MapValue mv = (MapValue) value;
            List<MapEntryValue> entries = mv.getEntries();

            Set<Type> types = new HashSet<Type>(2);
            for(MapEntryValue entry : entries)
            {
                if(entry.getKey() != null)
                {
                    Type elementType = getType(entry.getKey());
                    if(elementType != null)
                    {
                        types.add(elementType);
                    }
                }
            }

            return TypeUtil.getCommonBaseType(types);
        }

        return null;
    }

    /**
     * Returns whether the given Value contains a NullLiteral in its expression.
     * @param value The value to check.
     * @return Whether the given Value contains a NullLiteral in its expression.
     */
    public boolean isNullLiteral(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            if(pe != null)
                return pe instanceof NullLiteral;
        }

        return false;
    }

    /**
     * Returns whether the expression of the given value is a (empty) list indexable
     * expression.
     * @param value The value to check.
     * @return Whether the expression of the given value is a (empty) list indexable
     * expression.
     */
    public boolean isEmptyList(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            PartialExpression pe = getPartialExpression(ev.getExpression());

            // instanceof also rejects a null parse result, so no separate null check is needed.
            // Only a literal list counts; an expression that evaluates to an empty list does not.
            if(pe instanceof IndexableLiteral)
            {
                IndexableLiteral il = (IndexableLiteral) pe;
                return (il.getElements().size() == 0);
            }
        }
        else if(value instanceof ListValue)
        {
            ListValue lv = (ListValue)value;
            return (lv.getElements().size() == 0);
        }

        return false;
    }

    /**
     * Checks whether the given Value is a list containing elements of various
     * types which cannot be assignable to one base type.
     * @param value The value to check.
     * @return Whether the given Value is a list containing elements of various
     * types which cannot be assignable to one base type.
     */
    public boolean isMixedList(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            return isMixedList(ev);
        }
        else if(value instanceof ListValue)
        {
            ListValue listValue = (ListValue)value;
            return isMixedList(listValue);
        }

        return false;
    }

    /**
     * Returns whether the given value is a map with mixed key types. Returns false on
     * all other cases.
     * @param value The value to check.
     * @return whether the given value is a map with mixed key types.
     */
    public boolean isMapWithMixedKeys(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            return isMapMixed(ev, true);
        }
        else if(value instanceof MapValue)
        {
            MapValue mapValue = (MapValue)value;
            return isMapMixed(mapValue, true);
        }

        return false;
    }

    /**
     * Returns whether the given value is a map with mixed value types. Returns false on
     * all other cases.
     * @param value The value to check.
     * @return whether the given value is a map with mixed value types.
     */
    public boolean isMapWithMixedValues(Value value)
    {
        if(value instanceof ExpressionValue)
        {
            // The given Value is a Value, that contains an Expression, which
            // needs to be Parsed in order to determine its type.
            ExpressionValue ev = (ExpressionValue) value;
            return isMapMixed(ev, false);
        }
        else if(value instanceof MapValue)
        {
            MapValue mapValue = (MapValue)value;
            return isMapMixed(mapValue, false);
        }

        return false;
    }

    /**
     * key selects whether key types (true) or value types (false) are compared. Entry types that
     * cannot be resolved are left out, so they never make a map mixed.
     */
    private boolean isMapMixed(ExpressionValue ev, boolean key)
    {
        PartialExpression pe = getPartialExpression(ev.getExpression());
        if(pe instanceof MapLiteral)
        {
            MapLiteral il = (MapLiteral) pe;
            List<MapEntry> elements = il.getEntries();
            List<Type> types = new ArrayList<Type>();
            for(int i = 0; i < elements.size(); i++)
            {
                Type type = null;
                if(key)
                {
                    // Assumes every parsed map entry has a non-null key and value part. Only their
                    // types may be null.
                    type = elements.get(i).getKey().getType();
                }
                else
                {
                    type = elements.get(i).getValue().getType();
                }
                if(type != null)
                {
                    types.add(type);
                }
            }

            return hasIncompatibleTypes(types);
        }

        return false;
    }

    private boolean isMapMixed(MapValue value, boolean key)
    {
        List<MapEntryValue> elements = value.getEntries();
        List<Type> types = new ArrayList<Type>();
        for(int i = 0; i < elements.size(); i++)
        {
            Type type = null;
            if(key)
            {
                // Unlike getType(MapValue), a null key or value is not skipped here. It goes
                // through getType(Value), which returns null for it.
                type = getType(elements.get(i).getKey());
            }
            else
            {
                type = getType(elements.get(i).getValue());
            }
            if(type != null)
            {
                types.add(type);
            }
        }

        return hasIncompatibleTypes(types);
    }

    private boolean isMixedList(ListValue listValue)
    {
        List<ListElement> elements = listValue.getElements();
        List<Type> types = new ArrayList<Type>();
        for(int i = 0; i < elements.size(); i++)
        {
            // A null element value resolves to a null type through getType and is dropped,
            // matching getType(ListValue).
            Type type = getType(elements.get(i).getValue());
            if(type != null)
            {
                types.add(type);
            }
        }

        return hasIncompatibleTypes(types);
    }

    private boolean isMixedList(ExpressionValue ev)
    {
        PartialExpression pe = getPartialExpression(ev.getExpression());
        if(pe instanceof IndexableLiteral)
        {
            IndexableLiteral il = (IndexableLiteral) pe;
            List<PartialExpression> elements = il.getElements();
            List<Type> types = new ArrayList<Type>();
            for(int i = 0; i < elements.size(); i++)
            {
                Type type = elements.get(i).getType();
                if(type != null)
                {
                    types.add(type);
                }
            }

            return hasIncompatibleTypes(types);
        }

        return false;
    }

    /**
     * Checks whether the values of the given list have incompatible types.
     * @param types The list to check.
     * @return Whether the values of the given list have incompatible types.
     */
    private boolean hasIncompatibleTypes(List<Type> types)
    {
        for(int i = 0; i < types.size(); i++)
        {
            for(int j = 0; j < types.size(); j++)
            {
                Type type1 = types.get(i);
                Type type2 = types.get(j);

                if(!type1.isAssignableFrom(type2) && !type2.isAssignableFrom(type1))
                {
                    return true;
                }
            }
        }

        return false;
    }
}
