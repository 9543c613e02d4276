package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.util.Optional;

/**
 * The abstract base class of all nodes of an object-graph.
 */
public abstract class AbstractTypedContext extends AbstractContext implements IAddressable {

  /**
   * The type definition of that context.
   */
  private final ITypeDefinition typeDefinition;

  /**
   * Null until set; getEffectiveTypeDefinition then falls back to the declared type.
   */
  private ITypeDefinition effectiveTypeDefinition;

  private Boolean enumLiteral;

  /**
   * Contains information about the literal of the type if it is an enumeration type.
   */
  private ILiteralInfo[] literalInfos;

  // =====================================================================

  /**
   * Creates a new typed context.
   *
   * @param typeDefinition
   *          the type definition of this node.
   */
  protected AbstractTypedContext(AbstractContext parentContext, IContextAdapterFactory adapterFactory,
      ITypeDefinition typeDefinition) {
    super(parentContext, adapterFactory);
    this.typeDefinition = typeDefinition;
  }

  // =====================================================================

  /**
   * Obtains the declared or static type definition of this node.
   *
   * @return the type definition of this node.
   */
  public final ITypeDefinition getTypeDefinition() {
    return typeDefinition;
  }

  public boolean isEnumLiteral() {
    // Computed once and cached; a non-structured type is never an enum literal.
    if (enumLiteral == null) {
      if (typeDefinition instanceof IStructuredTypeDefinition) {
        final IStructuredTypeDefinition structuredTypeDefinition = (IStructuredTypeDefinition) typeDefinition;
        enumLiteral = structuredTypeDefinition.getStructureInfo().isEnumeration();
      } else {
        enumLiteral = Boolean.FALSE;
      }
    }
    return enumLiteral;
  }

  public ILiteralInfo getLiteralInfoByValue(final Object literal) {
    for (ILiteralInfo literalInfo : getLiteralInfos()) {
      final Object acquiredLiteral = literalInfo.acquireLiteral();
      // Literals that acquire to null never match, so a null argument finds nothing.
      if (acquiredLiteral != null && acquiredLiteral.equals(literal))
        return literalInfo;
    }
    return null;
  }

  /**
   * Finds the literal-info of that context from the specified literal name.
   *
   * @param name
   *          the name of the literal.
   * @return the related literal-info or <code>null</code> if not existing.
   */
  public ILiteralInfo getLiteralInfoByName(String name) {
    // Assumes every literal has a non-null name.
    for (ILiteralInfo literalInfo : getLiteralInfos()) {
      if (literalInfo.getName().equals(name))
        return literalInfo;
    }
    return null;
  }

  /**
   * Obtains the literals of an enumeration.
   *
   * <p>
   * If this is not a enumeration type then the emtpy array is returned.
   * <p>
   *
   * @return the array containing the literals of an enumeration. Otherwise the empty array is returned.
   */
  public ILiteralInfo[] getLiteralInfos() {
    if (literalInfos == null) {
      if (typeDefinition instanceof IStructuredTypeDefinition) {
        final IStructuredTypeDefinition structuredTypeDefinition = (IStructuredTypeDefinition) typeDefinition;
        literalInfos = structuredTypeDefinition.getStructureInfo().getLiterals();
      } else
        literalInfos = new ILiteralInfo[0];
    }

    return literalInfos;
  }

  // =====================================================================

  @Override
  public <A> A adapt(Class<A> adapterType) {
    // Returns itself before consulting cached adapters or the factory.
    if (IAddressable.class == adapterType)
      return (A) this;
    if (AbstractTypedContext.class == adapterType)
      return (A) this;
    return super.adapt(adapterType);
  }

  public ITypeDefinition getEffectiveTypeDefinition() {
    return Optional.ofNullable(effectiveTypeDefinition).orElse(typeDefinition);
  }

  /**
   * Returns this cast to the caller's type for chaining; a wrong target type fails with
   * ClassCastException at the call site.
   */
  public <T extends AbstractTypedContext> T setEffectiveTypeDefinition(ITypeDefinition effectiveTypeDefinition) {
    this.effectiveTypeDefinition = effectiveTypeDefinition;
    return (T) this;
  }
}
