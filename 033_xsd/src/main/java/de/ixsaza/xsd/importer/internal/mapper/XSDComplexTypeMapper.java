/*
 * Maps an XSD complex type definition to a VRClass in a target package and fills it with
 * attributes taken from the type's content model, its attribute uses and its attribute groups. A
 * deque of XSD components tracks the path from the named enclosing type down to the particle or
 * attribute use being mapped. Each nested step pushes onto it and pops again, and
 * XSDComponentBinder receives it as an iterator running from outermost to innermost. The new class
 * is registered with the type mapper context before its super-type and children are mapped, so
 * recursive references find it. Repeated model groups get an extra value class, and anonymous
 * single-element sequences become wrapped collections or key/value maps. Wildcards create no
 * attributes; they only switch the class binding to WILDCARD.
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
import de.ixsaza.xsd.importer.internal.mapper.binding.XSDComponentBinder;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext;
import de.ixsaza.xsd.importer.internal.naming.INamingStrategy;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.Collection;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDAnnotation;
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
 * Maps XSDComplexTypeDefinitions to VRClasses
 */
public final class XSDComplexTypeMapper implements IXSDTypeMapper<XSDComplexTypeDefinition> {

    /**
     * Base name for the iterable attribute that links an owning class to the extra value class
     * created for a repeated model group; the naming strategy derives the final name from it.
     */
    private static final String VALUE_CLASS_CONTENT_ATTRIBUTE_NAME = "contents";

    /**
     * Base name for the attribute that holds a type's text value, used for both simple content and
     * mixed content.
     */
    private static final String CONTENT_ATTRIBUTE_NAME ="value";
    
    /**
     * Resolves the VR type of every referenced XSD type (base type, element and attribute types,
     * collection element types, map key and value types); only the resulting type names are stored
     * on the created attributes and classes.
     */
    private final IXSDTypeMapperManager typeMapperManager;
    /**
     * Copies XSD annotations onto the created class and onto each created attribute, always with
     * the current schema mapper context.
     */
    private final IXSDAnnotationMapper annotationMapper;

    public XSDComplexTypeMapper(IXSDTypeMapperManager typeMapperManager, IXSDAnnotationMapper annotationMapper) {
        this.typeMapperManager = typeMapperManager;
        this.annotationMapper = annotationMapper;
    }

    /**
     * Built-in XSD types skip class creation and are looked up in a fixed table by QName. Every
     * other type goes to mapTypeDefinition with a fresh component stack. Its bottom entry is the
     * type itself, or for an anonymous type its nearest named container, so binding paths always
     * start at a named component.
     */
    @Override
    public Optional<Type> map(ITypeMapping<XSDComplexTypeDefinition> mapping) {
        XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
        // Check for build-in types
        if (MapperUtil.isBuildInType(typeDefinition)) {            
            // A built-in type missing from BUILD_IN_TYPE_MAPPING yields an empty Optional instead
            // of an exception.
            return Optional.ofNullable(MapperUtil.BUILD_IN_TYPE_MAPPING.get(MapperUtil.typeQName(typeDefinition)));
        }

        // Create stack of XSDConcreteComponents
        final Deque<XSDConcreteComponent> cpQueue = new LinkedList<>();

        // The finally pops the root entry even when mapping throws, so a failed mapping does not
        // leave the stack non-empty; nested pushes further down are balanced by their own pops.
        try {
            // For anonymous type definition scan parents to find named
            // XSDTypeDefinition
            // and add to stack.
            cpQueue.push(XSDUtil.isAnonymous(typeDefinition) ? XSDUtil.findNamedContainer(typeDefinition) : typeDefinition);

            // The stack now holds exactly one entry, the root container, when content mapping
            // begins.
            return mapTypeDefinition(cpQueue, mapping);
        } finally {
            // Remove type definition from stack
            cpQueue.pop();
        }
    }

    /**
     * Order matters here. First restriction is rejected, then the class is named, created and
     * added to the package, registered, annotated, given a super-type, and only then filled with
     * content. Its result is empty when the mapping has no target package.
     */
    private Optional<Type> mapTypeDefinition(final Deque<XSDConcreteComponent> cpQueue,
            final ITypeMapping<XSDComplexTypeDefinition> mapping) {
        final XSDSchemaMapperContext context = mapping.getContext();

        final XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();

        // Check if type implements extension using complexContent element
        final boolean extension = mapping.isExtension();

        // Check if the type was restricted (which is not supported by VR).
        if (!extension && !XSDConstants.isAnyType(typeDefinition.getBaseTypeDefinition())) {
            // Reached when the type is not an extension and its base is not anyType, i.e. a
            // derivation by restriction from another type; a complex type declared without
            // derivation has anyType as base and passes.
            throw new XSDFeatureUnsupportedException(typeDefinition.getSchema().getSchemaLocation(), "Complex type '"
                    + MapperUtil.typeQName(typeDefinition) + "' attempts to restrict '"
                    + MapperUtil.typeQName(typeDefinition.getBaseTypeDefinition()) + "' which is not supported.");
        }

        // With no target package the lambda never runs, so nothing is created, registered or bound
        // and the result is empty.
        return mapping.getTargetPackage().map(targetPackage -> {
            // Prepare VR type name for new type.
            final Collection<Type> values = context.getTypeMapperContext().getImportedTypeDefinitions().values();
            // All types imported so far are handed to the naming strategy together with the
            // package, VRClass as kind and the XSD-derived name, so it can pick a name not already
            // taken.
            final String targetVrTypeName = context.getTypeMapperContext().getTypeNamingStrategy().deriveName(targetPackage,
                    VRClass.class, XSDUtil.getTargetTypeName(typeDefinition), values.toArray(new Type[values.size()]));

            // Create new VRClass
            final VRClass vrClass = VRClass.UTIL.createVRClass(targetVrTypeName);

            // The class is placed into the package's TYPE root group right away, so it already has
            // a parent context when mapSequence later asks for it to place value classes.
            Context.UTIL.getOrCreateRootGroupByType(targetPackage, ElementGroupType.TYPE).getElements().add(vrClass);

            // It is important to register type mapping to handle recursive
            // typing correctly.
            // Actual mapping of the children may trigger a re-map of
            // originating type.
            context.getTypeMapperContext().typeImported(typeDefinition, vrClass,
                    XSDTypeMapperContext.TypeCategory.OBJECT);

            // map annotations
            annotationMapper.map(typeDefinition.getAnnotation(), vrClass, context);

            // map super-type
            if (MapperUtil.isComplexTypeExtension(typeDefinition)) {
                // The base type is mapped with category OBJECT and only its resulting name is
                // stored as superclass name; if the base maps to nothing the class simply gets no
                // superclass.
                typeMapperManager.map(new ITypeMapping.TypeMappingBuilder<>()
                        .xsdSchemaMapperContext(context).xsdTypeDefinition(typeDefinition.getBaseType())
                        .withCategory(() -> XSDTypeMapperContext.TypeCategory.OBJECT).build())
                        .ifPresent(superType -> vrClass.setSuperclassName(superType.getName()));
            }

            // map children content
            createContent(cpQueue, mapping, vrClass);

            // The returned class is the same instance that was registered above, so recursive
            // lookups during content mapping and the caller see one object.
            return vrClass;
        });
    }

