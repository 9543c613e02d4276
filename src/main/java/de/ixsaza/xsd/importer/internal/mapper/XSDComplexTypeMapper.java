/*
 * Translates an XSD complex type definition into a VRClass of the IxsaZa model and records how
 * each created model element corresponds to its XSD component. map resolves built-in types from a
 * lookup table; otherwise mapTypeDefinition creates and registers the class, maps its base type,
 * and hands off to createContent. createContent walks the content in one of three ways: mixed
 * text, simple content, or a particle tree of model groups. It then walks attribute uses and
 * groups. A local deque, cpQueue, holds the path of XSD components from the named root down to the
 * current component, and every push is paired with a pop. XSDComponentBinder receives that path
 * through descendingIterator, outermost component first. Element and attribute declarations become
 * Attributes through createVrClassAttribute, which dispatches on simple versus complex type;
 * anonymous types that wrap one repeating element may become wrapped collections or key/value
 * maps.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.Context;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.binding.XSDTypeBindingType;
import de.ixsaza.xsd.importer.XSDFeatureUnsupportedException;
import de.ixsaza.xsd.importer.internal.mapper.ITypeMapping.TypeMappingBuilder;
import de.ixsaza.xsd.importer.internal.mapper.ITypedMapping.TypedMappingBuilder;
import de.ixsaza.xsd.importer.internal.mapper.binding.XSDComponentBinder;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext.TypeCategory;
import de.ixsaza.xsd.importer.internal.naming.INamingStrategy;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.Collection;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupContent;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDAttributeUseCategory;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.util.XSDConstants;

/**
 * The {@code XSDComplexTypeMapper} is responsible for the translation of an {@code XSDComplexTypeDefinition} into
 * IxsaZa model's {@link Type}.
 */
public final class XSDComplexTypeMapper implements IXSDTypeMapper<XSDComplexTypeDefinition> {

	/** The name of the attribute which holds the contents of an auxiliary value class. */
	private static final String VALUE_CLASS_CONTENT_ATTRIBUTE_NAME = "contents";
	/** The name which is assigned to attributes representing simple or mixed content. */
	private static final String CONTENT_ATTRIBUTE_NAME = "value";

	/** A manager, managing the mapping of a distinct XSD type definition to a IxsaZa {@link Type}. */
	private final IXSDTypeMapperManager typeMapperManager;

	/** The mapper, used to transform annotations to related {@code Documentation} instances. */
	private final IXSDAnnotationMapper annotationMapper;

	/**
	 * Creates a new instance of {@code XSDComplexTypeMapper} with the specified parameters.
	 * 
	 * @param typeMapperManager
	 *            a manager, managing the mapping of a distinct XSD type definition to a IxsaZa type
	 * @param annotationMapper
	 *            a mapping implementation, used to setup related {@code Documentation} instances.
	 */
	public XSDComplexTypeMapper(IXSDTypeMapperManager typeMapperManager, IXSDAnnotationMapper annotationMapper) {
		this.typeMapperManager = typeMapperManager;
		this.annotationMapper = annotationMapper;
	}

	/**
	 * Built-in XSD types never produce a new class; anything else is mapped with a fresh component
	 * path whose root is pushed here and popped in the finally block, so the deque ends empty even
	 * when mapping throws.
	 */
	@Override
	public Optional<Type> map(ITypeMapping<XSDComplexTypeDefinition> mapping) {
		XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
		if (MapperUtil.isBuildInType(typeDefinition)) {
			// A built-in type with no entry in the table yields an empty Optional rather than an
			// exception.
			return Optional.ofNullable(MapperUtil.BUILD_IN_TYPE_MAPPING.get(MapperUtil.typeQName(typeDefinition)));
		}

		Deque<XSDConcreteComponent> cpQueue = new LinkedList<>();
		try {
			// An anonymous type has no name of its own, so the nearest named container becomes the
			// first element of every binding path produced below it.
			cpQueue.push(XSDUtil.isAnonymous(typeDefinition) ? XSDUtil.findNamedContainer(typeDefinition) : typeDefinition);
			return mapTypeDefinition(cpQueue, mapping);
		} finally {
			cpQueue.pop();
		}
	}

