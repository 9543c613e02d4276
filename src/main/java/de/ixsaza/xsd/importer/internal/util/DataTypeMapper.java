/*
 * Maps the built-in XML Schema types of a namespace to rule-model data types. Each result is a
 * DataTypeMapping holding the XSD type name, the data type and a list flag. A simple type is
 * resolved by walking up its hierarchy and feeding each ancestor into a DataTypeMappingBuilder
 * until the builder has both an XML Schema type name and a data type. Mappings built earlier act
 * as a cache that ends the walk early. Union types, and every complex type other than anyType, get
 * no mapping.
 */
package de.ixsaza.xsd.importer.internal.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.DataType;
import de.ixsaza.xsd.importer.internal.DataTypeMapping;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDVariety;
import org.eclipse.xsd.util.XSDConstants;

public class DataTypeMapper extends AbstractXSDTypeDefinitionMapping<DataTypeMapping> {
	
	/**
	 * Local names that have a direct data type; double and decimal both map to the float type, and
	 * any name not listed yields null.
	 */
	private static final Map<String, DataType> LOCAL_NAME_TO_VR_TYPE;
	
	static {
		LOCAL_NAME_TO_VR_TYPE = new HashMap<>();
		LOCAL_NAME_TO_VR_TYPE.put("anyType", StandardTypes.getAny());
		LOCAL_NAME_TO_VR_TYPE.put("dateTime", StandardTypes.getTimestamp());
		LOCAL_NAME_TO_VR_TYPE.put("time", StandardTypes.getTime());
		LOCAL_NAME_TO_VR_TYPE.put("date", StandardTypes.getDate());
		
		LOCAL_NAME_TO_VR_TYPE.put("string", StandardTypes.getString());
		
		LOCAL_NAME_TO_VR_TYPE.put("boolean", StandardTypes.getBoolean());

		LOCAL_NAME_TO_VR_TYPE.put("float", StandardTypes.getFloat());
		LOCAL_NAME_TO_VR_TYPE.put("double", StandardTypes.getFloat());
		LOCAL_NAME_TO_VR_TYPE.put("decimal", StandardTypes.getFloat());
		
		LOCAL_NAME_TO_VR_TYPE.put("integer", StandardTypes.getInteger());
	}
	
	public DataTypeMapper(final String namespaceURI) {
		super(namespaceURI);
	}

	@Override
	protected DataTypeMapping map(final XSDComplexTypeDefinition typeDefinition) {
		if(XSDConstants.isAnyType(typeDefinition)) {
			final QName qName = XSDUtil.getQName(typeDefinition);
			return new DataTypeMapping(qName, getVRDataType(qName.getLocalPart()), false);
		}
		return null;
	}

	@Override
	protected DataTypeMapping map(final XSDSimpleTypeDefinition typeDefinition) {
		if (typeDefinition.getVariety() == XSDVariety.UNION_LITERAL) {
			return null;
		}
		// The mapper passes itself as the cache, so ancestors that were mapped earlier in the
		// constructor loop are reused.
		return build(typeDefinition, this);
	}

	/**
	 * Builds the DataTypeMapping.
	 * 
	 * @param typeDefinition
	 * - {@link XSDSimpleTypeDefinition}
	 * @param cache
	 * - already built mappings, consulted by local name.
	 * @return DataTypeMapping
	 */
	private static DataTypeMapping build(final XSDSimpleTypeDefinition typeDefinition,
	        final ILocalNameMapping<DataTypeMapping> cache) {
		DataTypeMappingBuilder typeMappingBuilder = new DataTypeMappingBuilder();
		build(typeDefinition, typeMappingBuilder, cache);
		// If the hierarchy runs out before the builder is complete, build throws
		// IllegalStateException.
		return typeMappingBuilder.build();
	}
	
	/**
	 * Walks up the type hierarchy and feeds the builder until it is complete.
	 * 
	 * @param simpleTypeDefinition
	 * {@link XSDSimpleTypeDefinition}
	 * @param typeMappingBuilder
	 * {@link DataTypeMappingBuilder}
	 * @param cache
	 * Already built mappings; a hit completes the builder.
	 */
	private static void build(final XSDSimpleTypeDefinition simpleTypeDefinition, final DataTypeMappingBuilder typeMappingBuilder, final ILocalNameMapping<DataTypeMapping> cache) {
		int depth = 0;
		// Example with no cache hit: for xs:NMTOKENS the builder takes that name and the list
		// flag, then walks the item type NMTOKEN, then token and normalizedString, until string
		// supplies the string data type.
		for (final XSDSimpleTypeDefinition typeDefinition : XSDSimpleTypeHierarchyIterable.hierarchyOf(simpleTypeDefinition)) {
			String name = typeDefinition.getName();
			// Above the starting type, reaching anySimpleType without a data type falls back to
			// string; the starting type itself keeps its own name.
			if(depth > 0 && "anySimpleType".equals(name)) {
				name = "string";
			}
			if (cache != null) {
				final DataTypeMapping mapping = cache.getMappedObject(name);
				// A cached mapping is always complete, so copying it completes the builder while
				// the values already set are kept. For xs:int with integer cached, the result
				// keeps the name xs:int and takes the integer data type.
				if (mapping != null) {
					typeMappingBuilder.visit(mapping.getXSDTypeName());
					typeMappingBuilder.visit(mapping.isList() ? XSDVariety.LIST_LITERAL : XSDVariety.ATOMIC_LITERAL);
					typeMappingBuilder.visit(mapping.getDataType());
					return;
				}
			}
			typeMappingBuilder.visit(new QName(typeDefinition.getTargetNamespace(), name));
			typeMappingBuilder.visit(typeDefinition.getVariety());
			typeMappingBuilder.visit(getVRDataType(name));
			if(typeMappingBuilder.isComplete()) {
				return;
			}
			depth++;
		}
	}

	private static DataType getVRDataType(final String localName) {
		return LOCAL_NAME_TO_VR_TYPE.get(localName);
	}

	/**
	 * Collects values first-come: the first type name in the XML Schema namespace and the first
	 * non-null data type win, and the list flag stays true once any list variety is visited.
	 */
	public static final class DataTypeMappingBuilder {
		
		private QName xsdTypeName;
		private boolean xsdList;
		private DataType dataType;
		
		public void visit(final QName typeName) {
			if (typeName != null && xsdTypeName == null && "http://www.w3.org/2001/XMLSchema".equals(typeName.getNamespaceURI())) {
				xsdTypeName = typeName;
			}
		}

		public void visit(final XSDVariety variety) {
			if (XSDVariety.LIST_LITERAL == variety) {
				xsdList = true;
			}
		}

		public void visit(final DataType vrDataType) {
			if (dataType == null) {
				dataType = vrDataType;
			}
		}
		
		public boolean isComplete() {
			if(xsdTypeName == null) {
				return false;
			}
			if(dataType == null) {
				return false;
			}
			return true;
		}
		
		public DataTypeMapping build() {
			if(isComplete()) {
				return new DataTypeMapping(xsdTypeName, dataType, xsdList);
			}
			throw new IllegalStateException();
		}
	}

}
