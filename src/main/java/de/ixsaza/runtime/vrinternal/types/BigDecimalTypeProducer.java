/*
 * Converts numbers, characters, strings and any other object to BigDecimal, with one lambda per
 * source class in the map that AbstractTypeProducer searches by exact class, then interfaces, then
 * superclass. Object is the last resort: an AtomicLong, for example, finds no entry of its own or
 * for Number and is parsed from its toString text.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class BigDecimalTypeProducer extends AbstractTypeProducer<BigDecimal> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<BigDecimal>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<BigDecimal>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<BigDecimal>>();
    result.put(Character.class, createTypeProducer(feedstock -> BigDecimal.valueOf(((Character) feedstock).charValue())));
    result.put(Byte.class, createTypeProducer(feedstock -> BigDecimal.valueOf(((Byte) feedstock).byteValue())));
    result.put(Short.class, createTypeProducer(feedstock -> BigDecimal.valueOf(((Short) feedstock).shortValue())));
    // Integer, Float, Double and BigInteger go through their decimal text, so 0.1f becomes exactly
    // 0.1 rather than the binary expansion of the float.
    result.put(Integer.class, createTypeProducer(feedstock -> new BigDecimal(feedstock.toString())));
    result.put(Long.class, createTypeProducer(feedstock -> BigDecimal.valueOf(((Long) feedstock).longValue())));
    result.put(Float.class, createTypeProducer(feedstock -> new BigDecimal(feedstock.toString())));
    result.put(Double.class, createTypeProducer(feedstock -> new BigDecimal(feedstock.toString())));
    result.put(String.class, createTypeProducer(feedstock -> new BigDecimal((String) feedstock)));
    result.put(BigInteger.class, createTypeProducer(feedstock -> new BigDecimal(feedstock.toString())));
    result.put(BigDecimal.class, createTypeProducer(BigDecimal.class::cast));
    result.put(Object.class, createTypeProducer(feedstock -> new BigDecimal(feedstock.toString())));
    return result;
  }

  @Override
  public Class<BigDecimal> getTargetClass() {
    return BigDecimal.class;
  }
}