    /**
     * Content is mapped before attributes because the content pass reports whether an element
     * wildcard was met, and that flag together with an attribute wildcard decides the binding type
     * set last.
     */
    private void createContent(Deque<XSDConcreteComponent> cpQueue, ITypeMapping<XSDComplexTypeDefinition> mapping,
            VRClass vrClass) {
        boolean hasWildcard = processXSDComplexTypeContent(cpQueue, mapping, vrClass);
        XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();

        // Attribute uses and attribute group references are mapped onto the class itself, never
        // onto a value class created for a repeated group.
        mapAttributeGroupContents(cpQueue, typeDefinition.getAttributeContents().stream(), vrClass, mapping.getContext());

        // For example a type with xs:anyAttribute, or with xs:any somewhere in its particles, is
        // bound as WILDCARD; a type with neither is bound as MAPPED.
        XSDTypeBindingType wildcard = typeDefinition.getAttributeWildcard() != null
                || hasWildcard ? XSDTypeBindingType.WILDCARD : XSDTypeBindingType.MAPPED;

        XSDComponentBinder.bind(typeDefinition, vrClass, wildcard);
    }

    /**
     * Chooses one of four content paths: mixed, particle, simple content, or no content. The last
     * adds nothing. It returns true only when the particle path met an element wildcard.
     */
    private boolean processXSDComplexTypeContent(Deque<XSDConcreteComponent> cpQueue,
            final ITypeMapping<XSDComplexTypeDefinition> mapping, VRClass vrClass) {
        boolean hasWildcard = false;
        final XSDSchemaMapperContext context = mapping.getContext();
        XSDComplexTypeDefinition typeDefinition = mapping.getTypeDefinition();
        Optional<XSDComplexTypeContent> complexTypeContent = mapping.getXSDComplexTypeContent();

        // In the mixed case the particle is not walked at all; the content is bound to a single
        // String attribute, so child elements of a mixed type produce no attributes of their own.
        if (mapping.isMixedContent()) {
            mapping.getXSDComplexTypeContent()
                    .ifPresent(complexContent -> XSDComponentBinder.bind(complexContent,
                            createSyntheticVrClassAttribute(vrClass, mapping)));

        } else {

            final Optional<XSDParticle> particle = mapping.getXSDParticle();

            if (particle.isPresent()) {
                XSDParticle xsdParticle = particle.get();

                XSDParticleContent content = xsdParticle.getContent();

                // The particle itself is pushed only when its content is not a model group
                // directly, for example a reference to a named group, so that such a referring
                // particle becomes part of the binding path.
                hasWildcard = mapParticle(cpQueue, xsdParticle, vrClass, context, !(content instanceof XSDModelGroup));

            } else if (mapping.isSimpleContent()) {
                // The simple content's base type definition becomes the attribute type. The
                // attribute is single-valued with category OBJECT, and it is annotated with the
                // type's content annotation rather than the type annotation.
                final XSDSimpleTypeDefinition simpleContent = complexTypeContent
                        .filter(c -> c instanceof XSDSimpleTypeDefinition).map(XSDSimpleTypeDefinition.class::cast)
                        .orElse(null);

                AttributeMappingDetails details = createVrClassAttribute(new ITypedMapping.TypedMappingBuilder()
                        .withContext(context).withOwner(vrClass).withType(simpleContent::getBaseTypeDefinition)
                        .withAnnotation(Optional.ofNullable(typeDefinition.getContentAnnotation()))

                        .withCategory(() -> XSDTypeMapperContext.TypeCategory.OBJECT).withMultiple(() -> false).build(),
                        CONTENT_ATTRIBUTE_NAME);

                Attribute attribute = details.getAttribute();
                // The simple content component, not the complex type, is bound to the created
                // value attribute.
                XSDComponentBinder.bind(simpleContent, attribute);

            } else if (complexTypeContent.isPresent()) {
                // Content that is neither a particle nor a simple type definition has no mapping
                // and stops the import.
                throw new IllegalStateException(
                        "Unexpected complex type content detected: " + complexTypeContent.get().getClass().getName());
            }
   
        }
        return hasWildcard;
    }

