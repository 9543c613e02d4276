/*
 * Converts numbers and text to Character through a per-class lambda map searched by exact class,
 * interfaces, then superclass in AbstractTypeProducer.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class CharacterObjTypeProducer extends AbstractTypeProducer<Character> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<Character>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<Character>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<Character>>();
    result.put(Character.class, createTypeProducer(Character.class::cast));
    // A byte is sign-extended before the char cast, so byte -1 becomes U+FFFF rather than 255.
    result.put(Byte.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Byte) feedstock).byteValue())));
    result.put(Short.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Short) feedstock).intValue())));
    result.put(Integer.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Integer) feedstock).intValue())));
    // Long, Float, Double and the big numbers first take an int value, and the char cast keeps its
    // low 16 bits: 65 and 65601 both give 'A'.
    result.put(Long.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Long) feedstock).intValue())));
    result.put(Float.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Float) feedstock).intValue())));
    result.put(Double.class, createTypeProducer(feedstock -> Character.valueOf((char) ((Double) feedstock).intValue())));
    // Text yields its first character, so "abc" gives 'a', and an empty string makes charAt throw
    // StringIndexOutOfBoundsException. Other objects use the first character of toString.
    result.put(String.class, createTypeProducer(feedstock -> Character.valueOf(((String) feedstock).charAt(0))));
    result.put(BigDecimal.class, createTypeProducer(feedstock -> Character.valueOf((char) ((BigDecimal) feedstock).intValue())));
    result.put(BigInteger.class, createTypeProducer(feedstock -> Character.valueOf((char) ((BigInteger) feedstock).intValue())));
    result.put(Object.class, createTypeProducer(feedstock -> Character.valueOf(feedstock.toString().charAt(0))));
    return result;
  }

  @Override
  public Class<Character> getTargetClass() {
    return Character.class;
  }
}
