package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.ITypeDefinition;

/**
 * A context representing the elements of an collection object-graph.
 */
public final class CollectionContext extends AbstractObjectContext {

  /**
   * Declared element type, passed on to every element context.
   */
  private final ITypeDefinition componentTypeDefinition;

  // =====================================================================

  /**
   * Creates a new collection context.
   *
   * @param parentContext
   *          the parent context of that collection.
   * @param adapterFactory
   *          the adapter factory of that collection, may be <code>null</code>.
   */
  CollectionContext(AbstractTypedContext parentContext, IContextAdapterFactory adapterFactory,
      ITypeDefinition componentTypeDefinition) {
    super(parentContext, adapterFactory);
    this.componentTypeDefinition = componentTypeDefinition;
  }

  // =====================================================================

  @Override
  public <A> A adapt(Class<A> adapterType) {
    return super.adapt(adapterType);
  }

  // =====================================================================

  /**
   * Obtains the static or declared type of the collection elements.
   *
   * @return the type of the collection elements.
   */
  public ITypeDefinition getComponentTypeDefinition() {
    return componentTypeDefinition;
  }
}
