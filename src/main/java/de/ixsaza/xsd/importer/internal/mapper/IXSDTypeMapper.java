/*
 * Turns a type mapping for one fixed kind of XSD type definition into an optional model Type.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.Type;

import java.util.Optional;

import org.eclipse.xsd.XSDTypeDefinition;

public interface IXSDTypeMapper<T extends XSDTypeDefinition> {

	public Optional<Type> map(
			ITypeMapping<T> typeMapping
			);
}
