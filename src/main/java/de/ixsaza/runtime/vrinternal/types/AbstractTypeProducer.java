package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

/**
 * Super class for native data type producers. Sub-classes transfer values into the assigned
 * target class type.
 *
 * @param <T> the type that should be produced ({@link ITypeProducer#getTargetClass()})
 */
public abstract class AbstractTypeProducer<T> implements ITypeProducer<T> {

  protected Map<Class<?>, AbstractTypedTypeProducer<T>> typeProducers;

  protected AbstractTypeProducer() {
    // Called from the constructor, so subclass fields are not yet initialized when
    // createTypeTransformer runs; a null result is replaced by an empty map.
    typeProducers = createTypeTransformer();
    if (typeProducers == null) {
      typeProducers = new HashMap<>();
    }
  }

  protected abstract Map<Class<?>, AbstractTypedTypeProducer<T>> createTypeTransformer();

  @Override
  public Object produce(Object feedstock) {
    // A null feedstock throws NullPointerException here.
    Class<?> fromClassType = feedstock.getClass();
    ITypeProducer<?> typeProducer = findTypeProducer(fromClassType);
    if (typeProducer == null) {
      throw new VRRuntimeException(RuntimeMessages.getString("CannotTransferType",
          new Object[] {feedstock.getClass(), getTargetClass()}));
    }
    return typeProducer.produce(feedstock);
  }

  @Override
  public boolean canProduce(Class<?> productClass) {
    if (productClass == null) {
      return false;
    }
    for (Iterator<Class<?>> iter = typeProducers.keySet().iterator(); iter.hasNext();) {
      Class<?> targetType = iter.next();
      // True if the requested class is a supertype of any registered source class, for example
      // Number for an Integer key.
      if (productClass.isAssignableFrom(targetType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lookup order is exact class, then its directly declared interfaces recursively, then the
   * superclass chain; the Object entry, if present, catches every class.
   */
  private ITypeProducer<?> findTypeProducer(Class<?> fromClassType) {
    if (fromClassType == null) {
      return null;
    }
    ITypeProducer<?> result = typeProducers.get(fromClassType);
    if (result == null) {
      Class<?>[] interfaces = fromClassType.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
        result = findTypeProducer(interfaces[i]);
        if (result != null) {
          break;
        }
      }
      if (result == null) {
        result = findTypeProducer(fromClassType.getSuperclass());
      }
      return result;
    }
    return result;
  }

  /**
   * Creates a type producer for the target class that delegates to the given function.
   *
   * @param producer producer function
   * @return type producer applying the given function
   */
  protected AbstractTypedTypeProducer<T> createTypeProducer(Function<Object, T> producer) {
    return new AbstractTypedTypeProducer<T>(getTargetClass()) {
      @Override
      public Object produce(Object feedstock) {
        return producer.apply(feedstock);
      }
    };
  }

}