    /**
     * Walks attribute group references recursively and maps each attribute use onto the class.
     * Nested group references expand depth-first in document order, and each group stays on the
     * stack while its contents are mapped.
     */
    private void mapAttributeGroupContents(final Deque<XSDConcreteComponent> cpQueue,
            Stream<XSDAttributeGroupContent> attributeContents, VRClass vrClass, final XSDSchemaMapperContext mapperContext) {
        attributeContents.forEach(attContent -> {
            if (attContent instanceof XSDAttributeGroupDefinition) {
                XSDAttributeGroupDefinition attGroupDef = ((XSDAttributeGroupDefinition) attContent)
                        .getResolvedAttributeGroupDefinition();
                // The resolved group is pushed so attributes bound inside it carry the group in
                // their path; the pop right after the recursive call restores the stack for the
                // next sibling.
                cpQueue.push(attGroupDef);
                mapAttributeGroupContents(cpQueue, attGroupDef.getContents().stream(), vrClass, mapperContext);
                cpQueue.pop();
            } else if (attContent instanceof XSDAttributeUse) {
                XSDAttributeUse attUse = (XSDAttributeUse) attContent;
                XSDAttributeDeclaration attributeDeclaration = attUse.getAttributeDeclaration();

                // The attribute use, not the declaration, is pushed as innermost path entry while
                // the attribute is created and bound.
                cpQueue.push(attUse);

                // Category follows the use: use="required" gives PRIMITVE, while optional or
                // prohibited uses give OBJECT. The annotation is taken from the declaration.
                Attribute attribute = mapXsdElementToAttribute(
                        new ITypedMapping.TypedMappingBuilder<XSDAttributeDeclaration>().withXSDFeature(attributeDeclaration)
                                .withContext(mapperContext).withOwner(vrClass).withType(attributeDeclaration::getType)
                                .withCategory(() -> Optional.ofNullable(attUse).map(XSDAttributeUse::getUse)
                                        .map(XSDAttributeUseCategory::getName).filter(usage -> "required".equals(usage))
                                        .map(u -> XSDTypeMapperContext.TypeCategory.PRIMITVE)
                                        .orElse(XSDTypeMapperContext.TypeCategory.OBJECT))
                                .withMultiple(() -> MapperUtil.isMultiple(attributeDeclaration))
                                .withAnnotation(Optional.ofNullable(attributeDeclaration.getAnnotation())).build())
                        .getAttribute();

                if (attribute != null) {
                    // descendingIterator walks the deque from the first-pushed root container to
                    // the attribute use pushed just above, i.e. outermost to innermost.
                    XSDComponentBinder.bind(attUse, attribute, cpQueue.descendingIterator());
                }

                cpQueue.pop();
            }
        });
    }

    /**
     * Maps XSD Particle.
     * 
     * @param cpQueue
     * @param particle Particle to map
     * @param targetVrClass VRClass for mapping result
     * @param mapperContext
     * @param includeParticle true to enforce particle binding to XSDFeature
     * 
     * @return true if wildcard was encountered
     */
    private boolean mapParticle(final Deque<XSDConcreteComponent> cpQueue, final XSDParticle particle,
            final VRClass targetVrClass, final XSDSchemaMapperContext mapperContext, final boolean includeParticle) {
        // The particle's term is examined rather than its content, so a group reference is already
        // resolved to its model group here.
        XSDTerm term = particle.getTerm();

        if (term instanceof XSDModelGroup) {
            XSDModelGroup modelGroup = (XSDModelGroup) term;

            return mapModelGroupTerm(cpQueue, targetVrClass, mapperContext, modelGroup, particle, includeParticle);
        } else if (term instanceof XSDWildcard) {
            // No attribute created here, appropriate annotation set on the
            // vrClass
            return true;
        } else if (term == null) {
            // Skip
            return false;
        } else {
            // Only model groups, wildcards and a missing term are expected as particle terms.
            throw new IllegalStateException("Unexpected particle term detected: " + term.getClass().getName());
        }
    }

    /**
     * Handles a particle whose term is a model group. A group that can never occur is dropped. The
     * particle is pushed only when the caller asks, and the compositor is checked before
     * delegating to mapSequence.
     */
    private boolean mapModelGroupTerm(final Deque<XSDConcreteComponent> cpQueue, final VRClass targetVrClass,
            final XSDSchemaMapperContext mapperContext, final XSDModelGroup modelGroup, final XSDParticle particle,
            boolean includeParticle) {

        // Get particle multiplicity
        int minOccurs = particle.getMinOccurs();
        // Eclipse XSD reports an unbounded maxOccurs as -1, so minOccurs=1 with
        // maxOccurs="unbounded" arrives as 1 and -1.
        int maxOccurs = particle.getMaxOccurs();

        // Skip Particle with multiplicity 0-0
        if (minOccurs == 0 && maxOccurs == 0) {
            // A group with minOccurs=0 and maxOccurs=0 cannot appear in an instance, so it adds no
            // attributes and reports no wildcard.
            return false;
        }

        if (includeParticle) {
            cpQueue.push(particle);
        }

        try {
            // The finally below pops the particle even when the compositor is rejected, keeping
            // the stack balanced on failure.
            XSDCompositor compositor = modelGroup.getCompositor();

            // Only sequence, all and choice compositors are supported
            if (Stream.of(XSDCompositor.SEQUENCE_LITERAL, XSDCompositor.ALL_LITERAL, XSDCompositor.CHOICE_LITERAL)
                    .anyMatch(compositor::equals)) {

                // Sequence, all and choice are mapped alike: every member of a choice becomes its
                // own attribute, just as for a sequence.
                return mapSequence(cpQueue, targetVrClass, mapperContext, modelGroup, particle, minOccurs, maxOccurs);
            } else {
                // Any compositor outside the three accepted ones aborts mapping of the type.
                throw new IllegalStateException("Unrecognized compositor detected: " + compositor.getName());
            }
        } finally {

            if (includeParticle) {
                // Pops only what was pushed above, so the caller's stack depth is unchanged on
                // return.
                cpQueue.pop();
            }

        }
    }

