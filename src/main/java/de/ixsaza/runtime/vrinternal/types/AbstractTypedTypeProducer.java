package de.ixsaza.runtime.vrinternal.types;

/**
 * A type producer for one target class; sub-classes implement {@link #produce(Object)}.
 *
 * @param <T> the type that is produced
 */
public abstract class AbstractTypedTypeProducer<T> implements ITypeProducer<T> {

  private final Class<T> targetClass;

  protected AbstractTypedTypeProducer(Class<T> targetClass) {
    this.targetClass = targetClass;
  }

  @Override
  public Class<T> getTargetClass() {
    return targetClass;
  }

  @Override
  public boolean canProduce(Class<?> productClass) {
    // True when a value of the target class fits the requested class. For example, target Integer
    // gives true for Number and Integer but false for Long. A null class gives false.
    return productClass != null && productClass.isAssignableFrom(targetClass);
  }
}
