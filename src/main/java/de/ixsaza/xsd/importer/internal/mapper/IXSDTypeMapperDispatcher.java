package de.ixsaza.xsd.importer.internal.mapper;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Marker for internal {@link IXSDTypeMapper} implementations.
 *
 */
public interface IXSDTypeMapperDispatcher<T extends XSDTypeDefinition> extends IXSDTypeMapper<T>{

}
