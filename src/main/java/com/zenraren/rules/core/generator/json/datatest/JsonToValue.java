package com.zenraren.rules.core.generator.json.datatest;

import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import lombok.extern.log4j.Log4j2;

/**
 * Converts Jackson JSON trees into Context Model {@link Value}s.
 */
@Log4j2
public class JsonToValue {

    /**
     * Placeholder that is used for resolving the references in the object graph
     */
    private static class PlaceHolder
    {
        /**
         * The id is the $id text the reference points to; the surrogate is the connector that gets
         * the resolved ValueReference.
         */
        public PlaceHolder(String id, Consumer<Value> surrogate) {
            super();
            this.id = id;
            this.surrogate = surrogate;
        }
        public final String id;
        public final Consumer<Value> surrogate;
    }

    /** Meta properties which are skipped when reading the attributes of an object.
     * <br> {@code $id} and {@code $class} are meta properties that don't correspond to Context
     * Model attributes and are therefore handled in this Class. They must not be transformed into
     * {@link AttributeValue}s.
     */
    private final Set<String> metaProperties = new HashSet<String>(Arrays.asList("$class","$id"));
    /**
     * Map that contains all identified objects
     */
    private final Map<Object,Value> identifiedValues = new HashMap<>();
    /**
     * Surrogates for resolving object graph references
     */
    private final List<PlaceHolder> surrogates = new ArrayList<>();

    /** Transformer used to resolve class fullPath names (e.g. org.test.Bla) */
    private final Function<String,Type> fromJavaFullPath;

    /** Transformer into a Rules {@link Type}, used when building the
     * {@link TypeSettings} of attributes
     */
    private final Function<String,Type> rulesType;

    /**
     *
     * @param fromJavaFullPath resolves class fullPath names
     * @param rulesType transformer into a Rules {@link Type}
     */
    public JsonToValue(final Function<String, Type> fromJavaFullPath, final Function<String,Type> rulesType) {
        this.fromJavaFullPath = fromJavaFullPath;
        this.rulesType = rulesType;
    }


    /**
     * Convert the JsonNode into {@link Value}s and resolve the object graph references
     * @param tree JsonNode to convert
     * @param input hint used to assign the correct {@link Type}
     * @return the constructed {@link Value}
     */
    public Value convert(final TreeNode tree, final TypeSettings input) {
        // Builds the whole tree first so that every $id is registered before any placeholder is
        // resolved, which lets forward references work.
        final Value treeValue = fromJsonNode(tree,input);
        // A placeholder whose id was never defined keeps its "Placeholder:" expression value.
        // State stays on this instance, so reusing it across convert calls also re-resolves
        // earlier placeholders.
        this.surrogates.forEach(holder -> Optional.ofNullable(this.identifiedValues.get(holder.id))
                                .ifPresent(value -> {
                                    ValueReference ref = ContextFactory.eINSTANCE.createValueReference();
                                    ref.setValue(value);
                                    holder.surrogate.accept(ref);
                                }));
        return treeValue;
    }

    /**
     * Convert the JsonNode into {@link Value}s
     * @param tree JsonNode to convert
     * @param hint hint used to assign the correct {@link Type}
     * @return the constructed {@link Value}
     */
    public Value fromJsonNode(final TreeNode tree, final TypeSettings hint) {
        // The no-op connector means the root value is returned but attached to no parent.
        return traverseTree(any -> {}, tree, hint);
    }

    /**
     * Returns null for an array typed as neither collection nor map, and for any other node kind.
     * For a MissingNode the connector is never called.
     */
    private Value traverseTree(final Consumer<Value> connector, final TreeNode tree, final TypeSettings type) {
        if (tree.isObject()) {
            // A map-typed JSON object uses its field names as string keys; any other object is
            // treated as a structured or data-type value.
            return type.isMap? traverseMap(connector, (ObjectNode) tree, type) :traverseObject(connector, (ObjectNode) tree, type);
        } else if (tree.isArray()) {
            if (type.isCollection) {
                return traverseArray(connector, (ArrayNode) tree, type);
            } else if (type.isMap) {
                return traverseMap(connector, (ArrayNode) tree, type);
            }
        } else if (tree.isValueNode()) {
            return traverseValue(connector, (ValueNode) tree, type.valueType);
        }
        return null;
    }

    /**
     * Handles maps written as an array of {"key": ..., "value": ...} entries. A missing key or
     * value field gives a null node and fails on the isObject call.
     */
    private Value traverseMap(final Consumer<Value> connector, final ArrayNode tree, final TypeSettings type) {
        final MapValue mapValue = ContextFactory.eINSTANCE.createMapValue();
        connector.accept(mapValue);
        final Iterator<JsonNode> elementsIterator = tree.elements();
        while (elementsIterator.hasNext()){
            final JsonNode entry = elementsIterator.next();
            final MapEntryValue entryValue = ContextFactory.eINSTANCE.createMapEntryValue();
            mapValue.getEntries().add(entryValue);
            // The entry is attached before its children are traversed, so a placeholder connector
            // later overwrites the right slot.
            traverseTree(entryValue::setKey,entry.get("key"),new TypeSettings("map entry key", null, type.keyType, false, false));
            traverseTree(entryValue::setValue,entry.get("value"),new TypeSettings("map entry key", null, type.valueType, false, false));
        }
        return mapValue;
    }

