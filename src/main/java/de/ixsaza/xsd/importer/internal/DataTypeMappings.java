/*
 * Resolves which built-in XML Schema data type mapping applies to an XSD type definition by
 * walking its type hierarchy. Built-in entries come from one shared DataTypeMapper keyed by the
 * XML Schema namespace. Complex types return the first built-in entry found along their hierarchy
 * and hand over to the simple-type path as soon as a simple type is reached. Simple types are
 * resolved by feeding names, varieties and data types into a DataTypeMappingBuilder and returning
 * what it builds.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.xsd.importer.internal.util.DataTypeMapper;
import de.ixsaza.xsd.importer.internal.util.IQNameMapping;
import de.ixsaza.xsd.importer.internal.util.XSDComplexTypeHierarchyIterable;
import de.ixsaza.xsd.importer.internal.util.XSDSimpleTypeHierarchyIterable;
import de.ixsaza.xsd.importer.util.XSDUtil;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;

public final class DataTypeMappings {
  private static final IQNameMapping<DataTypeMapping> QNAME_TO_DATA_TYPE_MAPPING = new DataTypeMapper("http://www.w3.org/2001/XMLSchema");

  private DataTypeMappings() {
  }

  public static DataTypeMapping getBuiltInDataTypeMapping(final QName qName) {
    return DataTypeMappings.QNAME_TO_DATA_TYPE_MAPPING.getMappedObject(qName);
  }

  /**
   * Anything that is not a simple type definition is cast to a complex type definition.
   */
  public static DataTypeMapping getDataTypeMapping(final XSDTypeDefinition typeDefinition) {
    if (typeDefinition instanceof XSDSimpleTypeDefinition) {
      return DataTypeMappings.getDataTypeMapping((XSDSimpleTypeDefinition) typeDefinition);
    }
    return DataTypeMappings.getDataTypeMapping((XSDComplexTypeDefinition) typeDefinition);
  }

  public static DataTypeMapping getDataTypeMapping(final XSDComplexTypeDefinition complexTypeDefinition) {
    // Returns null when no type in the hierarchy is simple or has a built-in entry.
    for (final XSDTypeDefinition typeDefinition : XSDComplexTypeHierarchyIterable.hierarchyOf(complexTypeDefinition)) {
      if (typeDefinition instanceof XSDSimpleTypeDefinition) {
        return DataTypeMappings.getDataTypeMapping((XSDSimpleTypeDefinition) typeDefinition);
      }
      final DataTypeMapping dataTypeMapping = DataTypeMappings.QNAME_TO_DATA_TYPE_MAPPING.getMappedObject(XSDUtil.getQName(typeDefinition));
      if (dataTypeMapping != null) {
        return dataTypeMapping;
      }
    }

    return null;
  }

  public static DataTypeMapping getDataTypeMapping(final XSDSimpleTypeDefinition simpleTypeDefinition) {
    // A fresh builder per call, so nothing accumulated for one type carries over into another.
    final DataTypeMapper.DataTypeMappingBuilder typeMappingBuilder = new DataTypeMapper.DataTypeMappingBuilder();
    DataTypeMappings.build(simpleTypeDefinition, typeMappingBuilder, DataTypeMappings.QNAME_TO_DATA_TYPE_MAPPING);
    return typeMappingBuilder.build();
  }

  private static void build(final XSDSimpleTypeDefinition simpleTypeDefinition, final DataTypeMapper.DataTypeMappingBuilder typeMappingBuilder, final IQNameMapping<DataTypeMapping> cache) {
    for (final XSDSimpleTypeDefinition typeDefinition : XSDSimpleTypeHierarchyIterable.hierarchyOf(simpleTypeDefinition)) {
      final QName qName = XSDUtil.getQName(typeDefinition);
      final DataTypeMapping mapping = cache.getMappedObject(qName);
      // A built-in hit feeds the builder its registered name, its list or atomic variety and its
      // data type, then ends the walk; types visited before it contribute only their variety.
      if (mapping != null) {
        typeMappingBuilder.visit(mapping.getXSDTypeName());
        typeMappingBuilder.visit(mapping.isList() ? XSDVariety.LIST_LITERAL : XSDVariety.ATOMIC_LITERAL);
        typeMappingBuilder.visit(mapping.getDataType());
        return;
      }
      else {
        typeMappingBuilder.visit(typeDefinition.getVariety());
        // Stops early once the builder reports itself complete, before any built-in entry is
        // reached.
        if (typeMappingBuilder.isComplete()) {
          return;
        }
      }
    }
  }
}
