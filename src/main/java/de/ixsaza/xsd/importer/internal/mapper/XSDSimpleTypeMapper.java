package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.importer.XSDFeatureUnsupportedException;
import de.ixsaza.xsd.importer.internal.DataTypeMappings;
import de.ixsaza.xsd.importer.internal.ILanguageSettings;
import de.ixsaza.xsd.importer.internal.LanguageSettings;
import de.ixsaza.xsd.importer.internal.mapper.binding.XSDComponentBinder;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.Optional;

import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDVariety;

/**
 * Maps a simple XSD type definition and all of its directives to a Visual Rules type.
 */
public final class XSDSimpleTypeMapper implements IXSDTypeMapper<XSDSimpleTypeDefinition> {

	/** type mapper manager */
	private final IXSDTypeMapperManager typeMapperManager;

	/** annotation mapper */
	private final IXSDAnnotationMapper annotationMapper;

	/**
	 * CTOR: injects the type mapper manager and annotaiton mapper.
	 *
	 * @param typeMapperManager
	 *            type mapper manager
	 * @param annotationMapper
	 *            annotaiton mapper
	 */
	public XSDSimpleTypeMapper(final IXSDTypeMapperManager typeMapperManager,
			final IXSDAnnotationMapper annotationMapper) {
		this.typeMapperManager = typeMapperManager;
		this.annotationMapper = annotationMapper;
	}

	/** {@inheritDoc} */
	@Override
	public Optional<Type> map(final ITypeMapping<XSDSimpleTypeDefinition> mapping) {

		final XSDSchemaMapperContext context = mapping.getContext();
		final XSDTypeMapperContext mapperContext = context.getTypeMapperContext();
		final XSDSimpleTypeDefinition typeDefinition = mapping.getTypeDefinition();

		// Enumeration facets are checked before the variety, so a restricted atomic or list type
		// with enumerations becomes an Enumeration rather than an alias or its item type.
		if (XSDUtil.isEnumerationType(typeDefinition)) {
			return this.mapEnumeration(mapping);
		} else {
			final XSDVariety variety = typeDefinition.getVariety();

			if (XSDVariety.LIST_LITERAL == variety) {
				// A list type is mapped as its item type, so a list of xs:int yields the mapping
				// of xs:int without a list wrapper.
				return this.typeMapperManager.map((new ITypeMapping.TypeMappingBuilder<XSDSimpleTypeDefinition>())
						.xsdSchemaMapperContext(context).xsdTypeDefinition(typeDefinition.getItemTypeDefinition())
						.build());

			} else if (XSDVariety.UNION_LITERAL == variety) {
				// Visual Rules does not support unions
				throw new XSDFeatureUnsupportedException(typeDefinition.getSchema().getSchemaLocation(),
						"Encountered unsupported type union while processing type definition '" + XSDUtil.createQName(typeDefinition)
						+ "'!");
			} else if (XSDVariety.ATOMIC_LITERAL == variety) {
				// all remaining simple types are atomic
				if ("http://www.w3.org/2001/XMLSchema".equals(typeDefinition.getTargetNamespace())) {
					// built-in types
					final DataType mappedStandardType = DataTypeMappings.getDataTypeMapping(typeDefinition).getDataType();
					// Built-in XML Schema types create no model element; only the mapped standard
					// type is recorded, so later lookups return it as well.
					mapperContext.typeImported(typeDefinition, mappedStandardType, mapping.getCategory());
					// Empty when the built-in type has no data type in the mappings.
					return Optional.ofNullable(mappedStandardType);
				} else {
					// all other types are stored as alias over an existing type
					return createTypeAlias(mapping);
				}
			}
			// unknown compositor
			throw new IllegalStateException("Unrecognized compositor '" + variety.name() + "' encountered on type: "
					+ typeDefinition.getQName());
		}
	}

