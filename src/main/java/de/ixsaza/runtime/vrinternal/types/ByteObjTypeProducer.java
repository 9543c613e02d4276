/*
 * Converts numbers, characters and text to Byte through a per-class lambda map that
 * AbstractTypeProducer searches by exact class, interfaces, then superclass.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class ByteObjTypeProducer extends AbstractTypeProducer<Byte> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<Byte>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<Byte>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<Byte>>();
    // A char keeps only its low byte: 'A' gives 65.
    result.put(Character.class, createTypeProducer(feedstock -> Byte.valueOf((byte) ((Character) feedstock).charValue())));
    result.put(Byte.class, createTypeProducer(Byte.class::cast));
    // Numeric sources narrow by keeping the low eight bits, so Integer 300 becomes 44 and 3.7
    // becomes 3, with no range error.
    result.put(Short.class, createTypeProducer(feedstock -> Byte.valueOf(((Short) feedstock).byteValue())));
    result.put(Integer.class, createTypeProducer(feedstock -> Byte.valueOf(((Integer) feedstock).byteValue())));
    result.put(Long.class, createTypeProducer(feedstock -> Byte.valueOf(((Long) feedstock).byteValue())));
    result.put(Float.class, createTypeProducer(feedstock -> Byte.valueOf(((Float) feedstock).byteValue())));
    result.put(Double.class, createTypeProducer(feedstock -> Byte.valueOf(((Double) feedstock).byteValue())));
    // Text is parsed rather than narrowed, so "300" throws NumberFormatException while Integer 300
    // wraps; any other object is parsed from its toString.
    result.put(String.class, createTypeProducer(feedstock -> Byte.valueOf((String) feedstock)));
    result.put(BigInteger.class, createTypeProducer(feedstock -> Byte.valueOf(((BigInteger) feedstock).byteValue())));
    result.put(BigDecimal.class, createTypeProducer(feedstock -> Byte.valueOf(((BigDecimal) feedstock).byteValue())));
    result.put(Object.class, createTypeProducer(feedstock -> Byte.valueOf(feedstock.toString())));
    return result;
  }

  @Override
  public Class<Byte> getTargetClass() {
    return Byte.class;
  }
}
