package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.vrinternal.code.VRList;
import de.ixsaza.runtime.vrinternal.util.PrimitiveTypeUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registry of the type producers, one per target class.
 */
public final class TypeProducerRegistry {

  /**
   * Keyed by each producer's own target class. Only register writes to the map, and register is
   * called only from the static block, so the map does not change after class initialisation.
   */
  private static final Map<Class<?>, ITypeProducer<?>> PRODUCERS = new HashMap<>();

  static {
    register(new BigDecimalTypeProducer());
    register(new BigIntegerTypeProducer());
    register(new BooleanObjTypeProducer());
    register(new ByteObjTypeProducer());
    register(new CalendarTypeProducer());
    register(new CharacterObjTypeProducer());
    register(new DateTypeProducer());
    register(new DoubleObjTypeProducer());
    register(new FloatObjTypeProducer());
    register(new IntegerObjTypeProducer());
    register(new LocalDateTimeTypeProducer());
    register(new LocalDateTypeProducer());
    register(new LocalTimeTypeProducer());
    register(new LongObjTypeProducer());
    register(new OffsetDateTimeTypeProducer());
    register(new OffsetTimeTypeProducer());
    register(new ShortObjTypeProducer());
    register(new SqlDateTypeProducer());
    // every value has a text
    register(new AbstractTypedTypeProducer<String>(String.class) {
      @Override
      public Object produce(Object feedstock) {
        return String.valueOf(feedstock);
      }
    });
  }

  private TypeProducerRegistry() {
  }

  private static void register(ITypeProducer<?> producer) {
    // A second producer for the same target class replaces the first.
    PRODUCERS.put(producer.getTargetClass(), producer);
  }

  /**
   * @param targetClass
   *            the class to produce; a primitive class stands for its wrapper
   * @return the producer or null, if there is none for the class
   */
  public static ITypeProducer getProducer(Class targetClass) {
    // For example, int.class is looked up as Integer.class.
    if (targetClass != null && targetClass.isPrimitive()) {
      targetClass = PrimitiveTypeUtil.getObjectClassTypeForPrimitive(targetClass);
    }
    return PRODUCERS.get(targetClass);
  }

  /**
   * Copies the collection into a new array of the component type; elements not of that type are
   * converted by its producer.
   */
  public static Object produceArray(Collection collection, Class componentType) {
    Object result = Array.newInstance(componentType, collection.size());
    // The instance check needs the wrapper class because the collection holds objects, e.g. an
    // Integer for an int array.
    Class objectType = componentType.isPrimitive() ? PrimitiveTypeUtil.getObjectClassTypeForPrimitive(componentType) : componentType;
    int i = 0;
    for (Iterator it = collection.iterator(); it.hasNext(); i++) {
      Object element = it.next();
      if (element != null && !objectType.isInstance(element)) {
        element = getProducer(objectType).produce(element);
      }
      // For a primitive array Array.set unwraps the element, so the produced value must be the
      // wrapper of the component type.
      Array.set(result, i, element);
    }
    return result;
  }

  /**
   * Copies the elements of an array into a new list.
   */
  public static Collection produceCollection(Object array) {
    int length = Array.getLength(array);
    // Array.get boxes primitive elements, so an int[] gives a list of Integer.
    List result = new VRList();
    for (int i = 0; i < length; i++) {
      result.add(Array.get(array, i));
    }
    return result;
  }
}
