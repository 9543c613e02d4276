/*
 * Maps type mappings to an optional model Type, for any XSD type definition kind.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.Type;

import java.util.Optional;

import org.eclipse.xsd.XSDTypeDefinition;

public interface IXSDTypeMapperManager {

	/**
	 * The type parameter is bound per call, so one manager serves simple and complex mappings.
	 */
	public <T extends XSDTypeDefinition> Optional<Type> map(
			ITypeMapping<T> typeMapping
			);
}