    private Value traverseMap(final Consumer<Value> connector, final ObjectNode objectNode, final TypeSettings type) {
        final MapValue mapValue = ContextFactory.eINSTANCE.createMapValue();
        connector.accept(mapValue);
        final Iterator<Map.Entry<String,JsonNode>> fieldsIterator = objectNode.fields();
        while (fieldsIterator.hasNext()){
            final Map.Entry<String,JsonNode> entry = fieldsIterator.next();
            final JsonNode node = entry.getValue();
            final MapEntryValue entryValue = ContextFactory.eINSTANCE.createMapEntryValue();
            mapValue.getEntries().add(entryValue);
            final ExpressionValue eValue = ContextFactory.eINSTANCE.createExpressionValue();
            final Expression expr = ExpressionFactory.eINSTANCE.createExpression();
            // The field name is wrapped in quotes without escaping, so a name containing a quote
            // gives a malformed expression.
            expr.setText("\"" + entry.getKey() + "\"");
            eValue.setExpression(expr);
            entryValue.setKey(eValue);
            traverseTree(entryValue::setValue, node, new TypeSettings("entry value",null,type.valueType,false,false));
        }
        return mapValue;
    }

    /**
     * List indices start at 1, so [a, b] gives elements with index 1 and 2.
     */
    private Value traverseArray(final Consumer<Value> connector, final ArrayNode tree, final TypeSettings type) {
        final ListValue listValue = ContextFactory.eINSTANCE.createListValue();
        connector.accept(listValue);
        final Iterator<JsonNode> elementsIterator = tree.elements();
        int index = 1;
        while (elementsIterator.hasNext()){
            final JsonNode node = elementsIterator.next();
            final ListElement lElement = ContextFactory.eINSTANCE.createListElement();
            lElement.setIndex(index);
            listValue.getElements().add(lElement);
            // The index text serves only as the element's name in the TypeSettings.
            traverseTree(lElement::setValue, node, new TypeSettings(Integer.toString(index), null, type.valueType, false, false));
            index++;
        }
        return listValue;
    }

    private Value traverseValue(final Consumer<Value> connector, final ValueNode valueNode, final Type type) {
        // A non-null scalar expected as a class (not an enumeration) is read as an $id reference,
        // not as a literal.
        if(isPlaceholder(valueNode,type)) return addPlaceholder(valueNode, connector);
        final ExpressionValue eValue = ContextFactory.eINSTANCE.createExpressionValue();
        final Expression expr = ExpressionFactory.eINSTANCE.createExpression();
        try {
            if (valueNode.isNull()) {
                expr.setText("NULL");
            } else if (valueNode.isBoolean()) {
                expr.setText(Boolean.toString(valueNode.asBoolean()));
            } else if (valueNode.isFloat() || valueNode.isDouble()) {
                expr.setText(Double.toString(valueNode.asDouble()));
            } else if (valueNode.isLong()) {
                expr.setText(Long.toString(valueNode.asLong()));
            } else if (valueNode.isInt()) {
                expr.setText(Integer.toString(valueNode.asInt()));
            } else if(valueNode.isTextual()) {
                traverseTextualValue(valueNode, type, expr);
            } else {
                expr.setText(valueNode.asText());
                log.warn("Don't know how to convert value '{}' to {}", valueNode, type);
            }
        } catch (final Exception e) {
            expr.setText(valueNode.asText());
            log.error("Cannot assign value '{}' to {}", valueNode, type);
            log.error(e);
        }
        eValue.setExpression(expr);
        connector.accept(eValue);
        return eValue;
    }


    private static void traverseTextualValue(final ValueNode valueNode, final Type type, final Expression expr) {
        if(type instanceof Enumeration) {
            expr.setText(toEnumExpression(valueNode, (Enumeration) type));
        } else if(StandardTypes.isDate(type)) {
            expr.setText(toDateExpression(valueNode));
        } else if(StandardTypes.isTime(type)) {
            expr.setText(toTimeExpression(valueNode));
        } else if(StandardTypes.isTimestamp(type)) {
            expr.setText(toDateTimeExpression(valueNode));
        } else {
            // Plain strings are quoted without escaping embedded quotes.
            expr.setText("\"" + valueNode.asText() + "\"");
        }
    }

    private static String toEnumExpression(final ValueNode node, final Enumeration type) {
        // For enumeration Color and text RED this gives "Color.RED".
        return String.format("%s.%s", type.getName(), node.asText());
    }

    private static String toDateExpression(final ValueNode node) {
        // Accepts either an offset date-time or a plain date and keeps only the date, so
        // "2020-01-02T10:00+01:00" becomes "#2020-01-02#"; the offset is dropped without
        // conversion.
        return "#" + DateTimeFormatter.ISO_DATE.format(DateTimeFormatter.ISO_DATE.parseBest(node.asText(), OffsetDateTime::from, LocalDate::from)) + "#";
    }