    /**
     * Maps the children of a model group either directly into the owning class or into a newly
     * created value class. The owning class is linked to that value class through an ordered
     * iterable attribute. It returns whether any child, at any depth, is an element wildcard.
     */
    private boolean mapSequence(final Deque<XSDConcreteComponent> cpQueue, final VRClass targetVrClass,
            final XSDSchemaMapperContext mapperContext, final XSDModelGroup modelGroup,
            final XSDParticle particle, int minOccurs, int maxOccurs) {
        VRClass mappingTarget = null;
        
        XSDCompositor compositor = modelGroup.getCompositor();

        // Examples: a sequence with occurs 1..1 is flattened into the owner; an all group is
        // flattened whatever its occurs; a sequence with maxOccurs="unbounded" or a choice with
        // minOccurs=0 (0..1) gets its own value class.
        if (minOccurs == 1 && maxOccurs == 1 || XSDCompositor.ALL_LITERAL.equals(compositor)) {
            mappingTarget = targetVrClass;
        } else {
            // Derive additional class for complex collection type
            String localName = modelGroup.getElement().getLocalName();
            // The group element's local name is capitalised, so a sequence element yields
            // "Sequence" and a choice yields "Choice" as suffix of the candidate name.
            localName = Character.toUpperCase(localName.charAt(0)) + localName.substring(1);

            // The candidate is the name derived from the group's named container followed by that
            // suffix, and it is resolved within the owner's parent context so the value class
            // lives beside the owner.
            String targetVrTypeName = mapperContext.getTypeMapperContext().getTypeNamingStrategy().deriveName(
                    targetVrClass.getParentContext(), VRClass.class, XSDUtil.deriveNameFromNamedContainer(modelGroup) + localName);

            VRClass valueClass = VRClass.UTIL.createVRClass(targetVrTypeName);
            // The value class joins the TYPE root group of the owner's package, like the owner
            // itself.
            Context.UTIL.getOrCreateRootGroupByType(targetVrClass.getParentContext(), ElementGroupType.TYPE).getElements()
                    .add(valueClass);

            // create contents attribute

            String attributeContentsName = mapperContext.getTypeMapperContext().getTypeNamingStrategy().deriveName(targetVrClass,
                    Attribute.class, VALUE_CLASS_CONTENT_ATTRIBUTE_NAME);

            // The contents attribute is typed by the value class name and marked iterable and
            // ordered, so each occurrence of the group becomes one element in document order.
            Attribute valueAttribute = Attribute.UTIL.createAttribute(attributeContentsName);
            valueAttribute.setTypeName(valueClass.getName());
            valueAttribute.setIterable(true);
            valueAttribute.setOrdered(true);

            VRClass.UTIL.getOrCreateRootGroupByType(targetVrClass, ElementGroupType.ATTRIBUTE).getElements().add(valueAttribute);

            // A nameless factory-made attribute declaration carrying the attribute's name is
            // pushed only for the duration of this bind call, so the particle binding ends in a
            // path step named like the contents attribute.
            XSDAttributeDeclaration syntheticAttDecl = XSDFactory.eINSTANCE.createXSDAttributeDeclaration();
            syntheticAttDecl.setName(valueAttribute.getName());
            cpQueue.push(syntheticAttDecl);
            XSDComponentBinder.bind(particle,modelGroup.getCompositor(), valueAttribute, cpQueue.descendingIterator());
            cpQueue.pop();

            // drop name of model group to avoid conflicting binding on the mapped valueClass
            XSDComplexTypeDefinition syntheticTypeDef = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
            syntheticTypeDef.setName(valueClass.getName());
            // Unlike the declaration above, this entry stays on the stack while the group's
            // children are mapped, so their bindings sit under the value class; it is popped after
            // the loop.
            cpQueue.push(syntheticTypeDef);
            // The model group is bound to the value class, not to the owning class.
            XSDComponentBinder.bind(modelGroup, valueClass, cpQueue.descendingIterator());

            mappingTarget = valueClass;
        }

        boolean hasWildcard = false;

        EList<XSDParticle> contents = modelGroup.getContents();

        // Children are mapped in schema order into whichever class was chosen above.
        for (XSDParticle xsdParticle : contents) {
            XSDTerm subTerm = xsdParticle.getTerm();

            // The flag is threaded through each call; the element case returns it unchanged and
            // the other cases only set or OR it, so once true it stays true.
            hasWildcard = processSubTerm(cpQueue, mapperContext, mappingTarget, hasWildcard, xsdParticle, subTerm);
        }

        // A differing target means the value-class branch ran and pushed the synthetic type
        // definition, which must come off before returning.
        if (mappingTarget != targetVrClass) {
            // remove the synthetic type definition from the stack
            cpQueue.pop();            
        }
        
        return hasWildcard;
    }

