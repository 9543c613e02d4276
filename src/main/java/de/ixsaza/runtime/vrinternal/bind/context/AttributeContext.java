/*
 * Context node for one attribute inside a structure, built from the attribute's info. That info
 * supplies the declared type, the name, the local address and the metadata. The global address is
 * computed by Contexts.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IAttributeInfo;

/**
 * A context representing an attribute of an object-graph.
 */
public final class AttributeContext extends AbstractFeatureContext<IAttributeInfo> {

  /**
   * The related attribute info instance.
   */
  private final IAttributeInfo attributeInfo;

  // =====================================================================

  /**
   * Creates a new attribute context.
   *
   * @param parentContext
   *          the parent context of the attribute.
   * @param attributeInfo
   *          the attribute info of the attribute.
   */
  AttributeContext(StructureContext parentContext,
      IContextAdapterFactory adapterFactory,
      IAttributeInfo attributeInfo) {
    // The type definition is taken from the attribute info, so a null attributeInfo throws here
    // before any field is set.
    super(parentContext, adapterFactory, attributeInfo.getTypeDefinition());
    this.attributeInfo = attributeInfo;
  }

  // =====================================================================

  @Override
  public String getName() {
    return attributeInfo.getName();
  }

  @Override
  public <A> A adapt(Class<A> adapterType) {
    // Returns this context itself for IMetadataOwner, because getInfo and getMetadata are
    // implemented here. No cached adapters or factory are consulted.
    if (IMetadataOwner.class == adapterType)
      return (A) this;

    return super.adapt(adapterType);
  }

  @Override
  public StructureContext getParentContext() {
    // The cast holds because the only constructor takes a StructureContext parent.
    return (StructureContext) super.getParentContext();
  }

  @Override
  public IAttributeInfo getInfo() {
    return attributeInfo;
  }

  @Override
  public String getLocalAddress() {
    // The attribute name doubles as the local address, so it is the step this node adds to a
    // global address.
    return attributeInfo.getName();
  }

  @Override
  public String getGlobalAddress() {
    return Contexts.getGlobalAddress(this);
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("AttributeContext [");
    builder.append(", address=");
    builder.append(getGlobalAddress());
    builder.append(", attributeInfo=");
    builder.append(attributeInfo);
    builder.append("]");
    return builder.toString();
  }
}
