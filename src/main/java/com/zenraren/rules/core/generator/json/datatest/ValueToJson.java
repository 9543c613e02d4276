/*
 * Converts a rule-model Value tree into a Jackson JsonNode tree, using TypeSettings hints to
 * decide how each value is rendered. toJsonNode starts a recursive walk in which traverseValue
 * dispatches on the value's subtype to a method for each kind. Each of those methods builds its
 * node and hands it to a connector callback that attaches it to the parent (a field set, an array
 * add, or a no-op at the root), for containers before their children are filled. Structured values
 * become objects, lists become arrays, and maps become objects or arrays of key/value pairs.
 * Expression values become scalars parsed from their text by the hinted value type, and the two
 * functions given at construction resolve type names and render the "$class" marker.
 */
package com.zenraren.rules.core.generator.json.datatest;

import static de.ixsaza.model.StandardTypes.isBoolean;
import static de.ixsaza.model.StandardTypes.isDate;
import static de.ixsaza.model.StandardTypes.isFloat;
import static de.ixsaza.model.StandardTypes.isInteger;
import static de.ixsaza.model.StandardTypes.isStandardPrimitive;
import static de.ixsaza.model.StandardTypes.isTime;
import static de.ixsaza.model.StandardTypes.isTimestamp;
import static de.ixsaza.runtime.temporal.TemporalConversions.toLocalDateTime;
import static de.ixsaza.runtime.temporal.TemporalConversions.toLocalTime;
import static de.ixsaza.runtime.temporal.TemporalConversions.toOffsetDateTime;

