/*
 * Builds Java objects from the binding framework's callbacks and stores each finished parameter in
 * the given map under its name. A stack holds the values under construction. Structures are
 * created with a no-arg constructor, collections start as a LinkedHashSet or an ArrayList, and
 * maps start as a LinkedHashMap with an Entry holder per entry. Each write pushes a leaf value,
 * and the matching end pops it and attaches it to the container beneath. With unhandledAsNull,
 * parameters and attributes the source did not supply are set to null explicitly.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IReferenceWriter;
import de.ixsaza.runtime.vrinternal.bind.IValue;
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
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class JavaBeanWriter extends AbstractObjectIdSupportingGraphHandler<RuntimeException>
    implements IObjectGraphWriter<RuntimeException>, IObjectIdSupport {
  private final ReflectiveUtil reflectiveUtil;
  private final Map<String, Object> parameterMap;
  private final boolean unhandledAsNull;

  /**
   * Stack accepts null, which happens when a written simple value is null.
   */
  private final Stack<Object> currentObject = new Stack<Object>();

  public JavaBeanWriter(Map<String, Object> parameterMap, ReflectiveUtil reflectiveUtil, boolean unhandledAsNull) {
    super(ObjectIdCompareMode.SAME);
    this.parameterMap = parameterMap;
    this.reflectiveUtil = reflectiveUtil;
    this.unhandledAsNull = unhandledAsNull;
  }

  @Override
  public List<ParameterContext> getPreferedParameterOrder(RootContext root) {
    return root.getParameterContexts();
  }

  @Override
  public void endParameter(ParameterContext context) {
    // The top entry is the parameter's finished value; putting it replaces any value already
    // stored under that name.
    parameterMap.put(context.getInfo().getName(), currentObject.pop());
    super.endParameter(context);
  }

  @Override
  public void endParameters(RootContext context, List<ParameterContext> parameterContexts,
      List<ParameterContext> unhandledParameters) throws RuntimeException {
    if (unhandledAsNull) {
      for (ParameterContext parameterContext : unhandledParameters) {
        // The option overwrites existing map entries for parameters the source did not supply.
        parameterMap.put(parameterContext.getInfo().getName(), null);
      }
    }
    super.endParameters(context, parameterContexts, unhandledParameters);
  }

  @Override
  public void startStructuredObject(StructureContext context, List<AttributeContext> attributeContexts) {
    super.startStructuredObject(context, attributeContexts);
    // The class comes from the parent's effective type, so a subtype chosen during resolution is
    // the one instantiated. It needs an accessible no-arg constructor.
    Object object = newInstance(context.getParentContext().getEffectiveTypeDefinition().getTypeClass());
    currentObject.push(object);
    setCurrentObjectsId(object);
  }

  @Override
  public List<AttributeContext> getPreferedAttributeOrder(StructureContext structure) {
    return structure.getAttributeContexts();
  }

  @Override
  public void endStructuredObject(StructureContext context, List<AttributeContext> attributeContexts, List<AttributeContext> unhandledAttributes) {
    if (unhandledAsNull) {
      for (AttributeContext attributeContext : unhandledAttributes) {
        // The structure is still on top here, so the null goes through its setter for the accessor
        // name.
        reflectiveUtil.setProperty(currentObject.peek(), attributeContext.getInfo().getAccessorName(), null);
      }
    }
    // The structure is not popped; it stays as the value for the enclosing endAttribute,
    // endParameter or endCollectionElement.
    setCurrentObjectsId(null);
    super.endStructuredObject(context, attributeContexts, unhandledAttributes);
  }

  @Override
  public void endAttribute(AttributeContext context) {
    super.endAttribute(context);
    Object value = currentObject.pop();
    // Popping the attribute value exposes the owning bean, which receives it through the setter.
    reflectiveUtil.setProperty(currentObject.peek(), context.getInfo().getAccessorName(), value);
  }

  @Override
  public void startCollectionObject(CollectionContext context) {
    super.startCollectionObject(context);
    Class clazz = context.getParentContext().getTypeDefinition().getTypeClass();
    // Declared Set types get an insertion-ordered LinkedHashSet. Every other type, including
    // arrays, is collected into an ArrayList first.
    if (Set.class.isAssignableFrom(clazz)) {
      currentObject.push(new LinkedHashSet());
    } else {
      currentObject.push(new ArrayList());
    }
  }

  @Override
  public void endCollectionElement(CollectionElementContext context) {
    Object value = currentObject.pop();
    ((Collection<Object>) currentObject.peek()).add(value);
    super.endCollectionElement(context);
  }

  @Override
  public void endCollectionObject(CollectionContext context) {
    Class clazz = context.getParentContext().getTypeDefinition().getTypeClass();
    // Arrays are built once all elements are known. For example, component type int and list [1,
    // 2] give int[] {1, 2}, with Array.set unboxing each element.
    if (clazz.isArray()) {
      Class componentClazz = context.getComponentTypeDefinition().getTypeClass();
      List<?> list = (List<?>) currentObject.pop();
      Object array = Array.newInstance(componentClazz, list.size());
      int i = 0;
      for (Object value : list) {
        Array.set(array, i, value);
        ++i;
      }
      currentObject.push(array);
    }
    super.endCollectionObject(context);
  }

  @Override
  public void startMapObject(MapContext context) {
    super.startMapObject(context);
    // Entries keep insertion order; the declared map type is not consulted.
    currentObject.push(new LinkedHashMap<Object, Object>());
  }

  /**
   * Holds a key and value between their separate end callbacks until endMapEntry puts them into
   * the map.
   */
  private static final class Entry {
    private Object key;
    private Object value;
  }

  @Override
  public void startMapEntry(MapEntryContext context) {
    super.startMapEntry(context);
    currentObject.push(new Entry());
  }

  @Override
  public void endMapEntryKey(MapEntryKeyOrValueContext context) {
    Object value = currentObject.pop();
    ((Entry) currentObject.peek()).key = value;
    super.endMapEntryKey(context);
  }

  @Override
  public void endMapEntryValue(MapEntryKeyOrValueContext context) {
    Object value = currentObject.pop();
    ((Entry) currentObject.peek()).value = value;
    super.endMapEntryValue(context);
  }

  @Override
  public void endMapEntry(MapEntryContext context) {
    Entry entry = (Entry) currentObject.pop();
    ((Map) currentObject.peek()).put(entry.key, entry.value);
    super.endMapEntry(context);
  }

  @Override
  public void endMapObject(MapContext context) {
    // The map stays on the stack as the value for the enclosing end call.
    super.endMapObject(context);
  }

  @Override
  public void writeSimpleValue(AbstractTypedContext context, IValue<Object> value) {
    currentObject.push(value.get());
  }

  @Override
  public void writeStringKeyValue(MapEntryKeyOrValueContext context, IValue<Object> value) throws RuntimeException {
    currentObject.push(value.get());
  }

  @Override
  public void writeReferenceValue(AbstractTypedContext context, Object value) {
    currentObject.push(value);
  }

  @Override
  public IReferenceWriter<RuntimeException> newReferencePostWriter() {
    // The current bean is captured, and a null placeholder is pushed so the matching endAttribute
    // has something to pop. The returned writer later sets the real value on that bean; it only
    // supports attribute contexts.
    Object bean = currentObject.peek();
    currentObject.push(null);
    return (context, value) -> {
      if (context instanceof AttributeContext) {
        reflectiveUtil.setProperty(bean, ((AttributeContext) context).getInfo().getAccessorName(), value);
      } else {
        throw new UnsupportedOperationException();
      }
    };
  }

  private static Object newInstance(Class clazz) {
    try {
      // Instantiation and access failures are rethrown as IllegalStateException.
      return clazz.newInstance();
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean supportMapAsObject() {
    return true;
  }
}
