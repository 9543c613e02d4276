/*
 * Converts numbers and text to Boolean with two shared producers. Numbers are true when their int
 * value is non-zero, and any other object is true only for "true" in any case, "1" or "1.0". Long
 * and Byte have no entry of their own and reach Number through the superclass lookup, while
 * Character falls back to Object, so '1' gives true.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class BooleanObjTypeProducer extends AbstractTypeProducer<Boolean> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<Boolean>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<Boolean>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<Boolean>>();
    result.put(Object.class, OBJECT_PRODUCER);
    result.put(String.class, OBJECT_PRODUCER);
    result.put(Number.class, NUMBER_PRODUCER);
    result.put(Integer.class, NUMBER_PRODUCER);
    result.put(Float.class, NUMBER_PRODUCER);
    result.put(Double.class, NUMBER_PRODUCER);
    result.put(Short.class, NUMBER_PRODUCER);
    result.put(BigInteger.class, NUMBER_PRODUCER);
    result.put(BigDecimal.class, NUMBER_PRODUCER);
    return result;
  }

  @Override
  public Class<Boolean> getTargetClass() {
    return Boolean.class;
  }

  /**
   * Static, so the map built from the superclass constructor already sees it; 0.5 has int value 0
   * and so gives false.
   */
  private static final AbstractTypedTypeProducer<Boolean> NUMBER_PRODUCER = new AbstractTypedTypeProducer<Boolean>(Boolean.class) {
    @Override
    public Object produce(Object feedstock) {
      return (((Number) feedstock).intValue() != 0) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  private static final AbstractTypedTypeProducer<Boolean> OBJECT_PRODUCER = new AbstractTypedTypeProducer<Boolean>(Boolean.class) {
    @Override
    public Object produce(Object feedstock) {
      return ("true".equalsIgnoreCase(feedstock.toString()) || "1".equals(feedstock.toString())
          || "1.0".equals(feedstock.toString())) ? Boolean.TRUE : Boolean.FALSE;
    }
  };
}