	/**
	 * Restriction is accepted only when the base is anyType, which is the base of a complex type
	 * declared without explicit derivation; restricting any other type raises
	 * XSDFeatureUnsupportedException. The class is built only when the mapping has a target
	 * package; without one the result is empty and nothing is registered.
	 */
	private Optional<Type> mapTypeDefinition(Deque<XSDConcreteComponent> cpQueue,
			ITypeMapping<XSDComplexTypeDefinition> mapping) {
		XSDSchemaMapperContext context = mapping.getContext();
		XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
		boolean extension = mapping.isExtension();
		if (!extension && !XSDConstants.isAnyType(typeDefinition.getBaseTypeDefinition())) {
			throw new XSDFeatureUnsupportedException(typeDefinition.getSchema().getSchemaLocation(),
					"Complex type '" + MapperUtil.typeQName(typeDefinition) + "' attempts to restrict '"
							+ MapperUtil.typeQName(typeDefinition.getBaseTypeDefinition()) + "' which is not supported.");
		}
		return mapping.getTargetPackage().map(p -> {
			Collection<Type> values = context.getTypeMapperContext().getImportedTypeDefinitions()
					.values();
			// The naming strategy receives the package, the kind of element being named, the
			// XSD-derived name and every type imported so far as an array.
			String targetVrTypeName = context.getTypeMapperContext().getTypeNamingStrategy().deriveName(p,
					VRClass.class, XSDUtil.getTargetTypeName(typeDefinition),
					values.toArray(new Type[values.size()]));
			VRClass vrClass = VRClass.UTIL.createVRClass(targetVrTypeName);
			// The new class goes into the package's TYPE root group. It is registered as imported
			// before the base type and the content are mapped, and both of those steps may call
			// back into typeMapperManager.
			Context.UTIL.getOrCreateRootGroupByType(p, ElementGroupType.TYPE).getElements()
					.add(vrClass);

			// Remember already imported types
			context.getTypeMapperContext().typeImported(typeDefinition, vrClass, TypeCategory.OBJECT);

			// Map XSD annotations
			annotationMapper.map(typeDefinition.getAnnotation(), vrClass, context);
			// Check if type extends another base type
			if (MapperUtil.isComplexTypeExtension(typeDefinition)) {
				// The base type is mapped as an OBJECT category type; the superclass name is set
				// only if that mapping yields a type.
				typeMapperManager
						.map(new TypeMappingBuilder<>().xsdSchemaMapperContext(context)
								.xsdTypeDefinition(typeDefinition.getBaseType()).withCategory(() -> TypeCategory.OBJECT)
								.build())
						.ifPresent(superType -> vrClass.setSuperclassName(superType.getName()));
			}
			// Map XSD model group to IxsaZa content
			createContent(cpQueue, mapping, vrClass);

			// By this point the class has its superclass, content attributes, XSD attributes and
			// binding all attached.
			return vrClass;
		});
	}

	/**
	 * The order is content first, then XSD attributes, then the type binding. The binding type
	 * depends on the wildcard flag that only the content walk can produce.
	 */
	private void createContent(Deque<XSDConcreteComponent> cpQueue, ITypeMapping<XSDComplexTypeDefinition> mapping,
			VRClass vrClass) {

		// Map XSD complex type content
		boolean hasElementWildcard = processXSDComplexTypeContent(cpQueue, mapping, vrClass);

		// Map attributes and determine the binding type based on element or attribute wildcards
		XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
		// Attributes from attribute uses are appended to the same ATTRIBUTE root group after those
		// created from element content, or after the "contents" attribute when an auxiliary class
		// was introduced.
		mapAttributeGroupContents(cpQueue, typeDefinition.getAttributeContents().stream(), vrClass,
				mapping.getContext());

		// For example, a type with an xs:anyAttribute, or with an xs:any anywhere in its particle
		// tree, binds as WILDCARD; a type with neither binds as MAPPED.
		XSDTypeBindingType bindingType = typeDefinition.getAttributeWildcard() == null && !hasElementWildcard
				? XSDTypeBindingType.MAPPED : XSDTypeBindingType.WILDCARD;

		XSDComponentBinder.bind(typeDefinition, vrClass, bindingType);
	}

	/**
	 * Returns true only from the particle branch, and only when a wildcard was found. Mixed
	 * content adds a single String text attribute and does not walk the particle at all. Simple
	 * content adds one attribute, named from "value", whose type is the simple content's base
	 * type. Any other content that is neither a particle nor simple raises IllegalStateException;
	 * a type with no content adds no attributes.
	 */
	private boolean processXSDComplexTypeContent(Deque<XSDConcreteComponent> cpQueue,
			ITypeMapping<XSDComplexTypeDefinition> mapping, VRClass vrClass) {
		XSDSchemaMapperContext context = mapping.getContext();
		XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
		Optional<XSDComplexTypeContent> complexTypeContent = mapping.getXSDComplexTypeContent();
		boolean hasElementWildcard = false;
		if (mapping.isMixedContent()) {
			// Add special free form text attribute
			mapping.getXSDComplexTypeContent().ifPresent(c -> XSDComponentBinder.bind(c,
					createSyntheticVrClassAttribute(vrClass, mapping)));

		} else {
			Optional<XSDParticle> particle = mapping.getXSDParticle();
			if (particle.isPresent()) {
				XSDParticle xsdParticle = particle.get();
				XSDParticleContent content = xsdParticle.getContent();
				// includeParticle is false when the particle directly holds a model group, so the
				// group's own particle is not added to the path. When the content is something
				// else, such as a reference to a named group, the particle is pushed.
				hasElementWildcard = mapParticle(cpQueue, xsdParticle, vrClass, context,
						!(content instanceof XSDModelGroup));
			} else if (mapping.isSimpleContent()) {
				XSDSimpleTypeDefinition simpleContent = complexTypeContent
						.filter(XSDSimpleTypeDefinition.class::isInstance).map(XSDSimpleTypeDefinition.class::cast)
						.orElse(null);
				// The simple content attribute is always single-valued and OBJECT category, and it
				// takes the type's content annotation rather than the type's own annotation.
				AttributeMappingDetails details = createVrClassAttribute(new TypedMappingBuilder().withContext(context)
						.withOwner(vrClass).withType(simpleContent::getBaseTypeDefinition)
						.withAnnotation(Optional.ofNullable(typeDefinition.getContentAnnotation()))
						.withCategory(() -> TypeCategory.OBJECT).withMultiple(() -> false).build(),
						CONTENT_ATTRIBUTE_NAME);

				Attribute attribute = details.getAttribute();
				XSDComponentBinder.bind(simpleContent, attribute);
			} else if (complexTypeContent.isPresent()) {
				throw new IllegalStateException(
						"Unexpected complex type content detected: " + complexTypeContent.get().getClass().getName());
			}
		}
		return hasElementWildcard;
	}

