/*
 * Maps each source class to a lambda that yields a BigInteger, used by AbstractTypeProducer's
 * lookup by class, interfaces and superclass; fractional inputs are truncated, not rounded.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Produces BigInteger values from numbers, characters and strings.
 */
public class BigIntegerTypeProducer extends AbstractTypeProducer<BigInteger> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<BigInteger>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<BigInteger>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<BigInteger>>();
    result.put(Character.class, createTypeProducer(feedstock -> BigInteger.valueOf(((Character) feedstock).charValue())));
    result.put(Byte.class, createTypeProducer(feedstock -> BigInteger.valueOf(((Byte) feedstock).byteValue())));
    result.put(Short.class, createTypeProducer(feedstock -> BigInteger.valueOf(((Short) feedstock).intValue())));
    result.put(Integer.class, createTypeProducer(feedstock -> BigInteger.valueOf(((Integer) feedstock).intValue())));
    result.put(Long.class, createTypeProducer(feedstock -> BigInteger.valueOf(((Long) feedstock).longValue())));
    // Float and Double pass through longValue, which truncates toward zero: 2.9 gives 2 and -2.9
    // gives -2.
    result.put(Float.class, createTypeProducer(
        feedstock -> BigInteger.valueOf(((Float) feedstock).longValue())));
    result.put(Double.class, createTypeProducer(
        feedstock -> BigInteger.valueOf(((Double) feedstock).longValue())));
    // Text is cut at the first dot before parsing: "12.75" gives 12, and "-0.5" gives "-0", which
    // parses as 0.
    result.put(String.class, createTypeProducer(
        feedstock -> new BigInteger(withoutFrac((String) feedstock))));
    result.put(BigDecimal.class, createTypeProducer(
        feedstock -> ((BigDecimal) feedstock).toBigInteger()));
    result.put(BigInteger.class, createTypeProducer(
        feedstock -> new BigInteger(feedstock.toString())));
    result.put(Object.class, createTypeProducer(
        feedstock -> new BigInteger(withoutFrac(feedstock.toString()))));
    return result;
  }

  /**
   * Returns the text up to the first dot, or the input unchanged when it has no dot or is null;
   * ".5" yields "", which the BigInteger constructor rejects with NumberFormatException.
   */
  private static String withoutFrac(String frac) {
    String result = frac;
    if ((frac != null) && (frac.indexOf('.') >= 0)) {
      result = frac.substring(0, frac.indexOf('.'));
    }
    return result;
  }

  @Override
  public Class<BigInteger> getTargetClass() {
    return BigInteger.class;
  }
}
