/*
 * Base class for adapter factories tied to one context class and one adapter class. adapt checks
 * both classes and leaves creation to newAdapterForType.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

public abstract class AbstractTypeSafeContextAdapterFactory<C extends AbstractContext, T> implements
    IContextAdapterFactory {

  private final Class<C> contextType;

  private final Class<T> adapterType;

  public AbstractTypeSafeContextAdapterFactory(Class<C> contextType, Class<T> adapterType) {
    this.contextType = contextType;
    this.adapterType = adapterType;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <A> A adapt(AbstractContext context, Class<A> adapterType) {
    // The context must be an instance of contextType or one of its subclasses; otherwise the
    // result is null.
    if (contextType.isAssignableFrom(context.getClass())) {
      // A requested subtype of the adapter class is passed on as requested. A requested supertype
      // is served by building the factory's own adapter class; for example, asking for Object
      // yields a T.
      if (this.adapterType.isAssignableFrom(adapterType)) {
        return (A) newAdapterForType((C) context, (Class<T>) adapterType);
      } else if (adapterType.isAssignableFrom(this.adapterType)) {
        return (A) newAdapterForType((C) context, this.adapterType);
      }
    }
    return null;
  }

  // =====================================================================

  protected abstract T newAdapterForType(C context, Class<T> adapterType);
}