	/**
	 * Maps the given contents to {@code vrClass}. Recursively calls itself, for each nested
	 * {@link XSDAttributeGroupDefinition}.
	 */
	private void mapAttributeGroupContents(Deque<XSDConcreteComponent> cpQueue,
			Stream<XSDAttributeGroupContent> attributeContents, VRClass vrClass, XSDSchemaMapperContext mapperContext) {
		// Attribute group references are resolved and walked recursively; attribute uses are
		// mapped and bound. Any other kind of content is passed over silently.
		attributeContents.forEach(attContent -> {
			if (attContent instanceof XSDAttributeGroupDefinition) {
				XSDAttributeGroupDefinition attGroupDef = ((XSDAttributeGroupDefinition) attContent)
						.getResolvedAttributeGroupDefinition();
				// Pushing the resolved group before recursing puts it in the binding path of each
				// attribute inside it, and the pop after the call restores the path for the next
				// sibling.
				cpQueue.push(attGroupDef);
				mapAttributeGroupContents(cpQueue, attGroupDef.getContents().stream(), vrClass, mapperContext);
				cpQueue.pop();
			} else if (attContent instanceof XSDAttributeUse) {
				XSDAttributeUse attUse = (XSDAttributeUse) attContent;
				XSDAttributeDeclaration attributeDeclaration = attUse.getAttributeDeclaration();
				cpQueue.push(attUse);
				// Category comes from the use: use="required" gives PRIMITVE, while optional,
				// prohibited or absent uses give OBJECT.
				Attribute attribute = mapXsdElementToAttribute(new TypedMappingBuilder().withXSDFeature(attributeDeclaration)
						.withContext(mapperContext).withOwner(vrClass).withType(attributeDeclaration::getType)
						.withCategory(() -> Optional.ofNullable(attUse)
								.map(XSDAttributeUse::getUse)
								.map(XSDAttributeUseCategory::getName)
								.filter("required"::equals)
								.map(noop -> TypeCategory.PRIMITVE)
								.orElse(TypeCategory.OBJECT))
						.withMultiple(() -> MapperUtil.isMultiple(attributeDeclaration))
						.withAnnotation(Optional.ofNullable(attributeDeclaration.getAnnotation()))
						.build()).getAttribute();
				if (attribute != null) {
					// The path now ends with this attribute use and begins at the root pushed in
					// map.
					XSDComponentBinder.bind(attUse, attribute, cpQueue.descendingIterator());
				}
				cpQueue.pop();
			}

		});
	}

	/**
	 * A model group is mapped through mapModelGroupTerm. A wildcard creates no attribute but
	 * reports true so the class binds as WILDCARD. A particle with no term reports false. Any
	 * other term, such as a lone element declaration, raises IllegalStateException.
	 */
	private boolean mapParticle(Deque<XSDConcreteComponent> cpQueue, XSDParticle particle, VRClass targetVrClass,
			XSDSchemaMapperContext mapperContext, boolean includeParticle) {
		XSDTerm term = particle.getTerm();
		if (term instanceof XSDModelGroup) {
			XSDModelGroup modelGroup = (XSDModelGroup) term;
			return mapModelGroupTerm(cpQueue, targetVrClass, mapperContext, modelGroup, particle, includeParticle);
		} else if (term instanceof XSDWildcard) {
			return true;
		} else if (term == null) {
			// Empty particle encountered
			return false;
		} else {
			throw new IllegalStateException("Unexpected particle term detected: " + term.getClass().getName());
		}

	}

	/**
	 * A particle with minOccurs and maxOccurs both 0 can never occur, so it is skipped and reports
	 * no wildcard. Sequence, all and choice compositors are all handled by mapSequence; only
	 * another compositor throws. The particle pushed here is popped in finally, even on that
	 * exception.
	 */
	private boolean mapModelGroupTerm(Deque<XSDConcreteComponent> cpQueue, VRClass targetVrClass,
			XSDSchemaMapperContext mapperContext, XSDModelGroup modelGroup, XSDParticle particle,
			boolean includeParticle) {
		int minOccurs = particle.getMinOccurs();
		int maxOccurs = particle.getMaxOccurs();
		if (minOccurs == 0 && maxOccurs == 0) {
			return false;
		}
		if (includeParticle) {
			cpQueue.push(particle);
		}
		try {
			XSDCompositor compositor = modelGroup.getCompositor();
			if (Stream
					.of(XSDCompositor.SEQUENCE_LITERAL, XSDCompositor.ALL_LITERAL, XSDCompositor.CHOICE_LITERAL)
					.anyMatch(compositor::equals)) {
				return mapSequence(cpQueue, targetVrClass, mapperContext, modelGroup, particle, minOccurs, maxOccurs);
			}

			throw new IllegalStateException("Unrecognized compositor detected: " + compositor.getName());
		} finally {
			if (includeParticle) {
				cpQueue.pop();
			}
		}
	}

