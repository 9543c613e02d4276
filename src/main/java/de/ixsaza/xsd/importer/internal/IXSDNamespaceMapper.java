/*
 * Maps one XSD schema to a RulePackage, using the shared schema mapper context.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;

import org.eclipse.xsd.XSDSchema;

public interface IXSDNamespaceMapper {

  public RulePackage mapNamespace(XSDSchema schema, XSDSchemaMapperContext schemaMapperContext);
}
