/*
 * Set of non-null elements held in an array that is replaced on every add or remove and never
 * changed in place. The mutators are synchronized and publish the new array through a volatile
 * field, so getElements, size and isEmpty read without locking and see either the old or the new
 * array. Membership uses == or equals, depending on the mode chosen at construction.
 */
package com.zenraren.core.model.rule.common.util;

/** thread-safe set implemented on an array. note: array sets need to be updated atomically... */
public class TypedArraySet<T> {

  /**
   * Shared zero-length array, reused whenever the set becomes empty.
   */
  private final T[] fEmptyArray;
  public static final int EQUALITY = 0, IDENTITY = 1;

  private final boolean identity;

  private volatile T[] elements;

  /**
   * Needed to create T[] at runtime, because a generic array cannot be created directly.
   */
  private final Class<T> fJavaType;

  public TypedArraySet( Class<T> clazz ) {
    this( EQUALITY, clazz );
  }

  public TypedArraySet( int mode, Class<T> clazz ) {
    fJavaType = clazz;
    fEmptyArray = ArrayUtil.createArray( 0, clazz );
    elements = fEmptyArray;
    // Any mode other than EQUALITY or IDENTITY is rejected.
    if( (mode != EQUALITY) && (mode != IDENTITY) ) {
      throw new IllegalArgumentException();
    }
    identity = mode == IDENTITY;
  }

  /**
   * @throws IllegalArgumentException
   *           if element is <code>null</code>
   */
  synchronized public boolean add( T element ) {
    if( element == null ) {
      throw new IllegalArgumentException();
    }
    int oldSize = elements.length;
    // Linear scan; a duplicate returns false and leaves the array unchanged.
    for( int i = 0; i < oldSize; i++ ) {
      T element2 = elements[i];
      if( identity ? element == element2 : element.equals( element2 ) ) {
        return false;
      }
    }
    T[] newElements = ArrayUtil.createArray( oldSize + 1, fJavaType );
    System.arraycopy( elements, 0, newElements, 0, oldSize );
    newElements[oldSize] = element;
    // The filled array is assigned last, so readers never see a partly copied array.
    elements = newElements;
    return true;
  }

  /**
   * Returns the current array; later adds and removes replace the field and leave this array as it
   * was.
   */
  public T[] getElements() {
    return elements;
  }

  public boolean isEmpty() {
    return elements.length == 0;
  }

  /**
   * @throws IllegalArgumentException
   *           if element is <code>null</code>
   */
  synchronized public boolean remove( T element ) {
    if( element == null ) {
      throw new IllegalArgumentException();
    }
    int oldSize = elements.length;
    for( int i = 0; i < oldSize; i++ ) {
      T element2 = elements[i];
      if( identity ? element == element2 : element.equals( element2 ) ) {
        if( oldSize == 1 ) {
          // Removing the last element falls back to the shared empty array.
          elements = fEmptyArray;
        } else {
          T[] newElements = ArrayUtil.createArray( oldSize - 1, fJavaType );
          System.arraycopy( elements, 0, newElements, 0, i );
          // Copies the elements after i one place left, e.g. size 4, i 1: index 0 is copied first,
          // then indices 2 to 3 go to 1 to 2 (length 4 - 1 - 1 = 2).
          System.arraycopy( elements, i + 1, newElements, i, (oldSize - i) - 1 );
          elements = newElements;
        }
        return true;
      }
    }
    return false;
  }

  public int size() {
    return elements.length;
  }

  synchronized public void clear() {
    elements = fEmptyArray;
  }

}
