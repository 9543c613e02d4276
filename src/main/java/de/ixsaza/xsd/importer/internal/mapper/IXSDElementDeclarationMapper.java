package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.XSDTypeExcludedException;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;

import org.eclipse.xsd.XSDElementDeclaration;

/**
 * Responsible mapping between <xsd:element/> and its corresponding {@link Type}
 *
 */
public interface IXSDElementDeclarationMapper {

	/**
	 * Maps the given element
	 * 
	 * @param elementDeclaration A {@link XSDElementDeclaration}
	 * @param context the {@link XSDSchemaMapperContext}
	 * @return The corresponding {@link Type}.
	 * @throws {@link XSDTypeExcludedException} if the type is excluded.
	 */
	public Type map(XSDElementDeclaration elementDeclaration, XSDSchemaMapperContext context) throws XSDTypeExcludedException;
}