import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.FloatNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.util.DateTimeParser;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public class ValueToJson {
    public final ObjectMapper objectMapper;
    /**
     * Renders a VRClass as the string written under "$class" when a structured value's actual
     * class differs from its hinted type.
     */
    private final Function<VRClass, String> toJavaFullPath;
    /**
     * Resolves a type name to its model Type; it is used for structured value classes and, through
     * TypeSettings.fromTyped, for attribute hints.
     */
    private final Function<String, Type> rulesType;

    public ValueToJson(ObjectMapper objectMapper, Function<VRClass, String> toJavaFullPath, Function<String, Type> rulesType) {
        this.objectMapper = objectMapper;
        this.toJavaFullPath = toJavaFullPath;
        this.rulesType = rulesType;
    }

    /**
     * The root node is returned directly, so its connector does nothing. The structured,
     * expression and map branches and every list element dereference hint, so it must be non-null
     * for those.
     */
    public JsonNode toJsonNode(Value value, TypeSettings hint) {
        return traverseValue(any -> {
        }, value, hint);
    }

    /**
     * A null value becomes a JSON null passed to the connector. A Value of any other subtype
     * returns null without calling the connector, so nothing is attached to the parent.
     */
    private JsonNode traverseValue(Consumer<JsonNode> connector, Value value, TypeSettings hint) {
        if (value == null) {
            NullNode node = NullNode.getInstance();
            connector.accept(node);
            return node;
        }
        if (value instanceof StructuredValue) {
            return traverseStructuredValue(connector, (StructuredValue) value, hint);
        }
        if (value instanceof ExpressionValue) {
            return traverseExpressionValue(connector, (ExpressionValue) value, hint);
        }
        if (value instanceof ListValue) {
            return traverseListValue(connector, (ListValue) value, hint);
        }
        if (value instanceof MapValue) {
            return traverseMapValue(connector, (MapValue) value, hint);
        }
        return null;
    }

    private JsonNode traverseMapValue(Consumer<JsonNode> connector, MapValue value, TypeSettings hint) {
        // primitive keys become object fields, other keys an array of key/value entries
        Type type = hint.keyType;
        if (isStandardPrimitive(type)) {
            ObjectNode node = objectMapper.createObjectNode();
            connector.accept(node);
            // Field names come from each key's expression text. Keys with the same text overwrite
            // each other, so the last entry wins, and entry values are typed by hint.valueType.
            value.getEntries()
                    .forEach(entry -> traverseValue(
                            eValue -> node.set(getMapEntryKey(entry.getKey()), eValue),
                            entry.getValue(),
                            new TypeSettings("map entry value", null, hint.valueType, false, false)
                    ));
            return node;
        } else {
            ArrayNode arrayNode = objectMapper.createArrayNode();
            connector.accept(arrayNode);
            // Each entry becomes {"key": ..., "value": ...}, added to the array before it is
            // filled. Key and value are both converted recursively with the map's key and value
            // types, so non-primitive keys keep their full JSON form.
            value.getEntries().forEach(entry-> {
                ObjectNode entryNode = objectMapper.createObjectNode();
                arrayNode.add(entryNode);
                traverseValue(
                        key -> entryNode.set("key", key),
                        entry.getKey(),
                        new TypeSettings("map entry key", null, hint.keyType, false, false)
                );
                traverseValue(
                        eValue -> entryNode.set("value", eValue),
                        entry.getValue(),
                        new TypeSettings("map entry value", null, hint.valueType, false, false)
                );
            });
            return arrayNode;
        }
    }

    /**
     * The key's expression text is used as is. A null key, a key that is not an ExpressionValue,
     * or one without an expression or text yields the field name "null".
     */
    private String getMapEntryKey(Value keyValue) {
        return Optional.ofNullable(keyValue)
                .filter(ExpressionValue.class::isInstance)
                .map(ExpressionValue.class::cast)
                .map(ExpressionValue::getExpression)
                .map(Expression::getText)
                .orElse("null");
    }

    private JsonNode traverseListValue(Consumer<JsonNode> connector, ListValue value, TypeSettings hint) {
        ArrayNode arrayNode = objectMapper.createArrayNode();
        connector.accept(arrayNode);
        // A copy is sorted so the model's own element list is not reordered; output position
        // follows each element's index, not its place in the list.
        List<ListElement> elements = new ArrayList<>(value.getElements());
        elements.sort(Comparator.comparingInt(ListElement::getIndex));
        // Indices are treated as 1-based: the counter advances before each element, and nulls fill
        // any gap. Example: elements at 3 and 4 give [null, null, v3, v4], since the counter
        // reaches 1, pads 1 and 2, then meets 3 and later 4 exactly. An element whose index does
        // not exceed the counter, such as a duplicate, is appended without padding, and trailing
        // gaps are not padded.
        int index = 0;
        for (int i = 0; i < elements.size(); i++) {
            index++;
            ListElement element = elements.get(i);
            while (index < element.getIndex()) {
                traverseValue(arrayNode::add, null, hint);
                index++;
            }
            traverseValue(arrayNode::add, element.getValue(), hint);
        }
        return arrayNode;
    }

    private JsonNode traverseExpressionValue(Consumer<JsonNode> connector, ExpressionValue value, TypeSettings hint) {
        // A missing expression or text is treated like the literal NULL, in any case, and yields a
        // JSON null.
        String text = Optional.ofNullable(value.getExpression())
                .map(Expression::getText)
                .orElse(null);
        final JsonNode node;
        if (text != null && !"NULL".equalsIgnoreCase(text)) {
            // The hinted value type selects the parse, tested in this order. Parse failures
            // propagate: Integer.parseInt throws NumberFormatException on "1.5" or on values
            // outside the int range. Boolean.parseBoolean gives false for any text other than
            // "true", ignoring case.
            if (isBoolean(hint.valueType)) {
                node = BooleanNode.valueOf(Boolean.parseBoolean(text));
            } else if (isInteger(hint.valueType)) {
                node = new IntNode(Integer.parseInt(text));
            } else if (isFloat(hint.valueType)) {
                node = new FloatNode(Float.parseFloat(text));
            } else if (isDate(hint.valueType)) {
                // Date, time and timestamp text is parsed by DateTimeParser and written as
                // ISO-8601 strings: a date with its offset, a local time, and a local date-time
                // without an offset.
                DateTimeParser dateTimeParser = new DateTimeParser();
                dateTimeParser.parseDate(text);
                node = TextNode.valueOf(toOffsetDateTime(dateTimeParser.getDate()).format(DateTimeFormatter.ISO_OFFSET_DATE));
            } else if (isTime(hint.valueType)) {
                DateTimeParser dateTimeParser = new DateTimeParser();
                dateTimeParser.parseTime(text);
                node = TextNode.valueOf(toLocalTime(dateTimeParser.getTime()).format(DateTimeFormatter.ISO_LOCAL_TIME));
            } else if (isTimestamp(hint.valueType)) {
                DateTimeParser dateTimeParser = new DateTimeParser();
                dateTimeParser.parseTimestamp(text);
                node = TextNode.valueOf(toLocalDateTime(dateTimeParser.getTimestamp()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            } else if (hint.valueType instanceof Enumeration) {
                int pos = text.indexOf('.');
                if (pos >= 0) {
                    node = TextNode.valueOf(text.substring(text.lastIndexOf('.') + 1, text.length()));
                } else {
                    node = TextNode.valueOf(text);
                }
            } else {
                // Other types become strings with one pair of surrounding double quotes removed,
                // and only when both ends have one: "\"abc\"" becomes abc, while "\"abc" stays
                // unchanged.
                node = TextNode.valueOf(StringUtils.unwrap(text, '"'));
            }
        } else {
            node = NullNode.getInstance();
        }
        // A scalar has no children, so the connector is called only once the node is complete.
        connector.accept(node);
        return node;
    }

    private JsonNode traverseStructuredValue(Consumer<JsonNode> connector, StructuredValue value, TypeSettings hint) {
        ObjectNode node = objectMapper.createObjectNode();
        // The object is attached to the parent before its fields are added; the parent holds this
        // same mutable node, so later puts still show up there.
        connector.accept(node);
        // The class is looked up by the value's class name, and a name that resolves to a Type
        // other than VRClass fails the cast.
        VRClass type = (VRClass) rulesType.apply(value.getVrClassName());
        // "$class" is written only when the actual class differs from the hinted type, for example
        // a subclass instance in an attribute declared with its superclass. It is put before the
        // attributes, so it comes first in the object.
        if (!Objects.equals(hint.valueType, type)) {
            node.put("$class", toJavaFullPath.apply(type));
        }
        // Each attribute becomes a field named after its target. Its hint comes from that
        // attribute's declaration in the resolved class, not from the outer hint.
        value.getAttributeValues().forEach(aValue -> {
            traverseValue(
                    child -> node.set(aValue.getTargetName(), child),
                    aValue.getValue(),
                    TypeSettings.fromTyped(aValue.getTargetName(), type.getAttribute(aValue.getTargetName()), rulesType)
            );
        });

        return node;
    }
}