	/**
	 * Members map straight onto the owner when the group occurs exactly once or uses the all
	 * compositor. Otherwise an auxiliary value class holds the group's members, and the owner gets
	 * an ordered, iterable "contents" attribute typed by it. For example, a choice with maxOccurs
	 * unbounded has maxOccurs -1, as returned by the XSD library, so it gets an auxiliary class; a
	 * sequence with minOccurs 0 and maxOccurs 1 also gets one.
	 */
	private boolean mapSequence(Deque<XSDConcreteComponent> cpQueue, VRClass targetVrClass,
			XSDSchemaMapperContext mapperContext, XSDModelGroup modelGroup, XSDParticle particle, int minOccurs,
			int maxOccurs) {
		XSDCompositor compositor = modelGroup.getCompositor();
		final VRClass mappingTarget;
		// Check if an auxiliary class must be introduced
		if ((minOccurs == 1 && maxOccurs == 1) || XSDCompositor.ALL_LITERAL.equals(compositor)) {
			mappingTarget = targetVrClass;
		} else {
			String localName = modelGroup.getElement().getLocalName();
			// The group element's local name is capitalised, so "choice" becomes "Choice" and is
			// appended to the name derived from the named container before the naming strategy is
			// applied.
			localName = Character.toUpperCase(localName.charAt(0)) + localName.substring(1);
			String targetVrTypeName = mapperContext.getTypeMapperContext().getTypeNamingStrategy().deriveName(
					targetVrClass.getParentContext(), VRClass.class,
					XSDUtil.deriveNameFromNamedContainer(modelGroup) + localName);
			VRClass valueClass = VRClass.UTIL.createVRClass(targetVrTypeName);
			// The auxiliary class lives in the same context as the owner, not inside it, in that
			// context's TYPE root group.
			Context.UTIL.getOrCreateRootGroupByType(targetVrClass.getParentContext(), ElementGroupType.TYPE)
					.getElements().add(valueClass);
			String attributeContentsName = mapperContext.getTypeMapperContext().getTypeNamingStrategy().deriveName(
					targetVrClass,
					Attribute.class, VALUE_CLASS_CONTENT_ATTRIBUTE_NAME);
			Attribute valueAttribute = Attribute.UTIL.createAttribute(
					attributeContentsName);
			valueAttribute.setTypeName(valueClass.getName());
			valueAttribute.setIterable(true);
			valueAttribute.setOrdered(true);
			VRClass.UTIL.getOrCreateRootGroupByType(targetVrClass, ElementGroupType.ATTRIBUTE).getElements()
					.add(valueAttribute);

			// Bind synthetic class and attribute
			XSDAttributeDeclaration syntheticAttDecl = XSDFactory.eINSTANCE.createXSDAttributeDeclaration();
			syntheticAttDecl.setName(valueAttribute.getName());
			cpQueue.push(syntheticAttDecl);
			XSDComponentBinder.bind(particle, modelGroup.getCompositor(), valueAttribute, cpQueue.descendingIterator());
			cpQueue.pop();

			// Bind synthetic complex type
			XSDComplexTypeDefinition syntheticTypeDef = XSDFactory.eINSTANCE
					.createXSDComplexTypeDefinition();
			syntheticTypeDef.setName(valueClass.getName());
			// The synthetic complex type stays on the path for the whole member loop below. Every
			// member bound inside the auxiliary class therefore has it in its path; it is popped
			// after the loop.
			cpQueue.push(syntheticTypeDef);
			XSDComponentBinder.bind(modelGroup, valueClass, cpQueue.descendingIterator());

			mappingTarget = valueClass;
		}

		// Iterate particles
		EList<XSDParticle> contents = modelGroup.getContents();
		boolean hasWildcard = false;
		for (XSDParticle xsdParticle : contents) {
			XSDTerm subTerm = xsdParticle.getTerm();
			// The wildcard flag is threaded through the loop, so one wildcard anywhere among the
			// members, or in nested groups, makes the result true.
			hasWildcard = processSubTerm(cpQueue, mapperContext, mappingTarget, hasWildcard, xsdParticle, subTerm);
		}
		// The auxiliary class pushed a synthetic type onto the path, and that entry must be
		// removed here to keep pushes and pops balanced.
		if (mappingTarget != targetVrClass) {
			cpQueue.pop();
		}
		return hasWildcard;
	}

