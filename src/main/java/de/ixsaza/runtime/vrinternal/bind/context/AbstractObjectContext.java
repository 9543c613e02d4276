package de.ixsaza.runtime.vrinternal.bind.context;

/**
 * An abstract context representing a typed collection or structure of a specific type.
 */
public abstract class AbstractObjectContext extends AbstractContext {

  /**
   * Creates a new object context.
   *
   * @param parentContext
   *          the parent context of this structured collection.
   */
  protected AbstractObjectContext(AbstractTypedContext parentContext, IContextAdapterFactory adapterFactory) {
    // The parent is always typed: the object is the content of a typed node.
    super(parentContext, adapterFactory);
  }


  @Override
  public <A> A adapt(Class<A> adapterType) {
    if (AbstractObjectContext.class == adapterType) {
      return (A) this;
    }
    if (AbstractTypedContext.class == adapterType) {
      // Adapting to the typed type yields the parent node, not this context.
      return (A) getParentContext(); // parent is an instance of AbstractTypedContext
    }
    return super.adapt(adapterType);
  }


  @Override
  public AbstractTypedContext getParentContext() {
    return (AbstractTypedContext) super.getParentContext();
  }

}
