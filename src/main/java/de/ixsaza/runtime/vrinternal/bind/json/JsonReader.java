package de.ixsaza.runtime.vrinternal.bind.json;

import static com.fasterxml.jackson.core.JsonToken.END_ARRAY;
import static com.fasterxml.jackson.core.JsonToken.END_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_ARRAY;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static de.ixsaza.runtime.vrinternal.bind.Values.wrap;
import static de.ixsaza.runtime.vrinternal.types.TypeProducerRegistry.getProducer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.DecimalNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.util.AbstractObjectIdSupportingGraphHandler;
import de.ixsaza.runtime.vrinternal.bind.util.ObjectIdCompareMode;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JsonReader extends AbstractObjectIdSupportingGraphHandler<IOException> implements IObjectGraphReader<IOException> {

    private static final Log LOG = LogFactory.getLog(JsonReader.class);
    private JsonParser json;
    JsonReaderOptions options;
    private final IValueConverter<ValueNode, ?> valueConverter;
    private final Deque<Attributes> currentAttributes = new ArrayDeque<>();
    int depth = 0;
    private Map<String, ParameterContext> parameterInfos;

    public JsonReader(JsonParser json, JsonReaderOptions options, IValueConverter<ValueNode, ?> valueConverter) {
        super(ObjectIdCompareMode.EQUALS);
        this.json = json;
        this.options = options;
        this.valueConverter = valueConverter;
    }
    
    public void dispose() throws IOException {
        json.close();
    }
    
    private int parameterCounter = 0;
    private boolean skipParametersObject;

    @Override
    public void startParameters(final RootContext context, final List<ParameterContext> parameterContexts) throws IOException {
        super.startParameters(context, parameterContexts);
        // Collectors.toMap throws IllegalStateException when two parameters share a name.
        parameterInfos = parameterContexts.stream().collect(Collectors.toMap(ctx -> ctx.getInfo().getName(), v -> v));
        // With only one parameter and autoSkipParameterName set, the input is that parameter's
        // value itself, with no enclosing object.
        skipParametersObject = options.isAutoSkipParameterName() && parameterInfos.size() == 1;
        if(!skipParametersObject) {
            nextTokenAndExpect(START_OBJECT);
        }
    }

    @Override
    public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
            List<ParameterContext> unhandledContexts) throws IOException {
        parameterInfos = null;
        super.endParameters(context, parameterContexts, unhandledContexts);
    }

    @Override
    public ReaderResult<ParameterContext> nextParameterValue(RootContext context) throws IOException {
        //if skipParameterName is activated and we have just one parameter, return it without reading a field name
        if(parameterCounter <= parameterInfos.size()) {
            if(!skipParametersObject || parameterInfos.size() != 1) {
                String fieldName = nextFieldName();
                if(fieldName != null) {
                    ParameterContext parameterContext = parameterInfos.get(fieldName);
                    if(parameterContext != null) {
                        parameterCounter++;
                        return ReaderResult.ok(parameterContext);
                    }
                    else if(options.isIgnoreUnknown()) {
                        this.nextTokenSkipChildren(); //skips the value of the unknown parameter
                        return ReaderResult.ignore(String.format("json parameter '%s' does not exist in the model. json location: '%s'", 
                                fieldName, this.json.getCurrentLocation()));
                    }
                    else {
                        throw new IllegalStateException(String.format("json parameter '%s' does not exist in the model. json location: '%s'", 
                                fieldName, this.json.getCurrentLocation()));
                    }
                }
                else {
                    return ReaderResult.done();
                }
            }
            else {
                // A single parameter whose name is skipped is read from the input top level; the
                // counter is not raised, so the caller must stop after the first value.
                return ReaderResult.ok(parameterInfos.values().iterator().next());
            }
        }
        else {
            return ReaderResult.done();
        }
    }

    //skip over tokens until the next field name
    //else return null
    private String nextFieldName() throws IOException {
        //current token may already be the name
        if(json.getCurrentToken() == JsonToken.FIELD_NAME) {
            return json.getCurrentName();
        }
        String fieldName = null;
        JsonToken nextToken;
        // Returns null once the parser is closed, which marks the end of the parameters.
        while(fieldName == null && json.isClosed() == false){
            nextToken = nextToken();
            //this is needed to skip unknown parameterInfos
            fieldName = nextToken == JsonToken.FIELD_NAME ? json.getCurrentName() : null;
        }
        return fieldName;
    }

    @Override
    public void startParameter(ParameterContext context) throws IOException {
        nextToken();
    }

    @Override
    public void startCollectionObject(CollectionContext context) throws IOException {
        nextTokenAndExpect(START_ARRAY);
    }

    @Override
    public boolean nextCollectionElement() throws IOException {
        return nextToken() != END_ARRAY;
    }

    @Override
    public void endCollectionObject(CollectionContext context) throws IOException {
        nextTokenAndExpect(END_ARRAY);
    }

    @Override
    public void startStructuredObject(StructureContext context, List<AttributeContext> attributeContexts) throws IOException {
        super.startStructuredObject(context, attributeContexts);
        nextTokenAndExpect(START_OBJECT);
        // The depth after the opening brace is recorded so that handleEndObject can tell this
        // object's closing brace apart from those of nested objects.
        currentAttributes.push(new Attributes(depth, context.getInfo().getName(), attributeContexts));
    }

    @Override
    public ReaderResult<AttributeContext> nextAttributeValue(StructureContext context) throws IOException {
        Attributes attributes = currentAttributes.peek();

        // A counter above the number of known attributes, or a structure with no attributes, ends
        // reading at once; duplicate field names each raise the counter.
        if (attributes.attributeCounter > attributes.attributeInfos.size() || attributes.attributeInfos.isEmpty()) {
            return ReaderResult.done();
        }

        // A null current token means the parser has run out of input, which is treated as the end
        // of the structure.
        if(this.json.getCurrentToken() != null) {
            return handleAttribute(attributes);
        }
        else {
            return ReaderResult.done();
        }
    }

    private ReaderResult<AttributeContext> handleAttribute(Attributes attributes) throws IOException {
        // consume all till name or end_object token
        consumeOneOf(END_OBJECT, FIELD_NAME);

        if (END_OBJECT == json.getCurrentToken()) {
            ReaderResult<AttributeContext> handleEndObject = handleEndObject(attributes);
            if(handleEndObject.isIgnore()) {
                //end of a nested object: move on past it
                this.nextTokenSkipChildren();
            }
            return handleEndObject;
        }

        String fieldName = json.getCurrentName();
        for (AttributeContext attributeInfo : attributes.attributeInfos) {
            if (fieldName.equals(attributeInfo.getName())) {
                attributes.attributeCounter++;
                return ReaderResult.ok(attributeInfo);
            }
        }
        if(options.isIgnoreUnknown()) {
            this.nextTokenSkipChildren();
            return ReaderResult.ignore(String.format("json attribute '%s' does not exist in the model. json location: '%s'", 
                    fieldName, this.json.getCurrentLocation()));
        }
        throw new IllegalStateException(String.format("json attribute '%s' does not exist in the model. json location: '%s'", 
                fieldName, this.json.getCurrentLocation().toString()));
    }

    
    private JsonToken nextTokenSkipChildren() throws IOException {
        JsonToken nextToken = nextToken();
        // The START_OBJECT test uses the returned token and the START_ARRAY test uses the parser's
        // current token; both are the same token here. skipChildren moves the parser to the
        // matching end token without going through nextToken, so only the opening bracket was
        // counted in depth; depth is lowered here to balance it.
        if (nextToken == START_OBJECT || json.currentToken() == JsonToken.START_ARRAY) {
            json.skipChildren();
            if(json.currentToken() == JsonToken.END_OBJECT || json.currentToken() == JsonToken.END_ARRAY) {
                depth--;
            }
            // After the skipped subtree, the token that follows it is returned, so callers land
            // just past the skipped value.
            return nextToken();
        }
        else {
            return nextToken;
        }

    }

    /**
     * With ignoreUnknown, an END_OBJECT at a depth deeper than the structure's recorded depth
     * closes a nested object that was skipped, so it is reported as ignore and not as the end of
     * this structure.
     */
    private ReaderResult<AttributeContext> handleEndObject(Attributes attributes) {
        //with ignoreUnknown an end object deeper than the structure's own depth belongs to a skipped nested object
        if (this.options.ignoreUnknown) { 
            if (depth <= attributes.depth) {
                return ReaderResult.done();
            }
            else {
                return ReaderResult.ignore(null);
            }
        }
        return ReaderResult.done();

    }

    @Override
    public void startAttribute(AttributeContext context) throws IOException {
        super.startAttribute(context);
        nextToken();
    }

    @Override
    public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts, List<AttributeContext> unhandledAttributes)
            throws IOException {
        currentAttributes.pop();
        //with ignoreUnknown, remaining unknown content is skipped up to the end object
        nextTokenIgnoreUnknownIfEnabled(END_OBJECT);
        super.endStructuredObject(context, attributeContexts, unhandledAttributes);
    }

    @Override
    public void endAttribute(AttributeContext context) throws IOException {
        nextToken();
    }

    @Override
    public void startMapObject(MapContext context) throws IOException {
        super.startMapObject(context);

        if (context.asArray()) {
            nextTokenAndExpect(START_ARRAY);
        } else {
            nextTokenAndExpect(START_OBJECT);
        }
    }

    @Override
    public void endMapObject(MapContext context) throws IOException {
        nextTokenAndExpect(context.asArray() ? END_ARRAY : END_OBJECT);
        super.endMapObject(context);
    }

    @Override
    public boolean nextMapEntry(final MapContext context) throws IOException {
        if (!context.asArray()) {
            consumeOneOf(END_ARRAY, END_OBJECT, FIELD_NAME);
            return json.getCurrentToken() == FIELD_NAME;
        } else {
            final JsonToken nextToken = nextToken();
            if (nextToken == END_ARRAY) {
                return false;
            }

            // In array form each entry is an object such as {"key": ..., "value": ...}; the parser
            // is moved onto its first field name.
            consumeUntilLast(START_OBJECT, FIELD_NAME);
            return true;
        }
    }

    @Override
    public KeyOrValue nextKeyOrValue() throws IOException {
        // The name must be read before advancing, since the advance moves onto the next token.
        String fieldName = json.getCurrentName();
        nextTokenAndExpect(FIELD_NAME);
        if ("key".equals(fieldName)) {
            return KeyOrValue.KEY;
        } else if ("value".equals(fieldName)) {
            return KeyOrValue.VALUE;
        } else {
            throw new IllegalStateException(String.format("Expected field '%s' to match either 'key' or 'value'.", fieldName));
        }
    }

    @Override
    public void endMapEntry(MapEntryContext context) throws IOException {
        super.endMapEntry(context);

        if (context.getParentContext().asArray()) {
            nextTokenAndExpect(END_OBJECT);
        }
    }

    @Override
    public void startMapEntryKey(MapEntryKeyOrValueContext context) throws IOException {
        super.startMapEntryKey(context);
        if (context.getParentContext().getParentContext().asArray() && FIELD_NAME == json.getCurrentToken()) {
            nextToken();
        }
    }

    @Override
    public void endMapEntryKey(MapEntryKeyOrValueContext context) throws IOException {
        if (context.getParentContext().getParentContext().asArray()) {
            consumeOneOf(END_ARRAY, END_OBJECT, FIELD_NAME);
        } else if (FIELD_NAME == json.getCurrentToken()) {
            nextToken();
        }
        super.endMapEntryKey(context);
    }

    @Override
    public void startMapEntryValue(MapEntryKeyOrValueContext context) throws IOException {
        super.startMapEntryValue(context);

        if (context.getParentContext().getParentContext().asArray() && FIELD_NAME == json.getCurrentToken()) {
            nextToken();
        }
    }

    @Override
    public void endMapEntryValue(MapEntryKeyOrValueContext context) throws IOException {
        nextToken();
        super.endMapEntryValue(context);
    }

    @Override
    public boolean isNullValue(AbstractTypedContext context) {
        return json.getCurrentToken() == JsonToken.VALUE_NULL;
    }

    @Override
    public IValue<Object> readSimpleValue(AbstractTypedContext context) throws IOException {
        Object value = valueConverter.convert(context, readValueNode());
        return wrap(value);
    }

    @Override
    public IValue<Object> readStringKeyValue(MapEntryKeyOrValueContext context) throws IOException {
        // An END_OBJECT here means there is no key left, and null is returned instead of a wrapped
        // value.
        if (JsonToken.END_OBJECT == json.getCurrentToken()) {
            return null;
        }

        final String fieldName = json.getCurrentName();
        // The field name "null" stands for a null map key, because JSON object keys are always
        // strings.
        if ("null".equals(fieldName)) {
            return wrap(null);
        }

        final Class<?> typeClass = context.getTypeDefinition().getTypeClass();
        try {
            // The key text is turned into the key type by the registered producer; any failure is
            // rethrown as JsonReaderException without the cause.
            return wrap(getProducer(typeClass).produce(fieldName));
        } catch (Exception ex) {
            throw new JsonReaderException(String.format("Unable to convert \"%s\" to %s", fieldName, typeClass.getSimpleName()));
        }
    }

    private ValueNode readValueNode() throws IOException {
        switch (json.getCurrentToken()) {
        case VALUE_STRING:
            return TextNode.valueOf(json.getText());
        case VALUE_NUMBER_INT:
            // Integers go through getValueAsLong, so numbers outside the long range do not keep
            // their exact value.
            return LongNode.valueOf(json.getValueAsLong());
        case VALUE_NUMBER_FLOAT:
            // Floating numbers are read as BigDecimal, so decimal digits are kept exactly, as in
            // 0.1.
            return DecimalNode.valueOf(json.getDecimalValue());
        case VALUE_NULL:
            return NullNode.getInstance();
        case VALUE_TRUE:
        case VALUE_FALSE:
            return BooleanNode.valueOf(json.getBooleanValue());
        default:
            throw new UnsupportedOperationException(
                    String.format("current json token '%s' not supported at this position", json.getCurrentToken()));
        }
    }

    @Override
    public IValue<Object> readReferenceValue(AbstractTypedContext context) throws IOException {
        return wrap(json.getText());
    }

    /**
     * Arrays.binarySearch needs a sorted array, so callers must pass tokens in JsonToken enum
     * order, as END_ARRAY, END_OBJECT, FIELD_NAME. At most one token is read; if the current token
     * is already accepted, nothing is consumed.
     */
    private void consumeOneOf(final JsonToken... tokens) throws IOException {
        if (Arrays.binarySearch(tokens, json.getCurrentToken()) < 0) {
            assertToken(nextToken(), tokens);
        }
    }

    /**
     * The last token passed is the stop target; every token read on the way must be one of the
     * given ones, or JsonReaderException is thrown.
     */
    private void consumeUntilLast(final JsonToken... tokens) throws IOException {
        final JsonToken target = tokens[tokens.length - 1];
        while (target != json.getCurrentToken()) {
            assertToken(nextToken(), tokens);
        }
    }

    private void nextTokenAndExpect(final JsonToken expectedToken) throws IOException {
        if (expectedToken != json.getCurrentToken()) {
            assertToken(nextToken(), expectedToken);
        }
    }
    
    private void nextTokenIgnoreUnknownIfEnabled(JsonToken target) throws IOException {
        if(this.options.isIgnoreUnknown()) {
            nextTokenAndSkipChildren(target);
        }
        else if (target != json.getCurrentToken()) {
            assertToken(nextToken(), target);
        }
    }

    /**
     * Recurses once per value skipped until the target token is reached; a long run of unknown
     * values means deep recursion.
     */
    private JsonToken nextTokenAndSkipChildren(JsonToken target) throws IOException {
        if(target != json.getCurrentToken()) {
            //if target then the next skipped target is ok
            if(target == this.nextTokenSkipChildren()) {
                return target;
            }
            else {
                return nextTokenAndSkipChildren(target);
            }
        }
        else {
            return target;
        }
    }

    /**
     * All parser advancing must go through here so that depth stays in step with the brackets;
     * calling json.nextToken directly would upset handleEndObject.
     */
    private JsonToken nextToken() throws IOException {
        JsonToken currentToken = json.nextToken();
        if (currentToken == START_OBJECT || currentToken == START_ARRAY) {
            depth++;
        }
        if (currentToken == END_OBJECT || currentToken == END_ARRAY) {
            depth--;
        }

        LOG.debug("Token: " + currentToken + " ('" + json.getCurrentName() + "') depth: " + depth);
        return currentToken;
    }

    private static JsonToken assertToken(final JsonToken currentToken, final JsonToken... accepted) {
        for (JsonToken jsonToken : accepted) {
            if (jsonToken == currentToken) {
                return jsonToken;
            }
        }
        throw new JsonReaderException(String.format("Current token is '%s' but expected one of '%s'", currentToken, Arrays.asList(accepted)));
    }
    
    @Override
    public boolean supportMapAsObject() {
        return true;
    }

    private static class Attributes {

        private int depth = 0;
        private String structureName;
        private int attributeCounter = 0;

        private final List<AttributeContext> attributeInfos;

        public Attributes(int depth, String structureName, List<AttributeContext> attributeInfos) {
            this.depth = depth;
            this.structureName = structureName;
            this.attributeInfos = attributeInfos;
        }

        @Override
        public String toString() {
            return "Attributes [depth=" + depth + ", structureName=" + structureName + ", attributeCounter=" + attributeCounter + ", attributeInfos="
                    + attributeInfos + "]";
        }

    }

    public static class IgnoreParameterException extends JsonReaderException {

        private static final long serialVersionUID = 1L;

        private final String ignoredParameter;

        public IgnoreParameterException(String message, String ignoredParamter) {
            super(message);
            this.ignoredParameter = ignoredParamter;
        }

        /**
         * The stack trace is not filled in, which makes this exception cheap to create, but it
         * carries no trace.
         */
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }

        public String getIgnoredParameter() {
            return ignoredParameter;
        }

    }

    public static class JsonReaderException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public JsonReaderException(final String message, final Throwable cause) {
            super(message, cause);
        }

        public JsonReaderException(final String message) {
            super(message);
        }
    }
    
    public static class JsonReaderOptions {
        boolean autoSkipParameterName = false;
        boolean ignoreUnknown = true;

        private JsonReaderOptions(boolean autoSkipParameterName, boolean ignoreUnknown) {
            this.autoSkipParameterName = autoSkipParameterName;
            this.ignoreUnknown = ignoreUnknown;
        }
        
        public static JsonReaderOptions of(boolean autoSkipParameterName, boolean ignoreUnknown) {
            return new JsonReaderOptions(autoSkipParameterName, ignoreUnknown);
        }
        
        public static JsonReaderOptions defaultOptions() {
            // By default parameter names are always read and unknown names are ignored.
            return new JsonReaderOptions(false , true);
        }

        boolean isAutoSkipParameterName() {
            return autoSkipParameterName;
        }

        public JsonReaderOptions setAutoSkipParameterName(boolean autoSkipParameterName) {
            this.autoSkipParameterName = autoSkipParameterName;
            return this;
        }

        public boolean isIgnoreUnknown() {
            return ignoreUnknown;
        }

        public JsonReaderOptions setIgnoreUnknown(boolean ignoreUnknown) {
            this.ignoreUnknown = ignoreUnknown;
            return this;
        }
        
    }

}
