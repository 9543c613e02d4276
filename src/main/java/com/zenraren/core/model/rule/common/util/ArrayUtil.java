package com.zenraren.core.model.rule.common.util;

import java.lang.reflect.Array;
import java.util.Collection;

public final class ArrayUtil {

  private ArrayUtil() {
  }

  /** creates a typed array of size length with given class runtime type */
  public static <T> T[] createArray( int size, Class<T> clazz ) {
    // Unchecked cast. A primitive class gives a primitive array, which does not fit T[].
    return (T[]) Array.newInstance( clazz, size );
  }

  /** typed toArray as without 'T[] a' the type information is lost */
  public static <T> T[] toArray( Collection<?> collection, T[] a ) {
    // If a is large enough it is filled and returned; otherwise a new array of a's runtime type is
    // made.
    return collection.toArray( a );
  }

}