    private static String toTimeExpression(final ValueNode node) {
        return "#" + DateTimeFormatter.ISO_LOCAL_TIME.format(DateTimeFormatter.ISO_LOCAL_TIME.parse(node.asText())) + "#";
    }

    private static String toDateTimeExpression(final ValueNode node) {
        // Replacing T with a space turns "2020-01-02T10:15:30" into "#2020-01-02 10:15:30#".
        return "#" + DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(node.asText())).replace("T", " ") + "#";
    }


    /** Add a placeholder for resolving the Object graph.
     * This is done by substituting the connector with a {@link ValueReference}
     * to the {@link Value} which is identified via the {@code $id} field.
     * @param valueNode ValueNode that contains the URI reference
     * @param connector the connector to the StructuredValue field
     * @return the inserted Value placeholder
     */
    private Value addPlaceholder(final JsonNode valueNode, final Consumer<Value> connector) {
        final ExpressionValue eValue = ContextFactory.eINSTANCE.createExpressionValue();
        final Expression expr = ExpressionFactory.eINSTANCE.createExpression();
        expr.setText("Placeholder:" + valueNode.asText());
        eValue.setExpression(expr);
        connector.accept(eValue);
        // The same connector is stored so that convert can later replace the temporary expression
        // with a reference.
        this.surrogates.add(new PlaceHolder(valueNode.asText(), connector));
        return eValue;
    }


    /** A placeholder is a text-reference to a {@link StructuredValue} in
     * the current json document. It is used for resolving the object graph
     * contained in the json document.
     *
     * @param valueNode the node to check
     * @param valueType the expected type of the node
     * @return true if the node is an URI reference to a already created value
     */
    private static boolean isPlaceholder(final JsonNode valueNode, final Type valueType) {
        // Null is excluded so an absent object reference stays a NULL literal.
        return !valueNode.isNull() && valueNode.isValueNode() && valueType instanceof VRClass &&
                !(valueType  instanceof Enumeration);
    }

    private Value traverseObject(final Consumer<Value> connector, final ObjectNode objectNode, final TypeSettings type) {
        // An Enumeration is checked before VRClass because it also counts as a class, as the check
        // in isPlaceholder shows.
        if(type.valueType instanceof Enumeration) {
            return valueOfDataType(connector, objectNode, type);
        } else if(type.valueType instanceof VRClass) {
            return structuredValueOfVRClass(connector, objectNode, type);
        } else if(type.valueType instanceof DataType) {
            return valueOfDataType(connector, objectNode, type);
        }
        throw new IllegalArgumentException("Unsupported valueType: " + type.valueType);
    }

    private Value structuredValueOfVRClass(final Consumer<Value> connector, final ObjectNode objectNode, final TypeSettings type) {
        VRClass cls = (VRClass) type.valueType;
        final JsonNode classNode = objectNode.get("$class");
        if(classNode != null) {
            // A $class field overrides the declared type with a subtype. The cast fails if it
            // resolves to a non-class type.
            cls = (VRClass) this.fromJavaFullPath.apply(classNode.asText());
        }
        final StructuredValue sValue = ContextFactory.eINSTANCE.createStructuredValue();
        sValue.setVrClassName(cls.getName());
        // Attaching before reading $id and children keeps parent links in place before any nested
        // placeholder is recorded.
        connector.accept(sValue);

        final JsonNode idNode = objectNode.get("$id");
        if(idNode != null) {
            // With a duplicate $id the later object wins for all references.
            this.identifiedValues.put(idNode.asText(), sValue);
        }

        final Iterator<Map.Entry<String,JsonNode>> it = objectNode.fields();
        while (it.hasNext()) {
            final Map.Entry<String,JsonNode> entry = it.next();
            //skip meta properties as they do not correspond to Context Model attributes.
            if(!metaProperties.contains(entry.getKey())) {
                final JsonNode node = entry.getValue();
                final Attribute attribute = cls.getAttribute(entry.getKey());
                if(attribute != null) {
                    final AttributeValue aValue = ContextFactory.eINSTANCE.createAttributeValue();
                    aValue.setTargetName(entry.getKey());
                    sValue.getAttributeValues().add(aValue);
                    // The attribute's own type drives the child conversion, not the parent hint.
                    traverseTree(aValue::setValue, node, TypeSettings.fromTyped(attribute.getName(),attribute,this.rulesType));
                } else {
                    // Unknown properties are dropped, with a warning only.
                    JsonToValue.log.warn("Unknow property {} for type [{}] ", entry.getKey(), cls.getName());
                }
            }

        }
        return sValue;
    }

    private Value valueOfDataType(final Consumer<Value> connector, final ObjectNode objectNode, final TypeSettings type) {
        final ValueReference value = ContextFactory.eINSTANCE.createValueReference();
        connector.accept(value);
        // Each child overwrites the reference's value, so with several fields only the last
        // converted one remains.
        objectNode.forEach(child -> traverseTree(value::setValue, child, type));
        return value;
    }

}