	/**
	 * Returns the wildcard flag, either unchanged or set to true. An element declaration becomes
	 * an attribute on mappingTarget while its particle is on the path. A wildcard sets the flag. A
	 * nested group recurses with its particle pushed, and its result is OR-ed in. Any other term
	 * throws IllegalStateException.
	 */
	private boolean processSubTerm(Deque<XSDConcreteComponent> cpQueue,
			XSDSchemaMapperContext mapperContext, VRClass mappingTarget, boolean hasWildcard, XSDParticle xsdParticle,
			XSDTerm subTerm) {
		if (subTerm instanceof XSDElementDeclaration) {
			XSDElementDeclaration elementDecl = (XSDElementDeclaration) subTerm;
			cpQueue.push(xsdParticle);
			// Category is PRIMITVE only for a non-nillable element whose type is not complex, for
			// example a plain xs:int element; the same element with nillable="true", or any
			// complex-typed element, is OBJECT. The attribute is multiple if either the particle
			// or the declaration repeats.
			AttributeMappingDetails attributeMappingDetails = mapXsdElementToAttribute(
					new TypedMappingBuilder().withXSDFeature(elementDecl).withContext(mapperContext)
							.withOwner(mappingTarget).withType(elementDecl::getType)
							.withCategory(() -> !(elementDecl.getType() instanceof XSDComplexTypeDefinition)
									&& !elementDecl.isNillable()
											? TypeCategory.PRIMITVE
											: TypeCategory.OBJECT)
							.withMultiple(() -> MapperUtil.isMultiple(xsdParticle) || MapperUtil.isMultiple(
									elementDecl))
							.withAnnotation(Optional.ofNullable(elementDecl.getAnnotation())).build());
			Attribute attribute = attributeMappingDetails.getAttribute();
			// WRAPPED_COLLECTION arises only from an anonymous type that wraps one repeating
			// element; the map flag is set by mapToVRMap in the key/value case, and it selects
			// which wrapped binding is used.
			if (attributeMappingDetails.getCollectionType() == CollectionType.WRAPPED_COLLECTION) {
				if (attributeMappingDetails.getAttribute().isMap()) {
					XSDComponentBinder.bindWrappedMap(xsdParticle, attribute, cpQueue.descendingIterator());
				} else {
					XSDComponentBinder.bindWrappedCollection(xsdParticle, attribute, cpQueue.descendingIterator());
				}
			} else {
				XSDComponentBinder.bind(elementDecl, attribute, xsdParticle, cpQueue.descendingIterator());
			}
			cpQueue.pop();
		} else if (subTerm instanceof XSDWildcard) {
			hasWildcard = true;
		} else if (subTerm instanceof XSDModelGroup) {
			// Nested model group
			hasWildcard |= mapModelGroupTerm(cpQueue, mappingTarget, mapperContext, (XSDModelGroup) subTerm, xsdParticle, true);
		} else {
			throw new IllegalStateException("Unexpected term encountered: " + subTerm.getClass().getName());
		}
		return hasWildcard;
	}

