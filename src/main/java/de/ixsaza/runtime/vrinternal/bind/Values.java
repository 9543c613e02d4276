/*
 * Factory for IValue implementations. wrap gives a value that always reports itself as set.
 * singleAccess decorates another IValue so that isSet and get are each asked of the target at most
 * once and then cached.
 */
package de.ixsaza.runtime.vrinternal.bind;

public class Values {

  public static <T> IValue<T> wrap(T value) {
    // A raw Value is cast to IValue<T>. Its isSet is true even when value is null.
    return (IValue<T>) new Value(value, true);
  }

  public static <T> IValue<T> singleAccess(IValue<T> value) {
    return new SingleAccessValue<T>(value);
  }

  // =====================
  // -- Implementations --
  // =====================

  private static class Value implements IValue<Object> {

    private final Object value;

    private final boolean set;

    public Value(Object value, boolean set) {
      this.value = value;
      this.set = set;
    }

    @Override
    public boolean isSet() {
      return set;
    }

    @Override
    public Object get() {
      return value;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Value [value=");
      builder.append(value);
      builder.append(", set=");
      builder.append(set);
      builder.append("]");
      return builder.toString();
    }

  }

  private static class SingleAccessValue<T> implements IValue<T> {

    private final IValue<T> target;

    /**
     * Boxed Boolean, so that null means the target has not been asked yet.
     */
    private Boolean set;

    private T value;

    /**
     * A separate flag is needed because null is a valid cached value and cannot mean "not loaded".
     */
    private boolean initialized;

    public SingleAccessValue(IValue<T> value) {
      this.target = value;
    }

    @Override
    public boolean isSet() {
      if (set == null)
        set = target.isSet();
      return set;
    }

    @Override
    public T get() {
      // The first call fetches from the target and later calls return the cached result. For
      // example, a null from the target is returned again without a second target.get().
      if (!initialized) {
        value = target.get();
        initialized = true;
      }
      return value;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SingleAccessValue [target=");
      builder.append(target);
      builder.append(", set=");
      builder.append(set);
      builder.append(", value=");
      builder.append(value);
      builder.append(", initialized=");
      builder.append(initialized);
      builder.append("]");
      return builder.toString();
    }
  }
}
