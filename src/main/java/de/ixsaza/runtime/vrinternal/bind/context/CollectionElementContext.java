package de.ixsaza.runtime.vrinternal.bind.context;

/**
 * A context representing an element of a collection object-graph.
 */
public final class CollectionElementContext extends AbstractTypedContext {

  /**
   * The related element index.
   */
  private final int elementIndex;

  // =====================================================================

  /**
   * Creates a new collection element context.
   *
   * @param parentContext
   *          the collection context containing that element.
   * @param adapterFactory
   *          the adapter factory of that element, may be <code>null</code>.
   */
  CollectionElementContext(CollectionContext parentContext, IContextAdapterFactory adapterFactory, int elementIndex) {
    // Each element starts with the collection's declared component type; a runtime type can be set
    // via setEffectiveTypeDefinition.
    super(parentContext, adapterFactory, parentContext.getComponentTypeDefinition());
    this.elementIndex = elementIndex;
  }

  // =====================================================================

  @Override
  public CollectionContext getParentContext() {
    return (CollectionContext) super.getParentContext();
  }

  // =====================================================================

  /**
   * Obtains the element index of the represented collection element.
   *
   * @return the element index.
   */
  public int getElementIndex() {
    return elementIndex;
  }

  @Override
  public String getLocalAddress() {
    // The index is the address segment, so element 2 gives "2".
    return String.valueOf(elementIndex);
  }

  @Override
  public String getGlobalAddress() {
    return Contexts.getGlobalAddress(this);
  }
}
