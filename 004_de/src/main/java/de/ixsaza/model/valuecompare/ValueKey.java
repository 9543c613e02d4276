package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Value;

/**
 * Wrapper of a {@link Value}s of the model that applies some nice features: value based hashCode and equals.
 * 
 * @param <T> The wrapped value.
 */
public abstract class ValueKey<T extends Value> {

  private final T value;

  /**
   * Create a value key.
   * 
   * @param value Wrapped value. {@code null} is supported.
   * 
   * @return A new key that wraps the value of the correct sub class
   */
  @SuppressWarnings("unchecked")
  public static <T extends Value> ValueKey<T> create(T value) {
    if (value == null) {
      return (ValueKey<T>) new NullValueKey();
    }
    if (value instanceof ExpressionValue) {
      return (ValueKey<T>) new ExpressionValueKey((ExpressionValue) value);
    }
    if (value instanceof StructuredValue) {
      return (ValueKey<T>) new StructuredValueKey((StructuredValue) value);
    }
    if (value instanceof ListValue) {
      return (ValueKey<T>) new ListValueKey((ListValue) value);
    }
    if (value instanceof MapValue) {
      return (ValueKey<T>) new MapValueKey((MapValue) value);
    }
    throw new IllegalArgumentException("Unknown value type: " + value.getClass());
  }

  /**
   * Create a key for the given value. All implementations must be protected.
   */
  protected ValueKey(T value) {
    this.value = value;
  }

  public T getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Exact class match keeps keys of different value kinds unequal even if their contents match.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    // Unchecked cast; getClass() is equal here, so both keys hold the same value kind.
    return equals(getValue(), ((ValueKey<T>) other).getValue());
  }

  /**
   * Compares both values, by content. Note, the parameters may are <code>null</code>.
   * 
   * Subclass implementations may expect to get not null values.
   * 
   * @param v1 left side value
   * @param v2 right side value
   * 
   * @return {@code true} if both values contains the same values.
   */
  protected abstract boolean equals(T v1, T v2);

  @Override
  public final int hashCode() {
    int prime = 31;

    // Mixing in the key class keeps hashes consistent with the class test in equals.
    int result = getClass().hashCode();
    T type = getValue();
    result = prime * result + hashCode(type);
    return result;
  }

  /**
   * Creates a hash code of the sub {@link Value}, or 0 if null.
   * 
   * Implementation hint: If the sub type has no matching equals method the hash code should be stable, to support
   * serialization and persistence.
   * 
   * @param v The sub classed {@link Value}.
   * 
   * @return A hash code of the sub {@link Value}, or 0 if null.
   */
  protected abstract int hashCode(T v);

}