	/**
	 * The type name is set only when the manager returns a type; an absent XSD type is passed to
	 * it as null. Multi-valued settings are applied only for multiple mappings, while
	 * defineTypeInfo runs in every case with the type, nillability and multiplicity.
	 */
	private void mapTypeToAttribute(Attribute attribute, ITypedMapping typedMapping) {
		typeMapperManager
				.map(new TypeMappingBuilder<>().xsdSchemaMapperContext(typedMapping.getContext())
						.xsdTypeDefinition(typedMapping.getType().orElse(null))
						.withCategory(typedMapping::getCategory).build())
				.map(NamedElement::getName)
				.ifPresent((String typeName) -> attribute.setTypeName(typeName));
		if (typedMapping.isMultiple()) {
			MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), typedMapping.isSimpleList());
		}
		MapperUtil.defineTypeInfo(attribute, typedMapping.getType().orElse(null), typedMapping.isNillable(),
				typedMapping.isMultiple());
	}

	/**
	 * Only a repeating element yields UNWRAPPED_COLLECTION. For example, a single element whose
	 * type is an XSD list still becomes multi-valued through the decorator, with isSimpleList
	 * true, but returns a null format.
	 */
	private CollectionType mapSimpleTypeToAttribute(Attribute attribute, ITypedMapping typedMapping) {
		final CollectionType iterableFormat;
		final boolean isSimpleList = typedMapping.getType().map(MapperUtil::isSimpleList).orElse(false);
		if (typedMapping.isMultiple()) {
			iterableFormat = CollectionType.UNWRAPPED_COLLECTION;
		} else {
			iterableFormat = null;
		}
		TypedMappingDecorator decorator = new TypedMappingDecorator(typedMapping) {
			@Override
			public boolean isMultiple() {
				return isSimpleList || super.isMultiple();
			}

			@Override
			public boolean isSimpleList() {
				return isSimpleList;
			}
		};
		mapTypeToAttribute(attribute, decorator);
		return iterableFormat;
	}

	/**
	 * Three cases are handled. An anonymous type may become a wrapped collection. A type matching
	 * the owner by name gets the owner's name directly, without going through typeMapperManager.
	 * Any other type is mapped normally. The last two return UNWRAPPED_COLLECTION when multiple
	 * and null when not.
	 */
	private CollectionType mapComplexTypeToAttribute(Attribute attribute, ITypedMapping typedMapping) {
		final CollectionType iterableFormat;
		if (typedMapping.getType().filter(XSDUtil::isAnonymous).isPresent()) {
			iterableFormat = mapAnonymousInnerComplexType(attribute, typedMapping);
		} else if (MapperUtil.isSelfRef(typedMapping.getOwner().getName(),
				typedMapping.getType().orElse(null))) {
			attribute.setTypeName(typedMapping.getOwner().getName());
			if (typedMapping.isMultiple()) {
				iterableFormat = CollectionType.UNWRAPPED_COLLECTION;
				MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), false);
			} else {
				iterableFormat = null;
			}
		} else {
			iterableFormat = typedMapping.isMultiple() ? CollectionType.UNWRAPPED_COLLECTION : null;
			mapTypeToAttribute(attribute, typedMapping);
		}
		return iterableFormat;
	}

	/**
	 * The feature supplies the element or attribute name. When the declaration carries a value, an
	 * attribute value is created for the new attribute and bound to the owning class.
	 */
	private AttributeMappingDetails mapXsdElementToAttribute(ITypedMapping typedMapping) {
		XSDFeature feature = typedMapping.getXSDFeature();
		String elementName = feature.getName();
		VRClass owner = typedMapping.getOwner();
		AttributeMappingDetails attributeMappingDetails = createVrClassAttribute(typedMapping,
				elementName);
		// Map constant value
		Optional.ofNullable(feature.getValue())
				.map(v -> MapperUtil.createAttributeValue(v, attributeMappingDetails.getAttribute()))
				.ifPresent(av -> MapperUtil.bindToVRClass(av, owner));

		MapperUtil.preventXSDBaseComponentRedefinition(feature, owner);

		return attributeMappingDetails;
	}

	/**
	 * The attribute name is derived per owner by the naming strategy, and annotations are mapped
	 * before the type. The attribute is added to the owner's ATTRIBUTE root group only after type
	 * mapping, at the end. A missing type, or a type that is neither simple nor complex, leaves
	 * the type name unset and the collection format null.
	 */
	private AttributeMappingDetails createVrClassAttribute(ITypedMapping typedMapping, String elementName) {
		INamingStrategy namingStrategy = typedMapping.getContext().getTypeMapperContext().getTypeNamingStrategy();
		String attributeName = namingStrategy.deriveName(typedMapping.getOwner(), Attribute.class,
				elementName);
		Attribute attribute = Attribute.UTIL.createAttribute(attributeName);

		// Map XSD annotations
		annotationMapper.map(typedMapping.getXSDAnnotation().orElse(null), attribute, typedMapping.getContext());

		// Map occurrence
		final CollectionType iterableFormat;
		XSDTypeDefinition typeOfElement = typedMapping.getType().orElse(null);
		if (typeOfElement instanceof XSDSimpleTypeDefinition) {
			iterableFormat = mapSimpleTypeToAttribute(attribute, typedMapping);
		} else if (typeOfElement instanceof XSDComplexTypeDefinition) {
			iterableFormat = mapComplexTypeToAttribute(attribute, typedMapping);
		} else {
			// Nothing to do here
			iterableFormat = null;
		}

		VRClass.UTIL.getOrCreateRootGroupByType(typedMapping.getOwner(), ElementGroupType.ATTRIBUTE).getElements().add(attribute);
		return new AttributeMappingDetails(attribute, iterableFormat);
	}

	/**
	 * Used only for mixed content: the text attribute, named from "value", is typed as the
	 * standard String type and documented by the complex type's own annotation.
	 */
	private Attribute createSyntheticVrClassAttribute(VRClass vrClass, ITypeMapping<XSDComplexTypeDefinition> mapping) {
		XSDSchemaMapperContext context = mapping.getContext();
		INamingStrategy namingStrategy = context.getTypeMapperContext().getTypeNamingStrategy();
		String attributeName = namingStrategy.deriveName(vrClass, Attribute.class, CONTENT_ATTRIBUTE_NAME);
		Attribute attribute = Attribute.UTIL.createAttribute(attributeName);

		// Map XSD annotations
		annotationMapper.map(mapping.getTypeDefinition().getAnnotation(), attribute, context);

		attribute.setTypeName(StandardTypes.getString().getName());

		VRClass.UTIL.getOrCreateRootGroupByType(vrClass, ElementGroupType.ATTRIBUTE).getElements().add(attribute);
		return attribute;
	}

	private boolean attemptMultiValuedMapping(Attribute attribute, ITypedMapping typedMapping) {
		// The Optional here is always present, because the only caller reaches this method after
		// checking that an anonymous type exists. The method requires a base of anyType, so any
		// derived type is mapped normally.
		final boolean hasAnyTypeAsBase = typedMapping.getType().map(XSDTypeDefinition::getBaseType)
				.map(XSDConstants::isAnyType).get();
		if (!hasAnyTypeAsBase) {
			return false;
		}
		XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) typedMapping.getType().orElse(null);
		if (type == null) {
			throw new IllegalArgumentException("Type is not defined");
		}

		XSDConcreteComponent container = type.getContainer();
		// When the owning element itself repeats, the attribute already becomes multi-valued
		// through the normal path, so the collection shape is not applied.
		if (container instanceof XSDElementDeclaration) {
			// When the type of the anonymous member is a multi-occurrence element it is not necessary to handle it here
			boolean multiple = MapperUtil.isMultiple(
					(XSDFeature) container);
			if (multiple) {
				return false;
			}
		}

		// Check attribute use irregularities
		if (!type.getAttributeContents().isEmpty()) {
			return false;
		}

		// Inner sequence grouped in one particle and multiple contents
		if (type.getContent() instanceof XSDParticle) {
			XSDParticle complexTypeParticle = (XSDParticle) type.getContent();
			if (complexTypeParticle.getTerm() instanceof XSDModelGroup) {
				XSDModelGroup complexTypeModelGroup = (XSDModelGroup) complexTypeParticle.getTerm();
				if (XSDCompositor.SEQUENCE_LITERAL.equals(complexTypeModelGroup.getCompositor())) {
					EList<XSDParticle> complexTypeContents = complexTypeModelGroup.getContents();
					// Matches shapes such as an element "items" with an anonymous sequence
					// containing only an element "item" with maxOccurs unbounded; "items" then
					// becomes a collection of item's type rather than its own class.
					if (complexTypeContents.size() == 1) {
						// Check for multiple occurrences
						final XSDParticle particle = complexTypeContents.get(0);
						if (MapperUtil.isMultiple(particle)) {
							final XSDParticleContent content = particle.getContent();
							if (content instanceof XSDElementDeclaration) {
								XSDElementDeclaration element = (XSDElementDeclaration) content;
								return mapCollection(attribute, element, typedMapping.getContext(),
										typedMapping.getCategory());
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * When the wrapper shape does not match, the anonymous type is mapped as a class with
	 * simple-list handling forced off. When it matches, the attribute has already been filled in
	 * by mapCollection, and the result is WRAPPED_COLLECTION.
	 */
	private CollectionType mapAnonymousInnerComplexType(Attribute attribute, ITypedMapping typedMapping) {
		// Inner any type
		if (!attemptMultiValuedMapping(attribute, typedMapping)) {
			mapTypeToAttribute(attribute, new TypedMappingDecorator(typedMapping) {
				@Override
				public boolean isSimpleList() {
					return false;
				}
			});
			return typedMapping.isMultiple() ? CollectionType.UNWRAPPED_COLLECTION : null;
		} else {
			return CollectionType.WRAPPED_COLLECTION;
		}
	}

	/**
	 * The inner element's type is taken from its resolved declaration, so an element reference
	 * uses the referenced element's type. The new mapping is always multiple and keeps the
	 * caller's category. A simple item type is mapped directly, and a complex one may become a
	 * map. An item with neither kind of type sets nothing, yet still reports success, like every
	 * other path here.
	 */
	private boolean mapCollection(final Attribute attribute, XSDElementDeclaration elementDeclaration,
			XSDSchemaMapperContext mapperContext, TypeCategory category) {
		final XSDTypeDefinition collectionElementType = elementDeclaration.getResolvedElementDeclaration()
				.getType();
		ITypedMapping typedMapping = new TypedMappingBuilder().withXSDFeature(elementDeclaration)
				.withContext(mapperContext).withOwner((VRClass) attribute.eContainer())
				.withType(() -> collectionElementType).withCategory(() -> category)
				.withMultiple(() -> true)
				.withAnnotation(Optional.ofNullable(elementDeclaration.getAnnotation())).withSimpleList(
						() -> MapperUtil.isSimpleList(collectionElementType))
				.build();
		if (collectionElementType instanceof XSDSimpleTypeDefinition) {
			mapTypeToAttribute(attribute, typedMapping);
			return true;
		} else if (collectionElementType instanceof XSDComplexTypeDefinition) {
			// Map collection, map or list
			return mapComplexCollection(attribute, typedMapping);
		}

		// TODO: what about anytype element collections ?
		return true;
	}

	/**
	 * Maps a {@code XSDComplexTypeDefinition} assigned to a multiple occurring element to either a
	 * "Collection" or a "Map".
	 */
	private boolean mapComplexCollection(Attribute attribute, ITypedMapping typedMapping) {
		// The manager is asked to map the item type without a category in both the plain
		// collection path and the key/value map path below.
		final XSDComplexTypeDefinition collectionElementType = (XSDComplexTypeDefinition) typedMapping
				.getType().orElse(null);

		if (collectionElementType == null) {
			throw new IllegalArgumentException("Type is not defined");
		}
		XSDComplexTypeContent collectionElementTypeContent = collectionElementType.getContent();
		if (collectionElementTypeContent instanceof XSDParticle) {
			XSDParticle collectionElementTypeParticle = (XSDParticle) collectionElementTypeContent;
			XSDTerm collectionElementTypeTerm = collectionElementTypeParticle.getTerm();
			if (collectionElementTypeTerm instanceof XSDModelGroup) {
				XSDModelGroup collectionElementTypeModelGroup = (XSDModelGroup) collectionElementTypeTerm;
				if (XSDCompositor.SEQUENCE_LITERAL
						.equals(collectionElementTypeModelGroup.getCompositor())) {
					EList<XSDParticle> collectionElementTypeContents = collectionElementTypeModelGroup.getContents();
					// Exactly two element particles are required. Three members, or a wildcard or
					// nested group in either position, fall through to the plain collection
					// mapping.
					if (collectionElementTypeContents.size() == 2
							&& collectionElementTypeContents
									.get(0).getContent() instanceof XSDElementDeclaration
							&& collectionElementTypeContents
									.get(1).getContent() instanceof XSDElementDeclaration) {
						// Check if the content matches the key/value pattern
						final XSDParticle keyCandidateParticle = collectionElementTypeContents
								.get(0);
						final XSDElementDeclaration keyCandidate = (XSDElementDeclaration) keyCandidateParticle
								.getContent();
						final XSDParticle valueCandidateParticle = collectionElementTypeContents
								.get(1);
						final XSDElementDeclaration valueCandidate = (XSDElementDeclaration) valueCandidateParticle
								.getContent();

						if (isMap(collectionElementType, keyCandidateParticle, keyCandidate, valueCandidateParticle,
								valueCandidate)) {
							mapToVRMap(attribute, keyCandidate, valueCandidate, typedMapping.getContext());
							return true;
						}
					}
				}
			}
		}
		// Map as a plain multi-valued attribute
		typeMapperManager
				.map(new TypeMappingBuilder<>().xsdSchemaMapperContext(typedMapping.getContext())
						.xsdTypeDefinition(collectionElementType).build())
				.map(NamedElement::getName)
				.ifPresent((String typeName) -> attribute.setTypeName(typeName));
		// Plain collections are always treated as multiple here, and setMultiValued is called with
		// simple-list false regardless of the item type.
		MapperUtil.defineTypeInfo(attribute, collectionElementType, typedMapping.isNillable(), true);
		MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), false);
		return true;

	}

	/**
	 * Requires the first element to be named "key" and the second "value", in that order. The item
	 * type must not derive from anything but anyType, each particle must satisfy isSingleExact,
	 * and neither type may be an XSD list. For example, a sequence of key of type xs:string
	 * followed by value of type tns:Foo qualifies, while the same elements in reverse order do
	 * not.
	 */
	private boolean isMap(XSDComplexTypeDefinition collectionElementType,
			XSDParticle keyCandidateParticle, XSDElementDeclaration keyCandidate,
			XSDParticle valueCandidateParticle, XSDElementDeclaration valueCandidate) {
		return "key".equals(keyCandidate.getName())
				&& "value".equals(valueCandidate.getName())
				&& XSDConstants.isAnyType(collectionElementType.getBaseType())
				&& MapperUtil
						.isSingleExact(keyCandidateParticle)
				&& MapperUtil
						.isSingleExact(valueCandidateParticle)
				&& !XSDUtil.isSimpleTypeList(keyCandidate.getTypeDefinition())
				&& !XSDUtil.isSimpleTypeList(valueCandidate.getTypeDefinition());
	}

	private void mapToVRMap(Attribute attribute, XSDElementDeclaration keyElement, XSDElementDeclaration valueElement,
			XSDSchemaMapperContext mapperContext) {
		// The attribute's type name holds the value type, while the key type goes into the
		// separate key type name.
		attribute.setMap(true);

		final XSDTypeDefinition keyType = keyElement.getType();
		final XSDTypeDefinition valueType = valueElement.getType();
		typeMapperManager
				.map(new TypeMappingBuilder<>().xsdSchemaMapperContext(mapperContext)
						.xsdTypeDefinition(keyType).build())
				.map(NamedElement::getName)
				.ifPresent((String keyTypeName) -> {
					attribute.setKeyTypeName(keyTypeName);
				});

		typeMapperManager
				.map(new TypeMappingBuilder<>().xsdSchemaMapperContext(mapperContext)
						.xsdTypeDefinition(valueType).build())
				.map(NamedElement::getName)
				.ifPresent((String typeName) -> {
					attribute.setTypeName(typeName);
				});
		// Both XSD types are passed so that type information is defined for the key and for the
		// value.
		MapperUtil.defineTypeInfo(attribute, keyType, valueType);
	}

	/**
	 * Holds various information that apply to a specific IxsaZa attribute. Information can be obtained from by
	 * invoking {@link #getAttribute()}, or {@link #getCollectionType()}.
	 */
	private static final class AttributeMappingDetails {

		private final Attribute attribute;
		private final CollectionType collectionType;

		/**
		 * Creates a new instance of {@link AttributeMappingDetails} with the specified parameters.
		 *
		 * @param attribute
		 *            an {@link Attribute}, which operates as the IxsaZa model component of the detailed mapping
		 * @param collectionType
		 *            the required {@link CollectionType}, in order to represent the mapped components accordingly
		 */
		AttributeMappingDetails(Attribute attribute, CollectionType collectionType) {
			// Only the attribute is mandatory; a null collection type is normal and marks an
			// attribute that is not mapped as a collection.
			if (attribute == null) {
				throw new IllegalArgumentException("'attribute' must not be null!");
			}
			this.attribute = attribute;
			this.collectionType = collectionType;
		}

		/**
		 * Returns the underlying mapped {@link Attribute} instance.
		 *
		 * @return {@link Attribute} - the mapped "Attribute" instance
		 */
		Attribute getAttribute() {
			return this.attribute;
		}

		/**
		 * Returns the {@link CollectionType} of the mapped instance.
		 *
		 * @return {@link CollectionType} - the {@code CollectionType} of mapped instance
		 */
		CollectionType getCollectionType() {
			return this.collectionType;
		}
	}

}
