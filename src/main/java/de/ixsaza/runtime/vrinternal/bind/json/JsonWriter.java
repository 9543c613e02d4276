/*
 * Streams an object graph as JSON through a Jackson JsonGenerator, driven by the traversal's start
 * and end callbacks for parameters, structures, collections, maps and map entries. Field names are
 * not written straight away. startAttribute and writeStringKeyValue attach a JsonFieldContext
 * holding the pending name, and the name is emitted only when a value or container under it is
 * written. A container that opens a JSON object or array adds a JsonContext marked written, and
 * its end callback checks that mark before it writes the closing token. Simple values go through
 * the injected converter to a ValueNode and are serialized with the given SerializerProvider;
 * reference ids produce no output.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IReferenceWriter;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.xml.VRXMLUtil;

import java.io.IOException;
import java.util.List;

public class JsonWriter implements IObjectGraphWriter<IOException> {
    private final JsonGenerator json;
    private final boolean autoSkipParameterName;
    private final IValueConverter<? super Object, ValueNode> valueConverter;
    private final SerializerProvider serializerProvider;
    private final boolean skipNullValues;
    /**
     * Recomputed by each startParameters call and read by startParameter and endParameters, so one
     * root decides whether the wrapping object and the parameter names appear.
     */
    private boolean skipParametersObject;

    public JsonWriter(JsonGenerator json, boolean autoSkipParameterName,
            IValueConverter<? super Object, ValueNode> valueConverter, SerializerProvider serializerProvider,
            boolean skipNullValues) {
        super();
        this.json = json;
        this.autoSkipParameterName = autoSkipParameterName;
        this.valueConverter = valueConverter;
        this.serializerProvider = serializerProvider;
        this.skipNullValues = skipNullValues;
    }

    /**
     * Closes the generator and swallows any IOException, so disposing does not fail.
     */
    public void dispose() {
        try {
            json.close();
        } catch (IOException e) {
            // ignore
        }
    }

    @Override
    public List<ParameterContext> getPreferedParameterOrder(RootContext root) {
        return root.getParameterContexts();
    }

    @Override
    public void startParameters(RootContext context, List<ParameterContext> parameterContexts) throws IOException {
        // With autoSkipParameterName set and exactly one parameter, that parameter's value is the
        // whole document: parameters a and b give {"a":…,"b":…}, while a lone parameter p gives
        // just p's value.
        skipParametersObject = autoSkipParameterName && parameterContexts.size() == 1;

        if (!skipParametersObject) {
            json.writeStartObject();
        }
    }

    @Override
    public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
            List<ParameterContext> unhandledContexts) throws IOException {
        if (!skipParametersObject) {
            json.writeEndObject();
        }
    }

    @Override
    public void startParameter(ParameterContext context) throws IOException {
        if (!skipParametersObject) {
            json.writeFieldName(VRXMLUtil.toXmlName(context.getInfo().getName()));
        }
    }

    @Override
    public void endParameter(ParameterContext context) throws IOException {
    }

    @Override
    public void startCollectionObject(CollectionContext context) throws IOException {
        writeStartArray(context);
    }

    @Override
    public void startCollectionElement(CollectionElementContext context) throws IOException {
    }

    @Override
    public void endCollectionElement(CollectionElementContext context) throws IOException {
    }

    @Override
    public void endCollectionObject(CollectionContext context) throws IOException {
        writeEndArray(context);
    }

    @Override
    public void startMapObject(MapContext context) throws IOException {
        // The map opens only if its parent isn't marked written. In that case any pending field
        // name is written first, and the map is marked so that endMapObject closes it.
        if (!isParentContextWritten(context)) {
            writeField(context);
            // Array form writes each entry as an object with key and value fields; object form
            // uses the entry keys as field names.
            if (context.asArray()) {
                json.writeStartArray();
            } else {
                json.writeStartObject();
            }
            setWritten(context);
        }
    }

    @Override
    public void startMapEntry(MapEntryContext context) throws IOException {
        // Entry objects exist only in array form, and only when the enclosing map was opened by
        // this writer.
        if (context.getParentContext().asArray() && isParentContextWritten(context)) {
            json.writeStartObject();
            setWritten(context);
        }
    }

    @Override
    public void startMapEntryKey(MapEntryKeyOrValueContext context) throws IOException {
        // The entry (the parent) must be marked written, and the map two levels up must be in
        // array form.
        if (isParentContextWritten(context) && context.getParentContext().getParentContext().asArray()) {
            json.writeFieldName("key");
        }
    }

    @Override
    public void endMapEntryKey(MapEntryKeyOrValueContext context) throws IOException {
    }

    @Override
    public void startMapEntryValue(MapEntryKeyOrValueContext context) throws IOException {
        if (isParentContextWritten(context) && context.getParentContext().getParentContext().asArray()) {
            json.writeFieldName("value");
        }
    }

    @Override
    public void endMapEntryValue(MapEntryKeyOrValueContext context) throws IOException {
    }

    @Override
    public void endMapEntry(MapEntryContext context) throws IOException {
        if (context.getParentContext().asArray() && isParentContextWritten(context)) {
            json.writeEndObject();
        }
    }

    @Override
    public void endMapObject(MapContext context) throws IOException {
        // Array maps close through writeEndArray, which checks the written mark itself; object
        // maps close only if startMapObject marked them.
        if (context.asArray()) {
            writeEndArray(context);
        } else if (isWritten(context)) {
            json.writeEndObject();
        }
    }

    /**
     * Shared by collections and array maps: the array opens only under an unwritten parent and
     * records the mark that writeEndArray checks later.
     */
    private void writeStartArray(AbstractContext context) throws IOException, JsonGenerationException {
        if (!isParentContextWritten(context)) {
            writeField(context);
            json.writeStartArray();
            setWritten(context);
        }
    }

    private void writeEndArray(AbstractContext context) throws IOException, JsonGenerationException {
        if (isWritten(context)) {
            json.writeEndArray();
        }
    }

    @Override
    public void startStructuredObject(StructureContext context, List<AttributeContext> attributeContexts)
            throws IOException {
        if (!isParentContextWritten(context)) {
            writeField(context);
            json.writeStartObject();
            setWritten(context);
        }
    }

    @Override
    public List<AttributeContext> getPreferedAttributeOrder(StructureContext structure) {
        return structure.getAttributeContexts();
    }

    @Override
    public void startAttribute(AttributeContext context) throws IOException {
        // Recording the name instead of writing it lets a skipped null value leave no field
        // behind.
        String fieldName = VRXMLUtil.toXmlName(context.getInfo().getName());
        context.getAdapters().add(new JsonFieldContext(fieldName));
    }

    @Override
    public void endAttribute(AttributeContext context) throws IOException {
    }

    @Override
    public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts,
            List<AttributeContext> unhandledAttributes) throws IOException {
        if (isWritten(context)) {
            json.writeEndObject();
        }
    }

    @Override
    public void writeSimpleValue(AbstractTypedContext context, IValue<Object> value) throws IOException {
        JsonFieldContext jsonContext = context.adapt(JsonFieldContext.class);
        if (jsonContext != null) {
            // A value is dropped, name included, only when it is null, skipNullValues is set, and
            // a field name applies. Values for which adapt finds no field context are written even
            // when null.
            boolean skipField = value.get() == null && skipNullValues;

            if (!skipField) {
                json.writeFieldName(jsonContext.getFieldName());
                writeSimpleValue0(context, value.get());
                jsonContext.setWritten(true);
            }
        } else {
            writeSimpleValue0(context, value.get());
        }
    }

    private void writeSimpleValue0(AbstractTypedContext context, Object value)
            throws IOException, JsonProcessingException {
        // The converter turns the Java value into a ValueNode, which serializes itself through the
        // generator with the configured provider.
        ValueNode valueNode = valueConverter.convert(context, value);
        valueNode.serialize(json, serializerProvider);
    }

    /**
     * Writes nothing for a reference id.
     */
    @Override
    public void writeReferenceValue(AbstractTypedContext context, Object objectId) throws IOException {
    }

    @Override
    public IReferenceWriter<IOException> newReferencePostWriter() {
        return null;
    }

    /**
     * Writes the field name pending on the parent, if there is one, and marks it used. Without
     * one, for example under a collection element, the container is written with no name.
     */
    private void writeField(AbstractContext context) throws IOException, JsonGenerationException {
        JsonFieldContext jsonContext = context.getParentContext().adapt(JsonFieldContext.class);
        if (jsonContext != null) {
            json.writeFieldName(jsonContext.getFieldName());
            jsonContext.setWritten(true);
        }
    }

    @Override
    public void writeStringKeyValue(MapEntryKeyOrValueContext context, IValue<Object> value) throws IOException {
        String fieldName;
        Object object = value.get();
        if (object == null) {
            // A null key becomes the field name "null"; other keys use toString, so key 7 becomes
            // "7".
            fieldName = "null";
        } else {
            fieldName = object.toString();
        }
        context.getAdapters().add(new JsonFieldContext(fieldName));
    }

    /**
     * True only if the parent carries a JsonContext adapter already marked written.
     */
    private boolean isParentContextWritten(AbstractContext context) {
        JsonContext jsonContext = context.getParentContext().adapt(JsonContext.class);
        return jsonContext != null && jsonContext.isWritten();
    }

    private boolean isWritten(AbstractContext context) {
        JsonContext jsonContext = context.adapt(JsonContext.class);
        return jsonContext != null && jsonContext.isWritten();
    }

    /**
     * Adds a fresh adapter on each call rather than updating an existing one.
     */
    private void setWritten(AbstractContext context) {
        JsonContext jsonContext = new JsonContext();
        jsonContext.setWritten(true);
        context.getAdapters().add(jsonContext);
    }

    @Override
    public boolean supportMapAsObject() {
        return true;
    }
}