	/**
	 * Maps a user-defined data type to an alias.
	 *
	 * @param mapping
	 *            type mapping request
	 * @return data type alias
	 */
	private Optional<Type> createTypeAlias(final ITypeMapping<XSDSimpleTypeDefinition> mapping) {
		final XSDTypeMapperContext mapperContext = mapping.getContext().getTypeMapperContext();
		final XSDSimpleTypeDefinition typeDefinition = mapping.getTypeDefinition();

		// Without a target package no alias is created and the result is empty.
		return mapping.getTargetPackage().map(p -> {
			final DataType typeAlias = ContextFactory.eINSTANCE.createDataType();
			// based on data type of parent
			typeAlias.setPrimitiveType(
					DataTypeMappings.getDataTypeMapping(typeDefinition).getDataType().getPrimitiveType());

			final DataTypeInfo typeAliasInfo = ContextFactory.eINSTANCE.createDataTypeInfo();
			final ILanguageSettings languageSettings = LanguageSettings.getLanguageSettings(typeDefinition);
			languageSettings.apply(typeAliasInfo,
					XSDTypeMapperContext.TypeCategory.PRIMITVE.equals(mapping.getCategory()));
			// The info is attached only when the language settings produced at least one entry.
			if (!typeAliasInfo.getLanguageTypeSettings().isEmpty()) {
				typeAlias.setDataTypeInfo(typeAliasInfo);
			}
			// The naming strategy derives the name against package p and may change the plain XSD
			// name, for example to avoid a clash with an existing name.
			typeAlias.setName(
					mapperContext.getTypeNamingStrategy().deriveName(
							p,
							DataType.class, XSDUtil.getTargetTypeName(typeDefinition)));
			XSDComponentBinder.bind(typeDefinition, typeAlias);

			Context.UTIL.getOrCreateRootGroupByType(p, ElementGroupType.TYPE).getElements().add(typeAlias);

			// Recorded as imported after the alias has been added to the package, so a later
			// mapping of the same definition can find the alias.
			mapperContext.typeImported(typeDefinition, typeAlias, mapping.getCategory());

			this.annotationMapper.map(typeDefinition.getAnnotation(), typeAlias, mapping.getContext());

			return typeAlias;
		});
	}

	/**
	 * Maps an XSD simple type with enumeration facets to an Enumeration object together with constants for each
	 * enumeration literal. The created Enumeration type is also added to the parent Context.
	 *
	 * @param mapping
	 *            type mapping request providing all required context information
	 *
	 * @return enumeration
	 */
	@SuppressWarnings("unchecked")
	private Optional<Type> mapEnumeration(final ITypeMapping<XSDSimpleTypeDefinition> mapping) {
		final XSDTypeMapperContext mapperContext = mapping.getContext().getTypeMapperContext();
		final XSDSimpleTypeDefinition typeDefinition = mapping.getTypeDefinition();

		// Without a target package no enumeration is created and the result is empty.
		return mapping.getTargetPackage().map(p -> {
			final String simpleTypeName = XSDUtil.getTargetTypeName(typeDefinition);
			final String targetTypeName = mapping.getContext().getTypeMapperContext()
					.getTypeNamingStrategy().deriveName(
							p,
							Enumeration.class, simpleTypeName);
			final Enumeration enumeration = Enumeration.UTIL.createEnumeration(targetTypeName);
			Context.UTIL.getOrCreateRootGroupByType(p, ElementGroupType.TYPE).getElements().add(enumeration);
			// The enumeration is recorded before its literals are added, under both categories: an
			// element of the type and the type's own definition must find the same enumeration.
			for (final XSDTypeMapperContext.TypeCategory category : XSDTypeMapperContext.TypeCategory.values()) {
				mapperContext.typeImported(typeDefinition, enumeration, category);
			}

			this.annotationMapper.map(typeDefinition.getAnnotation(), enumeration, mapping.getContext());
			XSDComponentBinder.bind(typeDefinition, enumeration);

			// enumeration literals last so that they can reference the enumeration
			this.addLiterals(mapping, enumeration);

			return enumeration;
		});
	}

	/**
	 * Adds enumeration literals for the enumeration facets defined for the given XSD simple type.
	 *
	 * @param mapping
	 *            type mapping request providing all required context information
	 * @param enumeration
	 *            enumeration to add the literals to
	 */
	@SuppressWarnings("unchecked")
	private void addLiterals(final ITypeMapping<XSDSimpleTypeDefinition> mapping, final Enumeration enumeration) {

		final XSDTypeMapperContext mapperContext = mapping.getContext().getTypeMapperContext();

		mapping.getTypeDefinition().getEnumerationFacets().forEach(enumerationFacet -> {
			final String enumerationValue = enumerationFacet.getLexicalValue();
			// Each literal name is derived from the lexical value in the scope of this
			// enumeration, so the naming strategy settles clashes and values that are not valid
			// identifiers.
			final String constantName = mapperContext.getTypeNamingStrategy().
					deriveName(enumeration, Constant.class, enumerationValue);

			final Constant constant = Constant.UTIL.createConstant(constantName);
			// Each literal becomes a non-external literal constant.
			constant.setExternal(false);
			constant.setLiteral(true);
			// Typed by the enumeration's derived name, not the XSD name, so the name must be fixed
			// before this point.
			constant.setTypeName(enumeration.getName()); // typed by the enumeration

			VRClass.UTIL.getOrCreateRootGroupByType(enumeration, ElementGroupType.ENUM_LITERAL).getElements().add(constant);

			XSDComponentBinder.bind(enumerationFacet, constant);

			this.annotationMapper.map(enumerationFacet.getAnnotation(), constant, mapping.getContext());
		});
	}
}
