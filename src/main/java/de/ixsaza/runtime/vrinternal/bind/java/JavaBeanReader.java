/*
 * Walks an existing Java object graph while the binding framework drives it through nested start,
 * next and end callbacks. One deque holds the current position: parameter values, iterators, map
 * entries, KEY and VALUE markers, and per-attribute IValue objects. Each start call pushes and the
 * matching end call pops, so the callbacks must nest strictly. The private peek unwraps an IValue
 * on top, so nested handling sees the property's actual content. A second deque keeps one
 * attribute iterator for each open structure.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueFactory;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;
import de.ixsaza.runtime.vrinternal.bind.ReaderResult;
import de.ixsaza.runtime.vrinternal.bind.Values;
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
import de.ixsaza.runtime.vrinternal.bind.util.AbstractObjectIdSupportingGraphHandler;
import de.ixsaza.runtime.vrinternal.bind.util.IObjectIdSupport;
import de.ixsaza.runtime.vrinternal.bind.util.ObjectIdCompareMode;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;

import java.lang.reflect.Array;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

public class JavaBeanReader extends AbstractObjectIdSupportingGraphHandler<RuntimeException>
    implements IObjectGraphReader<RuntimeException>, IObjectIdSupport {

  private final Map<String, Object> parameterMap;
  private final IValueFactory valueFactory;

  public JavaBeanReader(Map<String, Object> parameterMap, IValueFactory valueFactory) {
    super(ObjectIdCompareMode.SAME);
    this.parameterMap = parameterMap;
    this.valueFactory = valueFactory;
  }

  @Override
  public void startParameters(RootContext context, List<ParameterContext> parameterContexts) {
    // The parameter iterator shares the value deque. nextParameterValue finds it through peek, so
    // each endParameter must have popped its value before the next parameter is requested.
    currentObject.push(parameterContexts.iterator());
  }

  @Override
  public ReaderResult<ParameterContext> nextParameterValue(RootContext context) {
    Iterator<ParameterContext> it = (Iterator<ParameterContext>) peek();
    return it.hasNext() ? ReaderResult.ok(it.next()) : ReaderResult.done();
  }

  @Override
  public void endParameters(RootContext context, List<ParameterContext> parameterContexts, List<ParameterContext> unhandledParameters) {
    currentObject.pop();
  }

  /**
   * LinkedList accepts null elements, which this reader needs because missing parameters and null
   * property values are pushed as null.
   */
  private final Deque<Object> currentObject = new LinkedList<Object>();

  @Override
  public boolean isNullValue(AbstractTypedContext context) {
    // peek unwraps an attribute's IValue, so this checks what the property holds rather than the
    // wrapper.
    return peek() == null;
  }

  @Override
  public void startParameter(ParameterContext context) {
    super.startParameter(context);
    // A parameter name that is absent from the map pushes null, which isNullValue then reports.
    currentObject.push(parameterMap.get(context.getInfo().getName()));
  }

  @Override
  public void endParameter(ParameterContext context) {
    super.endParameter(context);
    currentObject.pop();
  }

  /**
   * These iterators are kept apart from the value deque, so a nested structure's attributes never
   * hide the outer structure's iterator.
   */
  private final Deque<Iterator<AttributeContext>> currentAttributes = new LinkedList<Iterator<AttributeContext>>();

  @Override
  public void startStructuredObject(StructureContext context, List<AttributeContext> attributeContexts) {
    super.startStructuredObject(context, attributeContexts);
    // The top entry is the structure object itself, possibly unwrapped from an attribute value. It
    // becomes the current object for id tracking until endStructuredObject clears it.
    setCurrentObjectsId(peek());
    currentAttributes.push(attributeContexts.iterator());
  }

  @Override
  public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts, List<AttributeContext> unhandledAttributes) {
    currentAttributes.pop();
    setCurrentObjectsId(null);
    super.endStructuredObject(context, attributeContexts, unhandledAttributes);
  }

  @Override
  public ReaderResult<AttributeContext> nextAttributeValue(StructureContext context) {
    Iterator<AttributeContext> it = currentAttributes.peek();
    return it.hasNext() ? ReaderResult.ok(it.next()) : ReaderResult.done();
  }

  @Override
  public void startAttribute(AttributeContext context) {
    super.startAttribute(context);
    Object object = peek();
    IAttributeInfo info = context.getInfo();
    // The entry pushed describes the attribute on its owning object. The wrapped value is resolved
    // later by peek, or returned as is by readSimpleValue.
    currentObject.push(Values.singleAccess(valueFactory.createValue(object, info)));
  }

  @Override
  public void endAttribute(AttributeContext context) {
    currentObject.pop();
    super.endAttribute(context);
  }

  @Override
  public void startCollectionObject(CollectionContext context) {
    super.startCollectionObject(context);
    Object object = peek();
    Iterable<?> iterable;
    // Arrays, including primitive arrays, are iterated reflectively. Any other object must
    // implement Iterable, or the cast throws ClassCastException.
    if (object.getClass().isArray()) {
      iterable = new ReflectiveArrayIterable(object);
    } else {
      iterable = (Iterable<?>) object;
    }
    currentObject.push(iterable.iterator());
  }

  private Object peek() {
    Object object = currentObject.peek();
    // Only the top entry is unwrapped; entries further down are left as pushed.
    return object instanceof IValue ? ((IValue<?>) object).get() : object;
  }

  /**
   * The array length is captured once at construction.
   */
  private static class ReflectiveArrayIterable<T> implements Iterable<T> {
    private Object array;
    private int length;

    public ReflectiveArrayIterable(Object array) {
      this.array = array;
      this.length = Array.getLength(array);
    }

    @Override
    public Iterator<T> iterator() {
      return new Iterator<T>() {
        private int idx = 0;

        @Override
        public boolean hasNext() {
          return idx < length;
        }

        @Override
        public T next() {
          try {
            // Array.get boxes primitive elements, so int[] {1, 2} yields Integer 1 and then
            // Integer 2.
            Object object = Array.get(array, idx);
            ++idx;
            return (T) object;
          } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end is reported as NoSuchElementException, as the Iterator contract
            // requires.
            throw new NoSuchElementException(e.getMessage());
          }
        }

        @Override
        public void remove() {
          throw new UnsupportedOperationException();
        }
      };
    }
  }

  @Override
  public boolean nextCollectionElement() {
    // Only tests for another element; startCollectionElement takes it.
    Iterator<?> it = (Iterator<?>) peek();
    return it.hasNext();
  }

  @Override
  public void startCollectionElement(CollectionElementContext context) {
    super.startCollectionElement(context);
    Iterator<?> it = (Iterator<?>) peek();
    // The element is pushed above its iterator, so endCollectionElement's pop exposes the iterator
    // again for the next hasNext check.
    currentObject.push(it.next());
  }

  @Override
  public void endCollectionElement(CollectionElementContext context) {
    currentObject.pop();
    super.endCollectionElement(context);
  }

  @Override
  public void endCollectionObject(CollectionContext context) {
    // Pops the iterator; the collection stays below it for the enclosing end call to pop.
    currentObject.pop();
    super.endCollectionObject(context);
  }

  @Override
  public void startMapObject(MapContext context) {
    super.startMapObject(context);
    // A non-Map value here fails with ClassCastException.
    Map<?, ?> map = (Map<?, ?>) peek();
    Iterator<?> iterator = map.entrySet().iterator();
    currentObject.push(iterator);
  }

  @Override
  public boolean nextMapEntry(MapContext context) {
    Iterator<Map.Entry> it = (Iterator<Map.Entry>) peek();
    return it.hasNext();
  }

  @Override
  public void startMapEntry(MapEntryContext context) {
    super.startMapEntry(context);
    Iterator<Map.Entry> iterator = (Iterator<Map.Entry>) peek();
    currentObject.push(iterator.next());
    // When the map is handled as an array, key and value are requested explicitly. A KEY marker
    // placed above the entry tells nextKeyOrValue which part comes first.
    if (context.getParentContext().asArray()) {
      currentObject.push(KeyOrValue.KEY);
    }
  }

  @Override
  public KeyOrValue nextKeyOrValue() {
    // The expected sequence is: the entry and KEY are pushed, KEY is popped here, the key is
    // pushed and popped, VALUE is pushed, VALUE is popped here, then the value is pushed and
    // popped. Any other top entry throws IllegalStateException.
    Object current = peek();
    if (current == KeyOrValue.KEY) {
      currentObject.pop();
      return KeyOrValue.KEY;
    } else if (current == KeyOrValue.VALUE) {
      currentObject.pop();
      return KeyOrValue.VALUE;
    } else {
      throw new IllegalStateException();
    }
  }

  @Override
  public void startMapEntryKey(MapEntryKeyOrValueContext context) {
    super.startMapEntryKey(context);
    Map.Entry entry = (Map.Entry) peek();
    currentObject.push(entry.getKey());
  }

  @Override
  public void endMapEntryKey(MapEntryKeyOrValueContext context) {
    currentObject.pop();
    // The map context is two levels up: key context, then entry context, then map context.
    MapContext mapContext = context.getParentContext().getParentContext();
    if (mapContext.asArray()) {
      // Pushing VALUE once the key is done makes the next nextKeyOrValue call report the value.
      currentObject.push(KeyOrValue.VALUE);
    }
    super.endMapEntryKey(context);
  }

  @Override
  public void startMapEntryValue(MapEntryKeyOrValueContext context) {
    super.startMapEntryValue(context);
    Map.Entry entry = (Map.Entry) peek();
    currentObject.push(entry.getValue());
  }

  @Override
  public void endMapEntryValue(MapEntryKeyOrValueContext context) {
    currentObject.pop();
    super.endMapEntryValue(context);
  }

  @Override
  public void endMapEntry(MapEntryContext context) {
    // Pops the Map.Entry, which exposes the entry iterator again.
    currentObject.pop();
    super.endMapEntry(context);
  }

  @Override
  public void endMapObject(MapContext context) {
    // Pops the entry iterator; the map itself stays for the enclosing end call.
    currentObject.pop();
    super.endMapObject(context);
  }

  @Override
  public IValue<Object> readSimpleValue(AbstractTypedContext context) {
    // The raw top entry is used instead of peek, so an attribute's IValue is returned unchanged
    // and keeps its isSet answer. Plain objects are wrapped instead.
    Object value = currentObject.peek();
    if (value instanceof IValue) {
      return (IValue<Object>) value;
    } else {
      return Values.wrap(value);
    }
  }

  @Override
  public IValue<Object> readStringKeyValue(MapEntryKeyOrValueContext context) {
    return readSimpleValue(context);
  }

  @Override
  public IValue<Object> readReferenceValue(AbstractTypedContext context) {
    return readSimpleValue(context);
  }

  @Override
  public boolean supportMapAsObject() {
    return true;
  }

  @Override
  public ITypeDefinition resolveType(AbstractTypedContext context) {
    // The declared type is replaced only when the runtime class differs and the declared type is
    // Object or structured. For example, a declared Object holding an Integer asks the XML root
    // for Integer's definition. A subclass of a declared simple type keeps the declared type.
    Object value = currentObject.peek();
    if (value instanceof IValue) {
      value = ((IValue) value).get();
    }
    Class<? extends Object> cls = (Class<? extends Object>) value.getClass();
    if (Object.class.equals(cls)) {
      return context.getTypeDefinition(); // use static type, we have no idea what is effectively behind it
    } else {
      ITypeDefinition typeDefinition = context.getTypeDefinition();
      Class<? extends Object> typeDefinitionCls = typeDefinition.getTypeClass();
      if (!Objects.equals(cls, typeDefinitionCls)) {
        // For other declared types, a differing runtime class keeps the static definition.
        if (Object.class.equals(typeDefinitionCls) || typeDefinition instanceof IStructuredTypeDefinition) {
          ITypeDefinition valueDefinition = getValueDefinition(context, cls);
          if (valueDefinition != null) {
            typeDefinition = valueDefinition;
          }
        }
      }
      return typeDefinition;
    }
  }

  private ITypeDefinition getValueDefinition(AbstractTypedContext context, Class<? extends Object> cls) {
    // Yields null when there is no root context, when the root does not adapt to XMLRootContext,
    // or when that root has no definition for the class.
    ITypeDefinition typeDefinition = Optional.ofNullable(context.getRootContext())
        .map(root -> root.adapt(XMLRootContext.class))
        .map(xmlRoot -> xmlRoot.getTypeDefinition(cls))
        .orElse(null);
    // The lookup also records the found definition as the context's effective type; nothing is
    // recorded when none is found.
    Optional.ofNullable(typeDefinition).ifPresent(context::setEffectiveTypeDefinition);
    return typeDefinition;
  }

}