    /**
     * Maps one child of a model group: an element becomes an attribute of the mapping target, a
     * wildcard only sets the flag, and a nested model group recurses with its particle pushed. Any
     * other term type throws.
     */
    private boolean processSubTerm(final Deque<XSDConcreteComponent> cpQueue, final XSDSchemaMapperContext mapperContext,
            VRClass mappingTarget, boolean hasWildcard, XSDParticle xsdParticle, XSDTerm subTerm) {
        if (subTerm instanceof XSDElementDeclaration) {
            XSDElementDeclaration elementDecl = (XSDElementDeclaration) subTerm;

            // The element's particle is pushed so the binding path records the occurrence that
            // carries its minOccurs and maxOccurs.
            cpQueue.push(xsdParticle);

            // Category is OBJECT when the element has a complex type or is nillable, and PRIMITVE
            // otherwise. The element is multiple when either its particle or its declaration is,
            // as judged by MapperUtil.isMultiple.
            AttributeMappingDetails attributeMappingDetails = mapXsdElementToAttribute(
                    new ITypedMapping.TypedMappingBuilder<XSDElementDeclaration>().withXSDFeature(elementDecl)
                            .withContext(mapperContext).withOwner(mappingTarget).withType(elementDecl::getType)
                            .withCategory(() -> (elementDecl.getType() instanceof XSDComplexTypeDefinition)
                                    || elementDecl.isNillable() ? XSDTypeMapperContext.TypeCategory.OBJECT
                                            : XSDTypeMapperContext.TypeCategory.PRIMITVE)
                            .withMultiple(
                                    () -> MapperUtil.isMultiple(xsdParticle) || MapperUtil.isMultiple(elementDecl))
                            .withAnnotation(Optional.ofNullable(elementDecl.getAnnotation())).build());

            Attribute attribute = attributeMappingDetails.getAttribute();

            // WRAPPED_COLLECTION can only come from mapAnonymousInnerComplexType after a
            // successful collection match, and the map flag only from mapToVRMap, so this branch
            // handles anonymous wrapper elements.
            if (attributeMappingDetails.getCollectionType() == CollectionType.WRAPPED_COLLECTION) {
                // Implicit collection mapping
                if (attributeMappingDetails.getAttribute().isMap()) {
                    XSDComponentBinder.bindWrappedMap(xsdParticle, attribute, cpQueue.descendingIterator());
                } else {
                    XSDComponentBinder.bindWrappedCollection(xsdParticle, attribute, cpQueue.descendingIterator());
                }
            } else {
                // Ordinary elements, including ones that repeat directly (UNWRAPPED_COLLECTION) or
                // single ones (null), are bound with declaration, attribute and particle.
                XSDComponentBinder.bind(elementDecl, attribute, xsdParticle,cpQueue.descendingIterator());
            }
            cpQueue.pop();
        } else if (subTerm instanceof XSDWildcard) {
            // A wildcard child adds no attribute; the flag ends up selecting WILDCARD binding for
            // the whole class.
            hasWildcard = true;
        } else if (subTerm instanceof XSDModelGroup) {
            // Drill into recursion
            hasWildcard |= mapModelGroupTerm(cpQueue, mappingTarget, mapperContext, (XSDModelGroup) subTerm, xsdParticle, true);
        } else {
            // The nested model group branch above pushes the child particle, because
            // includeParticle is true there.
            throw new IllegalStateException("Unexpected term encountered: " + subTerm.getClass().getName());
        }
        return hasWildcard;
    }

