package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IMetaDataInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.util.Map;

/**
 * An abstract class for features of structured typed values like attribute.
 */
public abstract class AbstractFeatureContext<I extends IMetaDataInfo> extends AbstractTypedContext implements
    IMetadataOwner<I> {

  /**
   * Creates a new feature context in the given parent context.
   *
   * @param parentContext
   *          the parent context of the feature.
   * @param adapterFactory
   *          the adapter factory of the feature, may be <code>null</code>.
   * @param typeDefinition
   *          the type definition of the feature.
   */
  protected AbstractFeatureContext(AbstractObjectContext parentContext,
      IContextAdapterFactory adapterFactory,
      ITypeDefinition typeDefinition) {
    // The parent must be an object context, so features only live inside a structure or
    // collection.
    super(parentContext, adapterFactory, typeDefinition);
  }

// =====================================================================

  @Override
  public AbstractObjectContext getParentContext() {
    // Safe cast because the constructor only accepts an AbstractObjectContext parent.
    return (AbstractObjectContext) super.getParentContext();
  }

// =====================================================================

  public abstract String getName();

  @Override
  public Map<String, String> getMetadata() {
    // Fails with NullPointerException if getInfo() returns null.
    return getInfo().getMetaData();
  }
}
