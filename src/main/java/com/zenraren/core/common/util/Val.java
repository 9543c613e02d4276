/*
 * Package-private Value implementation that holds one possibly null object and compares by that
 * object.
 */
package com.zenraren.core.common.util;

final class Val<T> implements Value<T> {

  private final Object o;

  Val(T o){
    this.o = o;
  }

  static <T> Val<T> empty(){
    return new Val<T>(null);
  }

  @SuppressWarnings("unchecked")
  public final T get() {
    return (T)o;
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 17;
    // Starts from 17 and multiplies by 31, so an empty Val hashes to 527.
    result = prime * result + ((o == null) ? 0 : o.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    Val<?> other = (Val<?>) obj;
    // Two empty Vals are equal; otherwise the held objects are compared with equals. A Val is
    // never equal to an instance of another class.
    if (get() == null)
      if (other.get() != null)
        return false;
      else;
    else if (!o.equals(other.get()))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return  "Value[ "+ get() +"]";
  }

}
