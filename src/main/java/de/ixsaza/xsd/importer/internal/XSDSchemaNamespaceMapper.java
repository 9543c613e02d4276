package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.XSDComponentPath;
import de.ixsaza.xsd.importer.internal.mapper.binding.XSDComponentBinder;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.util.XSDUtil;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.util.XMLTypeLibraryUtil;

import org.eclipse.xsd.XSDSchema;

public class XSDSchemaNamespaceMapper implements IXSDNamespaceMapper {
  public XSDSchemaNamespaceMapper() {
  }

  /**
   * The package starts with an empty name and is renamed at once, then bound to the schema.
   */
  @Override
  public RulePackage mapNamespace(final XSDSchema schema, final XSDSchemaMapperContext schemaMapperContext) {
    final RulePackage rulePackage = RulePackage.UTIL.createRulePackage("");
   String name = createRulePackageName(schema, schemaMapperContext);
    rulePackage.setName(name);
    XSDComponentBinder.bind(schema, rulePackage);
    return rulePackage;
  }

	/**
	 * creates the name of the target rule package for the given {@link XSDSchema}
	 * 
	 * @param schema
	 *            to map
	 * @param schemaMapperContext
	 *            {@link XSDSchemaMapperContext}
	 * @return name of rule package
	 */
	private String createRulePackageName(XSDSchema schema,
			XSDSchemaMapperContext schemaMapperContext) {
		// use the target name mapped in the type library if there is one,
		// else derive the package name from the schema's target namespace
		XMLTypeLibrary xmlTypeLibrary = schemaMapperContext.getXmlTypeLibrary();
		// A library mapping for the schema path overrides the name derived from the namespace.
		XSDComponentPath path = XSDComponentPath.newInstance(schema);
		XSDComponentMapping mapping = XMLTypeLibraryUtil.getInstance().getMapping(xmlTypeLibrary, path.toStringValue());
		String rulePackageName = null;
		if (mapping != null) {
			 rulePackageName = mapping.getTargetName();
		}
		else {
			rulePackageName = XSDUtil.toRulePackageName(schema.getTargetNamespace());
		}
		return rulePackageName;

	}
}
