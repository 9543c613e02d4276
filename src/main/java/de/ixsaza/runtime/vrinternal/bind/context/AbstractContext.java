package de.ixsaza.runtime.vrinternal.bind.context;

import java.util.ArrayList;
import java.util.List;

/**
 * This abstract class is the base class of all context classes representing a (structured) value and/or type.
 */
public abstract class AbstractContext {

  /**
   * The parent context.
   *
   * <p>
   * For all root context this item is <code>null</code>.
   *
   */
  private final AbstractContext parentContext;

  /**
   * An adapter factory for that context.
   *
   * <p>
   * Can be used for delegating all adaption calls.
   * This item can be <code>null</code>.
   *
   */
  private final IContextAdapterFactory adapterFactory;

  /**
   * A list holding all already created adapters.
   *
   */
  private final List<Object> adapters = new ArrayList<Object>(4);

// =====================================================================

  public AbstractContext(AbstractContext parentContext, IContextAdapterFactory adapterFactory) {
    // A null parent makes this a root context.
    this.parentContext = parentContext;
    this.adapterFactory = adapterFactory;
  }

// =====================================================================

  /**
   * Obtains the root context.
   *
   * <p>
   * This implementation is runtime <code>O(n)</code> for <code>n</code> preceding parent contexts.
   * </p>
   *
   * @see #isRootContext()
   * @return the root context or {@code null} if not existing.
   */
  public RootContext getRootContext() {
    // A context with no parent is taken to be a RootContext; that cast fails if another subtype is
    // built without a parent.
    if (isRootContext())
      return (RootContext) this;
    // Since a null parent already returned above, this check always holds here.
    if (parentContext != null)
      return parentContext.getRootContext();
    return null;
  }

  protected IContextAdapterFactory getAdapterFactory() {
    return adapterFactory;
  }

// =====================================================================

  /**
   * Determines whether this context is the root context of its object graph or not.
   *
   * @return <code>true</code> if this is the root context.
   */
  public boolean isRootContext() {
    return parentContext == null;
  }

  /**
   * Obtains the parent of this context if any.
   *
   * @return the parent or <code>null</code> if none exists.
   */
  public AbstractContext getParentContext() {
    return parentContext;
  }


  /**
   * The live list is returned; changes by callers affect later adapt() lookups.
   */
  public List<Object> getAdapters() {
    return adapters;
  }

  // =====================================================================

  /**
   * Adapts this context to the specified target type.
   *
   * <p>
   * Any previously adapted object is returned when calling this method for a compatible adapter type again.
   * Newly created adapters are kept in addition to all adapters created before.
   * </p>
   *
   * @return the adapted object or <code>null</code> if adaption is not supported.
   */
  public <A> A adapt(Class<A> adapterType) {
    /*
     * first let's handle this specific class
     */
    if (getClass() == adapterType)
      return (A) this;

    /*
     * if we already have an instance of the specified class then simply return that instance.
     */
    for (Object adapter : adapters) {
      // The first cached adapter whose class fits is returned, so the order of creation decides
      // ties.
      if (adapterType.isAssignableFrom(adapter.getClass()))
        return (A) adapter;
    }

    /*
     * Here we didn't match any already adapter.
     * So let's call the adapter factory if available.
     */
    if (adapterFactory != null) {
      // Only non-null adapters are cached, so a failed lookup asks the factory again next time.
      final A adapter = adapterFactory.adapt(this, adapterType);

      if (adapter != null) {
        /*
         * add the new adapter.
         */
        this.adapters.add(adapter);
      }

      return adapter;
    }

    /*
     * If here then we also have no adapter factory.
     * means we could not handle the adapter request.
     */
    return null;
  }
}
