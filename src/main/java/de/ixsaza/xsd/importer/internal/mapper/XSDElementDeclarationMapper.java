package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.XSDTypeExcludedException;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.util.XSDUtil;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;

/**
 * Default implementation of an XSD element declaration mapper to model elements.
 */
public final class XSDElementDeclarationMapper implements IXSDElementDeclarationMapper {

  private final IXSDTypeMapperManager typeMapperManager;
  private final IXSDAnnotationMapper annotationMapper;

  /**
   * Constructor.
   * @param typeMapperManager the type mapper manager.
   * @param annotationMapper the annotation mapper.
   */
  public XSDElementDeclarationMapper(IXSDTypeMapperManager typeMapperManager, IXSDAnnotationMapper annotationMapper) {
    this.typeMapperManager = typeMapperManager;
    this.annotationMapper = annotationMapper;
  }

  @Override
  public Type map(XSDElementDeclaration elementDec, XSDSchemaMapperContext mapperContext) throws XSDTypeExcludedException {
    // Null signals to the caller that no type was produced for this element.
    if (XSDUtil.isExcluded(mapperContext.getXmlTypeLibrary(), elementDec)) {
      // Excluded elements are not mapped.
      return null;  // NOSONAR
    }

    // Filter out simple list type element!
    XSDTypeDefinition type = elementDec.getType();
    // Elements typed with a simple list produce no type of their own.
    if (type != null && type instanceof XSDSimpleTypeDefinition && XSDVariety.LIST_LITERAL.equals(((XSDSimpleTypeDefinition) type).getVariety())) {
      return null;  // NOSONAR
    }

    // Data types are dropped so only classes are returned; any other result, including no mapping,
    // gives null.
    return typeMapperManager.map(new ITypeMapping.TypeMappingBuilder<>().xsdSchemaMapperContext(mapperContext).xsdTypeDefinition(type).build())
      .filter(t -> !(t instanceof DataType))  // only VRClasses.
        .orElse(null);
  }

}
