/*
 * Wraps an XMLStreamReader so a binder can read the repeated elements of an unwrapped collection
 * as if they sat inside a wrapper element. The binder calls startStructuredObject and
 * endStructuredObject around each structure, and these keep a stack of workers. When a start tag
 * cannot be mapped in the current structure but belongs to a synthetic collection, a synthetic
 * worker is pushed. The reader then reports a virtual start element under the collection's name,
 * followed by the real one. Each child read spends the worker's budget, and the first tag that no
 * longer fits yields a virtual end element. Deferred steps wait in a queue that next drains before
 * reading further.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.reader;

import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.Contexts;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractFeaturedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLStructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLUnwrappedCollectionContext;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlStreamReaderEx implements XMLStreamReader {

    /**
     * Gives the current element name only for event types 1 and 2, START_ELEMENT and END_ELEMENT,
     * and null for any other event; getRelativeQName accepts that null and answers empty.
     */
    private static Function<XMLStreamReader, QName> getQName = xmlReader -> IntStream.of(1, 2).anyMatch(t -> t == xmlReader.getEventType()) ? xmlReader.getName() : null;

    private final XMLStreamReader reader;
    /**
     * Innermost structure on top; a synthetic worker on top changes what the getters report.
     */
    private Deque<StructureWorker> structurestack = new ArrayDeque<>();
    /**
     * Steps queued by the worker logic; on a later next call each one runs in place of a read from
     * the underlying reader and returns the event to report.
     */
    private Deque<Supplier<Integer>> nextEvent = new ArrayDeque<>();

    public XmlStreamReaderEx(XMLStreamReader reader) {
        this.reader = reader;
    }

    /**
     * Looks the name up in the structure's XML element mapping, resolved against the root context;
     * empty when the context is null or any step yields nothing.
     */
    private static Optional<AttributeContext> find(StructureContext sc, QName name) {
        return Optional.ofNullable(sc)
                .map(c -> c.adapt(XMLStructureContext.class))
                .map(AbstractFeaturedXMLContext::getXMLFeatures)
                .map(XMLFeatures::getElementNameMapping)
                .map(m -> m.getFeature(name, sc.getParentContext().getRootContext()));
    }

    private static Optional<AttributeContext> findDeep(StructureContext sc, QName name, List<AttributeContext> ignored) {
        return findDeep(sc, name, ignored, new HashSet<>());
    }

    /**
     * Searches synthetic unwrapped collections whose component type is a structure, recursing into
     * nested ones, and returns the outer collection attribute that leads to the name. The visited
     * set holds component types already entered, so a type that contains itself ends the search
     * instead of looping.
     */
    private static Optional<AttributeContext> findDeep(StructureContext sc, QName name, List<AttributeContext> ignored, Set<ITypeDefinition> visited) {
        return sc.getAttributeContexts().stream()
                .filter(a -> !ignored.contains(a))
                .map(a -> a.adapt(XMLUnwrappedCollectionContext.class))
                .filter(Objects::nonNull)
                .filter(ctx -> ctx.getXMLTarget().isSynthetic())
                .map(ctx -> {
                    AttributeContext attrContext = (AttributeContext) ctx.getContext();
                    CollectionTypeDefinition typeDefinition = (CollectionTypeDefinition) attrContext.getTypeDefinition();
                    ITypeDefinition inner = typeDefinition.getComponentTypeDefinition();
                    if (inner instanceof IStructuredTypeDefinition && visited.add(inner)) {
                        StructureContext structureContext = Contexts.toContext(attrContext, (IStructuredTypeDefinition) inner);
                        if (find(structureContext, name).isPresent() ||
                                findDeep(structureContext, name, Collections.emptyList(), visited).isPresent()) {
                            return attrContext;
                        }
                    }
                    return null;
                })
                .filter(Objects::nonNull)
                .findAny();
    }

    private static Optional<QName> getRelativeQName(StructureWorker sequence, QName qName) {
        return getRelativeQName(sequence.getType(), qName, Collections.emptyList());
    }

    /**
     * Maps a raw element name to the QName of the attribute in this structure that accounts for
     * it: the direct attribute if mapped, otherwise the synthetic collection that holds it deeper
     * down. Worker budgets are checked and spent with this name.
     */
    private static Optional<QName> getRelativeQName(StructureContext sequence, QName qName, List<AttributeContext> ignored) {
        if (qName == null)
            return Optional.empty();
        return Optional.ofNullable(find(sequence, qName)
                .orElseGet(() -> findDeep(sequence, qName, ignored).orElse(null)))
                .map(attr -> attr.adapt(AbstractNamedXMLContext.class))
                .map(AbstractNamedXMLContext::getQName);
    }

    @Override
    public void close() throws XMLStreamException {
        reader.close();
        // Emptying the stack leaves no synthetic worker to alter later getter results.
        structurestack.clear();
    }

    @Override
    public int getAttributeCount() {
        // A virtual start element therefore reports no attributes.
        return invoke(() -> reader.getAttributeCount(), () -> 0).intValue();
    }

    @Override
    public String getAttributeLocalName(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributeLocalName(idx), () -> null);
    }

    @Override
    public QName getAttributeName(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributeName(idx), () -> null);
    }

    // A synthetic worker in START state reports a virtual start element, so the fallback is answered then.
    private <T> T invoke(Supplier<T> action, Supplier<T> fallback) {
        // In CONTENT or END state, and with an empty stack or a non-synthetic top, the call goes
        // to the real reader.
        if (!structurestack.isEmpty()) {
            StructureWorker worker = structurestack.peek();
            if (worker.isSynthetic()) {
                return Optional.of(worker)
                        .map(StructureWorker::getPointer)
                        .filter(p -> !p.equals(WorkerPointer.START))
                        .map(s -> action.get())
                        .orElseGet(fallback);
            }
        }
        return action.get();
    }

    @Override
    public String getAttributeNamespace(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributeNamespace(idx), () -> null);
    }

    @Override
    public String getAttributePrefix(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributePrefix(idx), () -> null);
    }

    @Override
    public String getAttributeType(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributeType(idx), () -> null);
    }

    @Override
    public String getAttributeValue(int index) {
        final int idx = index;
        return invoke(() -> reader.getAttributeValue(idx), () -> null);
    }

    @Override
    public String getAttributeValue(String namespaceURI, String localName) {
        return invoke(() -> reader.getAttributeValue(namespaceURI, localName), () -> null);
    }

    @Override
    public String getCharacterEncodingScheme() {
        return reader.getCharacterEncodingScheme();
    }

    @Override
    public String getElementText() throws XMLStreamException {
        // A Supplier cannot throw XMLStreamException, so it is wrapped in a RuntimeException, and
        // callers receive that instead of the checked exception.
        return invoke(() -> {
                try {
                    return reader.getElementText();
                } catch (XMLStreamException e) {
                    throw new RuntimeException(e);
                }
            }, () -> null);
    }

    @Override
    public String getEncoding() {
        return reader.getEncoding();
    }

    @Override
    public int getEventType() {
        // A synthetic worker at START or END reports a virtual START_ELEMENT or END_ELEMENT; in
        // CONTENT the map returns null, which empties the Optional and falls back to the real
        // event type.
        return Optional.of(structurestack)
                .filter(s -> !s.isEmpty())
                .map(s -> s.peek())
                .filter(StructureWorker::isSynthetic)
                .map(StructureWorker::getPointer)
                .map(p -> {
                    switch (p) {
                    case START: return START_ELEMENT;
                    case END: return END_ELEMENT;
                    default: return null;
                    }
                }).orElseGet(reader::getEventType).intValue();
    }

    @Override
    public String getLocalName() {
        // Goes through getName, so a virtual start element gives the synthetic collection's local
        // part.
        return getName().getLocalPart();
    }

    @Override
    public Location getLocation() {
        return reader.getLocation();
    }

    @Override
    public QName getName() {
        // The synthetic QName is reported only at START; at a virtual END the real reader's name
        // is returned.
        return Optional.of(structurestack)
                .filter(s -> !s.isEmpty())
                .map(s -> s.peek())
                .filter(StructureWorker::isSynthetic)
                .filter(s -> s.getPointer().equals(WorkerPointer.START))
                .map(StructureWorker::getQName)
                .orElseGet(reader::getName);
    }

    @Override
    public NamespaceContext getNamespaceContext() {
        return reader.getNamespaceContext();
    }

    @Override
    public int getNamespaceCount() {
        return invoke(() -> reader.getNamespaceCount(), () -> 0).intValue();
    }

    @Override
    public String getNamespacePrefix(int index) {
        final int idx = index;
        return invoke(() -> reader.getNamespacePrefix(idx), () -> null);
    }

    @Override
    public String getNamespaceURI() {
        return invoke(() -> reader.getNamespaceURI(), () -> null);
    }

    @Override
    public String getNamespaceURI(int index) {
        final int idx = index;
        return invoke(() -> reader.getNamespaceURI(idx), () -> null);
    }

    @Override
    public String getNamespaceURI(String prefix) {
        return invoke(() -> reader.getNamespaceURI(prefix), () -> null);
    }

    @Override
    public String getPIData() {
        return invoke(() -> reader.getPIData(), () -> null);
    }

    @Override
    public String getPITarget() {
        return invoke(() -> reader.getPITarget(), () -> null);
    }

    @Override
    public String getPrefix() {
        return invoke(() -> reader.getPrefix(), () -> null);
    }

    @Override
    public Object getProperty(String name) {
        return invoke(() -> reader.getProperty(name), () -> null);
    }

    @Override
    public String getText() {
        // Under a synthetic START worker hasText answers false, so this throws rather than
        // returning the real reader's text.
        if (hasText())
            return reader.getText();
        else
            throw new IllegalStateException("Text content is not supported");
    }

    @Override
    public char[] getTextCharacters() {
        return invoke(() -> reader.getTextCharacters(), () -> new char[0]);
    }

    @Override
    public int getTextCharacters(int sourceStart, char[] target, int targetStart, int length) throws XMLStreamException {
        return invoke(() -> {
                try {
                    return reader.getTextCharacters(sourceStart, target, targetStart, length);
                } catch (XMLStreamException e) {
                    throw new RuntimeException(e);
                }
            }, () -> 0);
    }

    @Override
    public int getTextLength() {
        return invoke(() -> reader.getTextLength(), () -> 0);
    }

    @Override
    public int getTextStart() {
        return invoke(() -> reader.getTextStart(), () -> 0);
    }

    @Override
    public String getVersion() {
        return reader.getVersion();
    }

    @Override
    public boolean hasName() {
        // Answered by the real reader even during a virtual start or end.
        return reader.hasName();
    }

    @Override
    public boolean hasNext() throws XMLStreamException {
        return reader.hasNext();
    }

    @Override
    public boolean hasText() {
        return invoke(() -> reader.hasText(), () ->  Boolean.FALSE);
    }

    @Override
    public boolean isAttributeSpecified(int index) {
        final int idx = index;
        return invoke(() -> reader.isAttributeSpecified(idx), () ->  Boolean.FALSE);
    }

    @Override
    public boolean isCharacters() {
        return invoke(() -> reader.isCharacters(), () ->  Boolean.FALSE);
    }

    @Override
    public boolean isEndElement() {
        return invoke(() -> reader.isEndElement(), () ->  Boolean.FALSE);
    }

    @Override
    public boolean isStandalone() {
        return reader.isStandalone();
    }

    @Override
    public boolean isStartElement() {
        return invoke(() -> reader.isStartElement(), () ->  Boolean.FALSE);
    }

    @Override
    public boolean isWhiteSpace() {
        return invoke(() -> reader.isWhiteSpace(), () ->  Boolean.FALSE);
    }

    @Override
    public int next() throws XMLStreamException {
        // A queued step, if any, runs instead of a read. Otherwise the reader's current event
        // decides the route: at a start or end tag or a document boundary, the top worker, if
        // there is one, handles the move; events such as text just advance the reader.
        return Optional.ofNullable(nextEvent)
                .filter(events -> !events.isEmpty())
                .map(Deque::pop)
                .orElseGet(() -> () -> {
                    int original = reader.getEventType();
                    if (IntStream.of(START_ELEMENT, END_ELEMENT, START_DOCUMENT, END_DOCUMENT)
                            .anyMatch(eventType -> eventType == original))
                        return structurestack.isEmpty() ? getNextFromOriginal() : getNextFromWorker(structurestack.peek());
                    else
                        return getNextFromOriginal();
                }).get().intValue();
    }

    /**
     * Only synthetic workers track a child budget; for a non-synthetic worker the reader moves on
     * and looks for new synthetic starts.
     */
    private int getNextFromWorker(StructureWorker worker) {
        if (worker.isSynthetic()) {
            return getNextFromSequence(worker);
        }
        return getNextFromOriginal();
    }

    private int getNextFromOriginal() {
        // Each native read is followed by the start check, so a synthetic collection is noticed on
        // the tag just read.
        int next = nativeNext();
        updateWorkerStart(next);
        return next;
    }

    /**
     * Inside a synthetic collection: after a start tag the reader just advances, with no start
     * check. After an end tag, that child is credited to the worker, and the next tag is fetched
     * and checked against the budget. At END_DOCUMENT nothing is read and END_DOCUMENT is returned
     * again.
     */
    private int getNextFromSequence(StructureWorker sequence) {
        int next = reader.getEventType();
        if (next == START_ELEMENT) {
            next = nativeNext();
        } else if (next == END_ELEMENT) {
            getRelativeQName(sequence, getQName.apply(reader)).ifPresent(sequence::proceedChild);
            // nextTag skips whitespace and comments, so the budget check sees the next real tag.
            next = updateWorkerEnd(sequence, nativeNextTag());
        } else if (next != END_DOCUMENT) {
            next = nativeNext();
        }
        return next;
    }

    /**
     * When the next tag's relative name is absent or no longer in the budget, the collection is
     * over. The worker moves to END, END_ELEMENT is reported virtually, and a queued step later
     * pops it and reports the real event. Example: with {item=MAX} after an item closes, a
     * following start tag for other that this structure cannot map gives a virtual end, then the
     * real START_ELEMENT of other on the next call.
     */
    private int updateWorkerEnd(StructureWorker worker, int original) {
        if (original == END_ELEMENT || original == START_ELEMENT) {
            QName qName = getQName.apply(reader);
            Optional<QName> name = getRelativeQName(worker, qName);
            if (!name.filter(worker::hasChild).isPresent()) {
                worker.setPointer(WorkerPointer.END);
                nextEvent.addLast((Supplier<Integer>) () -> {
                    structurestack.pop();
                    updateCollectionEnd(worker, original);
                    // Read after the pop and any new worker, so a synthetic START worker pushed by
                    // updateCollectionEnd makes this a virtual start element.
                    return getEventType();
                });
                return END_ELEMENT;
            }
        }
        // The tag still fits this collection; a start tag may still open a nested synthetic
        // worker.
        updateWorkerStart(original);
        return original;

    }

    /**
     * Runs once the finished worker is popped. If the current tag still maps in the finished
     * structure, the start check runs against the new top and may open a fresh synthetic worker.
     * If a synthetic worker lies beneath, the tag is credited to it and its budget is checked too,
     * so nested collections can end on one tag.
     */
    private void updateCollectionEnd(StructureWorker worker, int original) {
        QName qName = getQName.apply(reader);
        Optional<QName> name = getRelativeQName(worker, qName);
        if (name.isPresent()) {
            updateWorkerStart(original);
        } else if (!structurestack.isEmpty()) {
            StructureWorker peek = structurestack.peek();
            if (peek.isSynthetic()) {
                getRelativeQName(peek, getQName.apply(reader)).ifPresent(peek::proceedChild);
                // The returned event is not used here; the END pointer and the queued step it may
                // set make getEventType report the virtual end.
                updateWorkerEnd(peek, original);
            } else {
                updateWorkerStart(original);
            }
        }
    }

    private int nativeNextTag() {
        try {
            return reader.nextTag();
        } catch (XMLStreamException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int nextTag() throws XMLStreamException {
        // Delegates to next and skips whitespace, comments and processing instructions as the
        // interface describes.
        int event = next();
        while (event == SPACE || event == COMMENT || event == PROCESSING_INSTRUCTION
                || ((event == CHARACTERS || event == CDATA) && isWhiteSpace())) {
            event = next();
        }
        return event;
    }

    @Override
    public void require(int type, String namespaceURI, String localName)
            throws XMLStreamException {
        // Under a synthetic START worker the check is skipped and nothing is thrown.
        invoke(() -> {
                try {
                    reader.require(type, namespaceURI, localName);
                    return 0;
                } catch (XMLStreamException e) {
                    throw new RuntimeException(e);
                }
            }, () -> 0);

    }

    @Override
    public boolean standaloneSet() {
        return reader.standaloneSet();
    }

    /**
     * Called by the binder when a structure begins. A synthetic worker still at START whose type
     * shares the same info object with context is replaced by one bound to context, keeping its
     * QName and START state. Otherwise a non-synthetic worker is pushed, named by the reader's
     * current tag, or null if the reader is not on a tag.
     */
    public void startStructuredObject(StructureContext context) {
        if (!structurestack.isEmpty()) {
            StructureWorker peek = structurestack.peek();
            if (peek.isSynthetic() &&
                    peek.getPointer().equals(WorkerPointer.START) &&
                    peek.getType().getInfo() == context.getInfo()) {
                structurestack.pop();
                structurestack.push(new StructureWorker(peek.getQName(), context, WorkerPointer.START, true));
            } else {
                structurestack.push(new StructureWorker(getQName.apply(reader), context));
            }
        } else {
            structurestack.push(new StructureWorker(getQName.apply(reader), context));
        }
    }

    /**
     * Pops only a non-synthetic worker bound to this same context instance; synthetic workers are
     * popped by the queued end step, so a call while one is on top does nothing.
     */
    public void endStructuredObject(StructureContext context) {
        if (!structurestack.isEmpty()) {
            StructureWorker peek = structurestack.peek();
            if (!peek.isSynthetic() &&
                    peek.getType() == context) {
                structurestack.pop();
            }
        }
    }

    private Optional<AttributeContext> find(QName name) {
        return find(getWorkingContext(), name);
    }

    /**
     * Like findDeep, but works on the current top structure with no visited set, and builds a
     * START synthetic worker for a collection whose component structure maps the name directly or
     * deeper. Returns null when nothing matches or the stack is empty.
     */
    private StructureWorker findSyntetic(QName name) {
        return Optional.ofNullable(getWorkingContext())
        .map(StructureContext::getAttributeContexts)
        .orElseGet(Collections::emptyList)
        .stream()
        .map(a -> a.adapt(XMLUnwrappedCollectionContext.class))
        .filter(Objects::nonNull)
        .filter(ctx -> ctx.getXMLTarget().isSynthetic())
        .map(ctx -> {
            AttributeContext attrContext = (AttributeContext) ctx.getContext();
            CollectionTypeDefinition typeDefinition = (CollectionTypeDefinition) attrContext.getTypeDefinition();
            ITypeDefinition inner = typeDefinition.getComponentTypeDefinition();
            if (inner instanceof IStructuredTypeDefinition) {
                StructureContext structureContext = Contexts.toContext(attrContext, (IStructuredTypeDefinition) inner);
                if (find(structureContext, name).isPresent() || findDeep(structureContext, name, Collections.emptyList()).isPresent()) {
                    return createSyntheticWorker(attrContext, structureContext);
                }
            }
            return null;
        })
        .filter(Objects::nonNull)
        .findAny()
        .orElse(null);
    }

    private StructureContext getWorkingContext() {
        // Null for an empty stack, which makes the lookups answer empty.
        return structurestack.isEmpty() ? null : structurestack.peek().getType();
    }

    private int nativeNext() {
        try {
            return reader.next();
        } catch (XMLStreamException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On a real start tag that the current structure cannot map, a matching synthetic collection
     * gets a worker pushed. That worker first makes the getters report a virtual start element
     * under the collection's name with no attributes. The queued step then moves it to CONTENT and
     * reports START_ELEMENT again, now showing the real tag.
     */
    private void updateWorkerStart(int event) {
        if (event == START_ELEMENT) {
            QName name = reader.getName();
            Optional<AttributeContext> optional = find(name);
            if (!optional.isPresent()) {
                Optional<StructureWorker> nested = Optional.ofNullable(findSyntetic(name));
                nested.ifPresent(w -> {
                    structurestack.push(w);
                    nextEvent.addLast((Supplier<Integer>) () -> {
                        StructureWorker peek = structurestack.peek();
                        peek.setPointer(WorkerPointer.CONTENT);
                        return START_ELEMENT;
                    });
                });
            }
        }
    }

    /**
     * The worker is named by the collection attribute's QName, which is what the virtual start
     * element reports.
     */
    private static StructureWorker createSyntheticWorker(AttributeContext attrContext, StructureContext type) {
        QName qName = attrContext.adapt(AbstractNamedXMLContext.class).getQName();
        return new StructureWorker(qName, type, WorkerPointer.START, true);
    }

}
