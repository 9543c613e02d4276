/*
 * Drives a reader and a writer in step over an object graph built from parameter metadata. It asks
 * the reader for each next parameter, attribute, collection element or map entry and brackets
 * every step with start and end callbacks, starting the reader before the writer and ending in
 * reverse order. traverseTyped picks how each value is handled: null, reference, cycle, enum,
 * collection, map, structure or simple value. The ObjectMapper supplies the cycle flag and the
 * source-to-target id lookup. References it cannot map yet are queued and written through post
 * writers after all parameters, and subclasses can hook unresolved references and cycles.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IReferenceWriter;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;
import de.ixsaza.runtime.vrinternal.bind.MapRepresentation;
import de.ixsaza.runtime.vrinternal.bind.MarshallerOptions;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;
import de.ixsaza.runtime.vrinternal.bind.context.Contexts;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.json.JsonReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectGraphTraversal<R extends Exception, W extends Exception> {

    private static final Log LOG = LogFactory.getLog(ObjectGraphTraversal.class);
    protected final IObjectGraphReader<R> reader;
    /**
     * NULL from Capabilities when the reader does not implement IReferenceSupport, so isReference
     * can call it without a check.
     */
    protected final IReferenceSupport readerReferenceSupport;
    protected final IObjectGraphWriter<W> writer;
    protected final IReferenceSupport writerReferenceSupport;
    /**
     * Never null: the constructor replaces a null argument with an empty map.
     */
    private final Map<String, String> options;
    /**
     * Filled by referenceValue during the walk and written out at the end of traverse; the list is
     * never cleared, so Reference.written stops each entry from writing twice if traverse runs
     * again.
     */
    protected final List<ObjectGraphTraversal<R, W>.Reference> unresolvedReferences = new ArrayList<ObjectGraphTraversal<R, W>.Reference>();
    /**
     * Shared with each Reference; supplies the cycle flag and the source-to-target id lookup.
     */
    protected final ObjectMapper<R, W> objectMapper;

    public ObjectGraphTraversal(final IObjectGraphReader<R> reader, final IObjectGraphWriter<W> writer, final ObjectMapper<R, W> objectMapper,
            final Map<String, String> options) {
        this.reader = reader;
        readerReferenceSupport = Capabilities.referenceSupport(reader);
        this.writer = writer;
        writerReferenceSupport = Capabilities.referenceSupport(writer);
        this.objectMapper = objectMapper;
        this.options = options == null ? Collections.<String, String> emptyMap() : options;
    }

    public ObjectGraphTraversal(final IObjectGraphReader<R> reader, final IObjectGraphWriter<W> writer, final ObjectMapper<R, W> objectMapper) {
        this(reader, writer, objectMapper, Collections.<String, String> emptyMap());
    }

    /**
     * @param context the context that may represent an object reference, a Java reference or a
     *            reference to an object defined elsewhere.
     * @return true if the writer or reader claims that the context represents a nonstructural
     *         reference.
     */
    protected boolean isReference(final AbstractTypedContext context) {
        // One side claiming a reference is enough; if neither implements IReferenceSupport, both
        // answers are false.
        return readerReferenceSupport.isReference(context) || writerReferenceSupport.isReference(context);
    }

    /**
     * Can be used to test if a cycle has been detected.
     */
    protected boolean isCycleDetected() {
        return objectMapper.isCycleDetected();
    }

    /**
     * The writer's preferred parameter order fixes which parameters are expected. Each parameter
     * the reader delivers is crossed off, and the loop ends when none are left or the reader
     * reports done. For example, writer order [a, b, c] and reader results b, c, done leave [a]
     * unhandled for both end callbacks. Results that are neither ok nor an ignored value with a
     * message are skipped without logging.
     */
    public void traverse(final List<IParameterInfo> parameterInfos, final IContextAdapterFactory adapterFactory) throws R, W {
        final RootContext context = Contexts.toContext(parameterInfos, adapterFactory, options);
        final List<ParameterContext> parameterContexts = writer.getPreferedParameterOrder(context);
        final List<ParameterContext> unhandledParameters = new ArrayList<ParameterContext>(parameterContexts);

        reader.startParameters(context, parameterContexts);
        writer.startParameters(context, parameterContexts);
        ReaderResult<ParameterContext> nextParameterValue = reader.nextParameterValue(context);
        while (hasMore(unhandledParameters) && !nextParameterValue.isDone()) {
            if (nextParameterValue.isOk()) {
                // A context not in the list is still traversed; remove simply returns false.
                unhandledParameters.remove(nextParameterValue.getContext());
                traverseParameter(nextParameterValue.getContext());
            } else if (nextParameterValue.isIgnoredValueWithMessage()) {
                LOG.info(nextParameterValue.getMessage());
            }
            nextParameterValue = reader.nextParameterValue(context);
        }
        writer.endParameters(context, parameterContexts, unhandledParameters);
        reader.endParameters(context, parameterContexts, unhandledParameters);

        // Queued references are written only after all parameters are done, so an id mapped
        // anywhere in the graph, even after the reference itself, can still be found.
        for (final ObjectGraphTraversal<R, W>.Reference reference : unresolvedReferences) {
            reference.resolveAndWrite();
        }
    }

    protected void traverseParameter(final ParameterContext context) throws R, W {
        // A null context is skipped with no callbacks at all.
        if (context != null) {
            reader.startParameter(context);
            writer.startParameter(context);
            traverseTyped(context);
            writer.endParameter(context);
            reader.endParameter(context);
        }
    }

    protected void traverseStructuredObject(final StructureContext context) throws R, W {
        // Uses the same crossing-off scheme as traverse, applied to the writer's preferred
        // attribute order.
        final List<AttributeContext> attributeContexts = writer.getPreferedAttributeOrder(context);
        final List<AttributeContext> unhandledAttributes = new ArrayList<AttributeContext>(attributeContexts);
        reader.startStructuredObject(context, attributeContexts);
        writer.startStructuredObject(context, attributeContexts);

        ReaderResult<AttributeContext> nextAttributeValue = reader.nextAttributeValue(context);
        while (hasMore(unhandledAttributes) && !nextAttributeValue.isDone()) {
            final AttributeContext attributeContext = nextAttributeValue.getContext();
            if (nextAttributeValue.isOk()) {
                unhandledAttributes.remove(attributeContext);
                // Once the mapper reports a cycle, the first attribute that is not a reference
                // goes to unhandledCycle and reading this object stops. That attribute was already
                // crossed off, while later ones stay in unhandledAttributes. Reference attributes
                // are still traversed, since referenceValue writes only an id.
                if (isCycleDetected() && !isReference(attributeContext)) {
                    unhandledCycle(attributeContext);
                    break;
                }
                traverseAttribute(attributeContext);
            } else if (nextAttributeValue.isIgnoredValueWithMessage()) {
                LOG.info(nextAttributeValue.getMessage());
            }
            nextAttributeValue = reader.nextAttributeValue(context);
        }
        // Gives the mapper a chance to map ids after the attributes are read and before the writer
        // closes the object.
        objectMapper.tryMapObjectIds();
        writer.endStructuredObject(context, attributeContexts, unhandledAttributes);
        // Only a JsonReaderException from the reader's end callback is swallowed; anything else
        // propagates.
        try {
            reader.endStructuredObject(context, attributeContexts, unhandledAttributes);
        } catch (final JsonReader.JsonReaderException e) {
            // reader errors at the end of an object are ignored
        }
    }

    protected void traverseAttribute(final AttributeContext context) throws R, W {
        if (context != null) {
            reader.startAttribute(context);
            writer.startAttribute(context);
            traverseTyped(context);
            // Mapping is also tried after each attribute value, not only at the end of the object.
            objectMapper.tryMapObjectIds();
            writer.endAttribute(context);
            reader.endAttribute(context);
        }
    }

    private boolean hasMore(final List<? extends AbstractContext> unhandledContexts) {
        return !unhandledContexts.isEmpty();
    }

    /**
     * The reader alone decides how many elements there are; each element gets its zero-based
     * position, so three elements yield contexts 0, 1 and 2.
     */
    protected void traverseCollectionType(final CollectionContext context) throws R, W {
        reader.startCollectionObject(context);
        writer.startCollectionObject(context);
        int elementIndex = 0;
        while (reader.nextCollectionElement()) {
            traverseCollectionElement(Contexts.toContext(context, elementIndex));
            elementIndex++;
        }
        writer.endCollectionObject(context);
        reader.endCollectionObject(context);
    }

    protected void traverseCollectionElement(final CollectionElementContext context) throws R, W {
        reader.startCollectionElement(context);
        writer.startCollectionElement(context);
        traverseTyped(context);
        writer.endCollectionElement(context);
        reader.endCollectionElement(context);
    }

    protected void traverseMapAsObject(final MapContext context) throws R, W {
        // Set before any callback so that reader and writer see the object form; the array path
        // leaves this flag as the context was built.
        context.setAsArray(false);
        reader.startMapObject(context);
        writer.startMapObject(context);
        int mapEntryIndex = 0;
        while (reader.nextMapEntry(context)) {
            traverseObjectMapEntry(Contexts.toContext(context, mapEntryIndex));
            mapEntryIndex++;
        }
        writer.endMapObject(context);
        reader.endMapObject(context);
    }

    protected void traverseObjectMapEntry(final MapEntryContext context) throws R, W {
        reader.startMapEntry(context);
        writer.startMapEntry(context);

        // Both contexts are built up front. The key goes through traverseMapKeyTyped, which reads
        // and writes it as a string key without the type dispatch of traverseTyped.
        final MapEntryKeyOrValueContext keyContext = Contexts.toContext(context, KeyOrValue.KEY);
        final MapEntryKeyOrValueContext valueContext = Contexts.toContext(context, KeyOrValue.VALUE);

        reader.startMapEntryKey(keyContext);
        writer.startMapEntryKey(keyContext);
        traverseMapKeyTyped(keyContext);
        writer.endMapEntryKey(keyContext);
        reader.endMapEntryKey(keyContext);

        // Whatever adapters the key context holds once the key is done are added to the value
        // context before the value is traversed.
        valueContext.getAdapters().addAll(keyContext.getAdapters());
        traverseMapEntryValue(valueContext);

        writer.endMapEntry(context);
        reader.endMapEntry(context);
    }

    protected void traverseMapAsArray(final MapContext context) throws R, W {
        reader.startMapObject(context);
        writer.startMapObject(context);
        int mapEntryIndex = 0;
        while (reader.nextMapEntry(context)) {
            traverseArrayMapEntry(Contexts.toContext(context, mapEntryIndex));
            mapEntryIndex++;
        }
        writer.endMapObject(context);
        reader.endMapObject(context);
    }

    /**
     * The reader decides the order: up to two parts are read, each announced by nextKeyOrValue as
     * KEY or VALUE, and null ends the entry early. If the reader returns VALUE then KEY, the value
     * is traversed first; a null on the first call leaves the entry with only its start and end
     * callbacks. Both contexts are built once, so a repeated KEY reuses the same key context.
     */
    protected void traverseArrayMapEntry(final MapEntryContext context) throws R, W {
        reader.startMapEntry(context);
        writer.startMapEntry(context);

        KeyOrValue keyOrValue = reader.nextKeyOrValue();
        if (keyOrValue != null) {
            final MapEntryKeyOrValueContext keyContext = Contexts.toContext(context, KeyOrValue.KEY);
            final MapEntryKeyOrValueContext valueContext = Contexts.toContext(context, KeyOrValue.VALUE);
            switch (keyOrValue) {
            case KEY:
                traverseMapEntryKey(keyContext);
                break;
            case VALUE:
                traverseMapEntryValue(valueContext);
                break;
            default:
                throw new IllegalStateException();
            }
            keyOrValue = reader.nextKeyOrValue();
            if (keyOrValue != null) {
                switch (keyOrValue) {
                case KEY:
                    traverseMapEntryKey(keyContext);
                    break;
                case VALUE:
                    traverseMapEntryValue(valueContext);
                    break;
                default:
                    throw new IllegalStateException();
                }
            }
        }

        writer.endMapEntry(context);
        reader.endMapEntry(context);
    }

    protected void traverseMapEntryKey(final MapEntryKeyOrValueContext context) throws R, W {
        reader.startMapEntryKey(context);
        writer.startMapEntryKey(context);
        traverseTyped(context);
        writer.endMapEntryKey(context);
        reader.endMapEntryKey(context);
    }

    protected void traverseMapEntryValue(final MapEntryKeyOrValueContext context) throws R, W {
        reader.startMapEntryValue(context);
        writer.startMapEntryValue(context);
        traverseTyped(context);
        writer.endMapEntryValue(context);
        reader.endMapEntryValue(context);
    }

    /**
     * Unlike traverseTyped, this does no null, reference or cycle check, and unlike simpleValue it
     * calls the writer even when the reader returns null.
     */
    protected void traverseMapKeyTyped(final MapEntryKeyOrValueContext parentContext) throws R, W {
        final IValue<Object> value = reader.readStringKeyValue(parentContext);
        writer.writeStringKeyValue(parentContext, value);
    }

    /**
     * Checks run in a fixed order. A null value is written as a simple value before any reference
     * or cycle test, and a reference is written as an id even while a cycle is flagged. Otherwise
     * a cycle flag sends the context to unhandledCycle without reading it. Only then is the type
     * inspected, and enum literals are written as simple values before any collection, map or
     * structure test.
     */
    protected void traverseTyped(final AbstractTypedContext parentContext) throws R, W {
        if (reader.isNullValue(parentContext)) {
            simpleValue(parentContext);
        } else if (isReference(parentContext)) {
            referenceValue(parentContext);
        } else if (isCycleDetected()) {
            unhandledCycle(parentContext);
        } else {
            if (parentContext.isEnumLiteral()) {
                simpleValue(parentContext);
            } else {
                final ITypeDefinition type = parentContext.getTypeDefinition();
                if (type instanceof ICollectionTypeDefinition) {
                    traverseCollectionType(Contexts.toContext(parentContext, (ICollectionTypeDefinition) type));
                } else if (type instanceof IMapTypeDefinition) {
                    traverseMap(parentContext, (IMapTypeDefinition) type);
                } else {
                    traverseStructuredOrSimple(parentContext);
                }
            }
        }
    }

    private void traverseStructuredOrSimple(final AbstractTypedContext parentContext) throws R, W {
        // The reader may resolve a type other than the declared one; any result that is not
        // structured, null included, is read as a simple value.
        final ITypeDefinition resolvedType = reader.resolveType(parentContext);
        if (resolvedType instanceof IStructuredTypeDefinition) {
            traverseStructuredObject(Contexts.toContext(parentContext, (IStructuredTypeDefinition) reader.resolveType(parentContext)));
        } else {
            simpleValue(parentContext);
        }
    }

    private void traverseMap(final AbstractTypedContext parentContext, final IMapTypeDefinition type) throws R, W {
        // The object form is used only when the option asks for OBJECT and both reader and writer
        // support it; every other case falls back to the array form.
        final MapRepresentation representation = MarshallerOptions.MAP_REPRESENTATION.getValue(options);
        final boolean mapAsObject = MapRepresentation.OBJECT.equals(representation) && reader.supportMapAsObject()
                && writer.supportMapAsObject();
        if (mapAsObject) {
            traverseMapAsObject(Contexts.toContext(parentContext, type));
        } else {
            traverseMapAsArray(Contexts.toContext(parentContext, type));
        }
    }

    protected void simpleValue(final AbstractTypedContext context) throws R, W {
        final IValue<Object> value = reader.readSimpleValue(context);
        // A null IValue from the reader means nothing is written for this context.
        if (value != null) {
            writer.writeSimpleValue(context, value);
        }
    }

    /**
     * A null source id writes nothing, and a mapped id is written at once. An unmapped id is
     * deferred through the writer's post writer when it offers one; otherwise the hook is told and
     * null is written in its place.
     */
    protected void referenceValue(final AbstractTypedContext context) throws R, W {
        final Object sourceObjectId = reader.readReferenceValue(context).get();
        if (sourceObjectId != null) {
            final Object targetObjectId = objectMapper.getTargetObjectId(sourceObjectId);
            if (targetObjectId == null) {
                final IReferenceWriter<W> referencePostWriter = writer.newReferencePostWriter();
                if (referencePostWriter == null) {
                    unresolvedReference(context);
                    writer.writeReferenceValue(context, null);
                } else {
                    final ObjectGraphTraversal<R, W>.Reference reference = new Reference(objectMapper, context, sourceObjectId, referencePostWriter);
                    unresolvedReferences.add(reference);
                }
            } else {
                writer.writeReferenceValue(context, targetObjectId);
            }
        }
    }

    /**
     * This method is invoked when a reference cannot be resolved. It should be overwritten by
     * subclasses to handle unresolved references.
     */
    protected void unresolvedReference(final AbstractTypedContext context) {

    }

    /**
     * This method is invoked once a cycle has been detected. Subclasses may override it to handle
     * the cycle.
     */
    protected void unhandledCycle(final AbstractTypedContext context) {

    }

    /**
     * Inner rather than static so that resolveAndWrite can call the enclosing traversal's
     * unresolvedReference hook.
     */
    private class Reference {

        private final IReferenceWriter<W> referencePostWriter;
        private final ObjectMapper<R, W> objectMapper;
        private final AbstractTypedContext attributeContext;
        private final Object sourceObjectId;
        /**
         * Set on the first call, so each reference is written once even if resolveAndWrite runs
         * again.
         */
        private boolean written;

        public Reference(final ObjectMapper<R, W> objectMapper, final AbstractTypedContext attributeContext,
                         final Object sourceObjectId, final IReferenceWriter<W> referencePostWriter) {
            this.objectMapper = objectMapper;
            this.attributeContext = attributeContext;
            this.sourceObjectId = sourceObjectId;
            this.referencePostWriter = referencePostWriter;
        }

        public void resolveAndWrite() throws R, W {
            if (!written) {
                written = true;
                final Object targetObjectId = objectMapper.getTargetObjectId(sourceObjectId);
                // If the id is still unmapped after the whole traversal, the hook is told and null
                // is written through the post writer.
                if (targetObjectId == null) {
                    unresolvedReference(attributeContext);
                }
                referencePostWriter.writeReferenceValue(attributeContext, targetObjectId);
            }
        }
    }
}
