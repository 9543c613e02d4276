/*
 * A wrapper around another ITypedMapping that forwards all nine interface methods unchanged to it.
 * Subclasses can override only the queries they need to change and inherit the forwarding for the
 * rest.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext;

import java.util.Optional;

import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * A generic decorator for typed mapping.
 * 
 * @see ITypedMapping
 */
public class TypedMappingDecorator implements ITypedMapping {

  /**
   * The wrapped mapping, fixed at construction, that answers every call not overridden by a
   * subclass.
   */
  private final ITypedMapping delegate;

  /**
   * Constructor.
   * 
   * @param delegate
   *          the delegate to decorate.
   */
  public TypedMappingDecorator(ITypedMapping delegate) {
    this.delegate = delegate;
  }

  @Override
  public XSDFeature getXSDFeature() {
    return delegate.getXSDFeature();
  }

  @Override
  public XSDSchemaMapperContext getContext() {
    return delegate.getContext();
  }

  @Override
  public VRClass getOwner() {
    return delegate.getOwner();
  }

  @Override
  public XSDTypeMapperContext.TypeCategory getCategory() {
    return delegate.getCategory();
  }

  @Override
  public boolean isNillable() {
    return delegate.isNillable();
  }

  @Override
  public boolean isMultiple() {
    return delegate.isMultiple();
  }

  @Override
  public boolean isSimpleList() {
    return delegate.isSimpleList();
  }

  @Override
  public Optional<XSDAnnotation> getXSDAnnotation() {
    return delegate.getXSDAnnotation();
  }

  @Override
  public <T extends XSDTypeDefinition> Optional<T> getType() {
    // The caller picks T, and the delegate's result is passed through as it is.
    return delegate.getType();
  }
}