    /**
     * Resolves the type through the type mapper manager with the mapping's category and stores the
     * resulting name. If resolution yields nothing the attribute keeps no type name. The
     * multi-valued settings and type info are then applied from the same mapping.
     */
    private void mapTypeToAttribute(final Attribute attribute, final ITypedMapping typedMapping) {
        typeMapperManager
                .map(new ITypeMapping.TypeMappingBuilder<>()
                        .xsdSchemaMapperContext(typedMapping.getContext())
                        .xsdTypeDefinition((XSDTypeDefinition) typedMapping.getType().orElse(null))
                        .withCategory(typedMapping::getCategory).build())
                .map(NamedElement::getName).ifPresent(attribute::setTypeName);

        // Set multiple values
        if (typedMapping.isMultiple()) {
            // The simple-list flag is forwarded so MapperUtil can treat xs:list values differently
            // from repeated elements.
            MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), typedMapping.isSimpleList());
        }

        // Type info is always applied, with the nillable and multiple flags as the mapping reports
        // them.
        MapperUtil.defineTypeInfo(attribute, (XSDTypeDefinition) typedMapping.getType().orElse(null),
                typedMapping.isNillable(), typedMapping.isMultiple());
    }

    /**
     * An xs:list simple type makes the attribute multiple even for an element that occurs once,
     * but only a repeated feature is reported as UNWRAPPED_COLLECTION. For example a single
     * element of a list type returns null yet is set multi-valued.
     */
    private CollectionType mapSimpleTypeToAttribute(final Attribute attribute, final ITypedMapping typedMapping) {
        CollectionType iterableFormat = null;
        // Some XSDSimpleTypeDefinition implement XSD list feature (appear as
        // token lists in XML).
        boolean isSimpleList = typedMapping.getType().map(MapperUtil::isSimpleList).orElse(false);
        if (typedMapping.isMultiple()) {
            iterableFormat = CollectionType.UNWRAPPED_COLLECTION;
        }

        // The decorator overrides only the two list-related answers, so mapTypeToAttribute sees
        // isMultiple as list-or-repeated while every other answer comes from the wrapped mapping.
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

        // The returned collection type is still computed from the undecorated mapping's
        // isMultiple.
        mapTypeToAttribute(attribute, decorator);
        return iterableFormat;
    }

    /**
     * Three cases for a complex element type: an anonymous type goes through collection detection.
     * A type that is the owner itself is named directly, which avoids mapping it again. Any other
     * named type is resolved normally, and repeated elements are reported as UNWRAPPED_COLLECTION.
     */
    private CollectionType mapComplexTypeToAttribute(final Attribute attribute, final ITypedMapping typedMapping) {
        CollectionType iterableFormat = null;

        // Anonymity is checked first, so an anonymous type is never treated as a self reference.
        if (typedMapping.getType().filter(XSDUtil::isAnonymous).isPresent()) {
            iterableFormat = mapAnonymousInnerComplexType(attribute, typedMapping);
        } else if (MapperUtil.isSelfRef(typedMapping.getOwner().getName(),
                (XSDTypeDefinition) typedMapping.getType().orElse(null))) {
            // Self reference - set current type as attribute type
            attribute.setTypeName(typedMapping.getOwner().getName());

            // A single self-referencing element stays single-valued and returns null as collection
            // type.
            if (typedMapping.isMultiple()) {
                // Set collection format to unwrapped for self recursion
                iterableFormat = CollectionType.UNWRAPPED_COLLECTION;
                // Self references are set multi-valued with the simple-list flag false, since a
                // complex type cannot be an xs:list.
                MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), false);
            }
        } else {
            // For a named, non-self type a repeated element is an unwrapped collection and a
            // single one has no collection type.
            iterableFormat = typedMapping.isMultiple() ? CollectionType.UNWRAPPED_COLLECTION : null;
            mapTypeToAttribute(attribute, typedMapping);
        }

        return iterableFormat;
    }

    /**
     * Maps an XSDElementDeclaration or an XSDAttributeDeclaration to a VR
     * Attribute.
     */
    private AttributeMappingDetails mapXsdElementToAttribute(final ITypedMapping typedMapping) {
        // Creates and types the attribute under the feature's own name. It then turns the
        // feature's value constraint, if any, into a value bound to the owner. Finally
        // MapperUtil.preventXSDBaseComponentRedefinition is run for the feature and owner.
        XSDFeature feature = typedMapping.getXSDFeature();

        String elementName = feature.getName();

        VRClass owner = typedMapping.getOwner();

        AttributeMappingDetails attributeMappingDetails = createVrClassAttribute(typedMapping, elementName);

        // Features without a value constraint skip value creation entirely, and the resulting
        // value is bound to the owning class rather than to the attribute.
        Optional.ofNullable(feature.getValue())
                .map(val -> MapperUtil.createAttributeValue(val, attributeMappingDetails.getAttribute()))
                .ifPresent(value -> MapperUtil.bindToVRClass(value, owner));

        MapperUtil.preventXSDBaseComponentRedefinition(feature, owner);
        return attributeMappingDetails;

    }

    private AttributeMappingDetails createVrClassAttribute(ITypedMapping typedMapping, String elementName) {
        // Prepare attribute name
        final INamingStrategy namingStrategy = typedMapping.getContext().getTypeMapperContext().getTypeNamingStrategy();
        // The naming strategy is given the owner as scope and Attribute as kind when turning the
        // XSD name into the attribute name.
        String attributeName = namingStrategy.deriveName(typedMapping.getOwner(), Attribute.class, elementName);

        Attribute attribute = Attribute.UTIL.createAttribute(attributeName);

        // An absent annotation is passed on as null.
        annotationMapper.map((XSDAnnotation) typedMapping.getXSDAnnotation().orElse(null), attribute, typedMapping.getContext());

        CollectionType iterableFormat = null;
        // A mapping without a type leaves the attribute untyped and its collection type null,
        // since neither branch below runs.
        XSDTypeDefinition typeOfElement = (XSDTypeDefinition) typedMapping.getType().orElse(null);

        if (typeOfElement instanceof XSDSimpleTypeDefinition) {
            iterableFormat = mapSimpleTypeToAttribute(attribute, typedMapping);

        } else if (typeOfElement instanceof XSDComplexTypeDefinition) {
            iterableFormat = mapComplexTypeToAttribute(attribute, typedMapping);
        }

        // The attribute joins the owner's ATTRIBUTE root group only after it has been typed, and
        // every path through this method adds it.
        VRClass.UTIL.getOrCreateRootGroupByType(typedMapping.getOwner(), ElementGroupType.ATTRIBUTE).getElements().add(attribute);
        return new AttributeMappingDetails(attribute, iterableFormat);
    }

    /**
     * Builds the content attribute for mixed content: named from "value" within the class, always
     * typed as the standard String type, and annotated with the type definition's own annotation
     * rather than its content annotation.
     */
    private Attribute createSyntheticVrClassAttribute(VRClass vrClass, ITypeMapping<XSDComplexTypeDefinition> mapping) {
        XSDSchemaMapperContext context = mapping.getContext();
        final INamingStrategy namingStrategy = context.getTypeMapperContext().getTypeNamingStrategy();
        String attributeName = namingStrategy.deriveName(vrClass, Attribute.class, CONTENT_ATTRIBUTE_NAME);

        Attribute attribute = Attribute.UTIL.createAttribute(attributeName);
        annotationMapper.map(mapping.getTypeDefinition().getAnnotation(), attribute, context);

        attribute.setTypeName(StandardTypes.getString().getName());
        VRClass.UTIL.getOrCreateRootGroupByType(vrClass, ElementGroupType.ATTRIBUTE).getElements().add(attribute);
        return attribute;
    }

    /**
     * Attempts to map the type as a collection type; does not check whether
     * the type is the owner context (self recursion).
     */
    private boolean attemptMultiValuedMapping(final Attribute attribute, final ITypedMapping typedMapping) {
        // The type only qualifies when its base is anyType; derived types are never treated as
        // wrapper collections.
        if (!typedMapping.getType().map(XSDTypeDefinition::getBaseType).map(XSDConstants::isAnyType).get()) {
            return false;
        }

        XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) typedMapping.getType().orElse(null);
        if (type == null) {
            throw new IllegalArgumentException("Type is not defined");
        }

        // check that type has no parent element with multiple definition
        XSDConcreteComponent container = type.getContainer();
        // An anonymous type's container is the element that declares it; if that element itself
        // repeats, its repetition is handled as an unwrapped collection instead.
        if (container instanceof XSDElementDeclaration) {
            XSDElementDeclaration cElement = (XSDElementDeclaration) container;

            boolean multiple = MapperUtil.isMultiple(cElement);
            if (multiple) {
                return false;
            }
        }

        // If complex type definition has attribute group definitions it is not
        // a collection
        if (!type.getAttributeContents().isEmpty()) {
            // Any attribute use or attribute group on the wrapper means it carries more than the
            // repeated child, so it stays an ordinary class.
            return false;
        }

        // Perform check for simple restriction (which can not contain attribute
        // groups)
        // base type has to be {http://www.w3.org/2001/XMLSchema}anyType
        // content contains model group with only one particle
        // particle contains element declaration with multiple definition

        if (type.getContent() instanceof XSDParticle) {
            XSDParticle complexTypeParticle = (XSDParticle) type.getContent();

            if (complexTypeParticle.getTerm() instanceof XSDModelGroup) {
                XSDModelGroup complexTypeModelGroup = (XSDModelGroup) complexTypeParticle.getTerm();

                if (XSDCompositor.SEQUENCE_LITERAL.equals(complexTypeModelGroup.getCompositor())) {

                    EList<XSDParticle> complexTypeContents = complexTypeModelGroup.getContents();

                    // Example that matches: an element "items" with an anonymous type holding a
                    // sequence of exactly one element "item" with maxOccurs="unbounded". Such an
                    // element becomes a collection of item's type instead of a class wrapping that
                    // collection.
                    if (complexTypeContents.size() == 1) {
                        XSDParticle particle = complexTypeContents.get(0);

                        if (MapperUtil.isMultiple(particle)) {
                            XSDParticleContent content = particle.getContent();

                            // Every path through mapCollection returns true, so reaching this
                            // point always makes the attribute a wrapped collection.
                            if (content instanceof XSDElementDeclaration) {
                                // Check for multiple definitions of element
                                XSDElementDeclaration element = (XSDElementDeclaration) content;

                                // The mapping of the element declaration is
                                // done in the context of the original
                                // mapping type context including annotations
                                // etc. to ensure annotations can be applied.
                                return mapCollection(attribute, element,
                                        typedMapping.getContext(), typedMapping.getCategory());
                            }
                        }
                    }
                }
            }
        }
        // Any failed check above leaves the attribute untouched so the caller can fall back to
        // ordinary type mapping.
        return false;
    }

    /**
     * Maps an XSDComplexTypeDefinition which was defined as inner type for
     * example of an element to a VR Attribute.
     */
    private CollectionType mapAnonymousInnerComplexType(final Attribute attribute, final ITypedMapping typedMapping) {
        /*
         * If the anonymous inner type is not defined as collection it is
         * directly handled as if it would be defined in line with the
         * element.
         */

        if (!attemptMultiValuedMapping(attribute, typedMapping)) {
            // The simple-list answer is forced to false because the anonymous type here is complex
            // and cannot be an xs:list.
            mapTypeToAttribute(attribute, new TypedMappingDecorator(typedMapping) {

                @Override
                public boolean isSimpleList() {
                    return false;
                }
            });
            // A non-collection anonymous type becomes a class reference; it is unwrapped only when
            // the element itself repeats.
            return typedMapping.isMultiple() ? CollectionType.UNWRAPPED_COLLECTION : null;
        }
        // Reached only when attemptMultiValuedMapping already typed the attribute as a collection
        // of the inner element's type.
        return CollectionType.WRAPPED_COLLECTION;
    }

    /**
     * Maps a collection.
     */
    private boolean mapCollection(final Attribute attribute, final XSDElementDeclaration elementDeclaration,
            final XSDSchemaMapperContext mapperContext, final XSDTypeMapperContext.TypeCategory category) {
        // The resolved declaration is used so that an element reference contributes the type of
        // the element it refers to.
        final XSDTypeDefinition collectionElementType = elementDeclaration.getResolvedElementDeclaration().getType();
        // The new mapping keeps the caller's context and category, forces multiple to true and
        // derives the simple-list flag from the item type.
        ITypedMapping typedMapping = new ITypedMapping.TypedMappingBuilder().withXSDFeature(elementDeclaration)
                .withContext(mapperContext).withOwner((VRClass) attribute.eContainer()).withType(() -> collectionElementType)
                .withCategory(() -> category).withMultiple(() -> true)
                .withAnnotation(Optional.ofNullable(elementDeclaration.getAnnotation()))
                .withSimpleList(() -> MapperUtil.isSimpleList(collectionElementType)).build();

        // A simple item type is mapped directly as a multi-valued attribute, including the xs:list
        // handling.
        if (collectionElementType instanceof XSDSimpleTypeDefinition) {
            mapTypeToAttribute(attribute, typedMapping);
            return true;
        } else if (collectionElementType instanceof XSDComplexTypeDefinition) {
            return mapComplexCollection(attribute, typedMapping);
        }
        // An item element whose type is neither simple nor complex still counts as a collection,
        // but the attribute gets no type.
        return true;
    }

    /**
     * Detects the key/value map shape in the item type and maps it as a map. Otherwise the item
     * type is resolved in the collection's context, and the attribute is marked multi-valued and
     * non-list.
     */
    private boolean mapComplexCollection(final Attribute attribute, final ITypedMapping typedMapping) {
        XSDComplexTypeDefinition collectionElementType = (XSDComplexTypeDefinition) typedMapping.getType().orElse(null);
        if (collectionElementType == null) {
            throw new IllegalArgumentException("Type is not defined");
        }
        XSDComplexTypeContent collectionElementTypeContent = collectionElementType.getContent();

        // Check for enhanced map definition
        if (collectionElementTypeContent instanceof XSDParticle) {
            XSDParticle collectionElementTypeParticle = (XSDParticle) collectionElementTypeContent;
            XSDTerm collectionElementTypeTerm = collectionElementTypeParticle.getTerm();

            if (collectionElementTypeTerm instanceof XSDModelGroup) {
                XSDModelGroup collectionElementTypeModelGroup = (XSDModelGroup) collectionElementTypeTerm;

                if (XSDCompositor.SEQUENCE_LITERAL.equals(collectionElementTypeModelGroup.getCompositor())) {
                    EList<XSDParticle> collectionElementTypeContents = collectionElementTypeModelGroup.getContents();

                    // Only a sequence of exactly two particles whose contents are both element
                    // declarations can be a map; a third child or a group reference rules it out.
                    if (collectionElementTypeContents.size() == 2 && collectionElementTypeContents.get(0)
                            .getContent() instanceof XSDElementDeclaration
                            && collectionElementTypeContents.get(1).getContent() instanceof XSDElementDeclaration) {
                        XSDParticle keyCandidateParticle = collectionElementTypeContents.get(0);
                        XSDElementDeclaration keyCandidate = (XSDElementDeclaration) keyCandidateParticle.getContent();
                        XSDParticle valueCandidateParticle = collectionElementTypeContents.get(1);
                        XSDElementDeclaration valueCandidate = (XSDElementDeclaration) valueCandidateParticle.getContent();

                        if (isMap(collectionElementType, keyCandidateParticle, keyCandidate, valueCandidateParticle,
                                valueCandidate)) {
                            // Once treated as a map, the ordinary collection typing below is
                            // skipped.
                            mapToVRMap(attribute, keyCandidate, valueCandidate, typedMapping.getContext());
                            return true;
                        }
                    }
                }
            }
        }

        // Map VR type of the type in context of the collection
        typeMapperManager
                .map(new ITypeMapping.TypeMappingBuilder<>()
                        .xsdSchemaMapperContext(typedMapping.getContext()).xsdTypeDefinition(collectionElementType)
                        .build())
                .map(NamedElement::getName).ifPresent(attribute::setTypeName);

        // Type info is defined with multiple set to true, because the attribute holds many items.
        MapperUtil.defineTypeInfo(attribute, collectionElementType, typedMapping.isNillable(), true);

        // The simple-list flag is false here since the items are of a complex type.
        MapperUtil.setMultiValued(attribute, true, typedMapping.getContext(), false);

        return true;
    }

    /**
     * All conditions must hold: the first element is named "key" and the second "value", and the
     * item type derives directly from anyType. Both particles must pass MapperUtil.isSingleExact,
     * and neither element may be typed as an xs:list. For example a sequence of key of type string
     * and value of type int, each occurring once, qualifies.
     */
    private boolean isMap(XSDComplexTypeDefinition collectionElementType, XSDParticle keyCandidateParticle,
            XSDElementDeclaration keyCandidate, XSDParticle valueCandidateParticle,
            XSDElementDeclaration valueCandidate) {
        return "key".equals(keyCandidate.getName()) && "value".equals(valueCandidate.getName())

                && XSDConstants.isAnyType(collectionElementType.getBaseType())

                && MapperUtil.isSingleExact(keyCandidateParticle) && MapperUtil.isSingleExact(valueCandidateParticle)

                && !XSDUtil.isSimpleTypeList(keyCandidate.getTypeDefinition())
                && !XSDUtil.isSimpleTypeList(valueCandidate.getTypeDefinition());
    }

    /**
     * The key type's name becomes the key type name and the value type's name becomes the
     * attribute type; either stays unset if its type maps to nothing.
     */
    private void mapToVRMap(final Attribute attribute, final XSDElementDeclaration keyElement,
            final XSDElementDeclaration valueElement, final XSDSchemaMapperContext mapperContext) {
        // The map flag is set first and is what processSubTerm later checks to choose map binding.
        attribute.setMap(true);
        XSDTypeDefinition keyType = keyElement.getType();
        XSDTypeDefinition valueType = valueElement.getType();

        typeMapperManager
                .map(new ITypeMapping.TypeMappingBuilder<>()
                        .xsdSchemaMapperContext(mapperContext).xsdTypeDefinition(keyType).build())
                .map(NamedElement::getName).ifPresent(attribute::setKeyTypeName);

        typeMapperManager
                .map(new ITypeMapping.TypeMappingBuilder<>()
                        .xsdSchemaMapperContext(mapperContext).xsdTypeDefinition(valueType).build())
                .map(NamedElement::getName).ifPresent(attribute::setTypeName);

        // Type info for maps is defined from both key and value types, unlike the single-type
        // calls elsewhere.
        MapperUtil.defineTypeInfo(attribute, keyType, valueType);
    }

    /**
     * Pairs a created attribute with how it was classified as a collection so processSubTerm can
     * choose the binding call.
     */
    private static final class AttributeMappingDetails {

        private final Attribute attribute;

        /**
         * Null when the feature is not treated as a collection of occurrences; a single element of
         * an xs:list type also yields null even though it is set multi-valued.
         */
        private final CollectionType collectionType;

        AttributeMappingDetails(final Attribute attribute, final CollectionType collectionType) {
            // Every creation path supplies an attribute, so a null here means a programming error
            // rather than missing schema data.
            if (attribute == null) {
                throw new IllegalArgumentException("'attribute' must not be null!");
            }

            this.attribute = attribute;
            this.collectionType = collectionType;
        }

        Attribute getAttribute() {
            return attribute;
        }

        CollectionType getCollectionType() {
            return collectionType;
        }

    }

}
