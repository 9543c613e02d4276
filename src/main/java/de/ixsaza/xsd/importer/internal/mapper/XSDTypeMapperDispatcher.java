/*
 * Routes a type mapping request to the simple or complex type mapper, chosen by the runtime class
 * of its type definition. Both mappers are injected once in the constructor, and each request is
 * passed on unchanged. Any other kind of type definition ends in an IllegalStateException.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.Type;

import java.util.Optional;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Default type mapper dispatcher.
 *
 * @param <P>
 *            type of top-level XSDTypeDefinition that must be supported
 */
public final class XSDTypeMapperDispatcher<P extends XSDTypeDefinition> implements IXSDTypeMapperDispatcher<P> {

	/** simple type mapper */
	private IXSDTypeMapper<XSDSimpleTypeDefinition> simpleTypeMapper;
	/** complex type mapper */
	private IXSDTypeMapper<XSDComplexTypeDefinition> complexTypeMapper;

	public XSDTypeMapperDispatcher(
			final IXSDTypeMapper<XSDSimpleTypeDefinition> simpleTypeMapper,
			final IXSDTypeMapper<XSDComplexTypeDefinition> complexTypeMapper) {
		this.simpleTypeMapper = simpleTypeMapper;
		this.complexTypeMapper = complexTypeMapper;
	}

	/** {@inheritDoc} */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Optional<Type> map(final ITypeMapping<P> mapping) {

		final P typeDefinition = mapping.getTypeDefinition();
		if (XSDSimpleTypeDefinition.class.isInstance(typeDefinition)) {
			// The cast through the raw ITypeMapping gives the same request object its narrower
			// type after the isInstance check. Java allows no direct cast from ITypeMapping<P> to
			// ITypeMapping<XSDSimpleTypeDefinition>.
			return this.simpleTypeMapper.map((ITypeMapping<XSDSimpleTypeDefinition>) (ITypeMapping) mapping);
		} else if (XSDComplexTypeDefinition.class.isInstance(typeDefinition)) {
			return this.complexTypeMapper.map((ITypeMapping<XSDComplexTypeDefinition>) (ITypeMapping) mapping);
		} else {
			// A null type definition also ends up here, because isInstance returns false for null.
			// The getClass call then throws a NullPointerException instead.
			throw new IllegalStateException("Unrecognized type definition type: " + typeDefinition.getClass().getName());
		}
	}
}
