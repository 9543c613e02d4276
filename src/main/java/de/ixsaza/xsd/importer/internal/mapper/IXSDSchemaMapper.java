package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;

import org.eclipse.xsd.XSDSchema;

/**
 * Interface to map an XML Schema through all specifics in the model (RulePackage, Context,
 *  ...)
 *
 */
public interface IXSDSchemaMapper {
	/**
	 * Maps the {@link XSDSchema} into the {@link RulePackage}
	 * 
	 * @param target the {@link RulePackage} to enrich
	 *  
	 *  @param schema The XSD Model to map *
	 *  @param context a {@link XSDSchemaMapperContext} with all contextual information for the import
	 *  
	 * @return the enriched {@link RulePackage}
	 */
	public RulePackage map(RulePackage target, XSDSchema schema, XSDSchemaMapperContext context);
}
