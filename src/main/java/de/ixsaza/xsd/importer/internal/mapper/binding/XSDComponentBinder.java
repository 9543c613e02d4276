/*
 * Creates binding objects through BindingFactory and attaches them to the model elements built
 * from an XML Schema: the rule package, classes, enumerations, data types, attributes and
 * constants. Each public bind method makes one binding and fills it through the private define
 * helpers. These helpers stamp the shared target environment and a component path string, and add
 * the schema location for locatable bindings. The path comes either from the XSD component itself
 * or from the caller's iterator of path segments. Element and attribute details are converted by
 * XSDModelUtil, and the wrapped collection and map helpers read child particles at fixed positions
 * in nested sequences.
 */
package de.ixsaza.xsd.importer.internal.mapper.binding;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.xsd.XMLSupportEnvironment;
import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBindingType;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDAttributeParticleBinding;
import de.ixsaza.xsd.binding.XSDAttributeTargetBinding;
import de.ixsaza.xsd.binding.XSDAttributeValueBinding;
import de.ixsaza.xsd.binding.XSDComplexTypeBinding;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;
import de.ixsaza.xsd.binding.XSDParticleTarget;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDSimpleTypeBinding;
import de.ixsaza.xsd.binding.XSDSyntheticTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBindingType;
import de.ixsaza.xsd.binding.XSDValue;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;
import de.ixsaza.xsd.importer.XSDComponentPath;
import de.ixsaza.xsd.importer.internal.DataTypeMapping;
import de.ixsaza.xsd.importer.internal.DataTypeMappings;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.util.Iterator;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDComponent;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDEnumerationFacet;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public final class XSDComponentBinder {

	/**
	 * Resolved once when the class loads, from the XMLSupportEnvironment singleton; the two
	 * component-binding helpers set this same instance on every binding they fill.
	 */
	private static final TargetEnvironment TARGET_ENVIRONMENT = XMLSupportEnvironment.getInstance().getTargetEnvironment();

	private XSDComponentBinder() {
		// Keep Constructor
	}

	/**
	 * Records the schema's path, schema location and target namespace in a new environment
	 * configuration, and appends it to the rule package's configurations.
	 */
	public static void bind(final XSDSchema schema, RulePackage rulePackage) {
		schema.eResource().getURI().lastSegment();
		XSDRulePackageEnvironmentConfiguration rulePackageBinding = BindingFactory.eINSTANCE.createXSDRulePackageEnvironmentConfiguration();
		defineLocatableComponentBinding(schema, rulePackageBinding);
		rulePackageBinding.setTargetNamespace(schema.getTargetNamespace());
		rulePackage.getRulePackageEnvironmentConfigurations().add(rulePackageBinding);
	}

	/**
	 * defineTypeBinding supplies path, location, binding type and local name; only the abstract
	 * and mixed flags are specific to complex types.
	 */
	public static void bind(final XSDComplexTypeDefinition typeDefinition, VRClass type, XSDTypeBindingType bindingType) {
		XSDComplexTypeBinding binding = BindingFactory.eINSTANCE.createXSDComplexTypeBinding();
		defineTypeBinding(typeDefinition, binding, bindingType);
		binding.setAbstract(typeDefinition.isAbstract());
		binding.setMixed(typeDefinition.isMixed());
		type.getTypeBindings().add(binding);
	}

	/**
	 * The binding type is always MAPPED here, and the component path is built from the caller's
	 * segments rather than from the model group.
	 */
	public static void bind(final XSDModelGroup modelGroup, VRClass type, Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDSyntheticTypeBinding binding = BindingFactory.eINSTANCE.createXSDSyntheticTypeBinding();
		defineLocatableComponentSegmentsBinding(modelGroup, binding, componentPathSegments);
		binding.setBindingType(XSDTypeBindingType.MAPPED);
		type.getTypeBindings().add(binding);
	}

	/**
	 * Occurrence bounds and compositor go into a separate particle target; a compositor other than
	 * all, choice or sequence makes the conversion throw IllegalStateException.
	 */
	public static void bind(XSDParticle particle, XSDCompositor compositor,
			Attribute contentAttribute, Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDAttributeParticleBinding binding = BindingFactory.eINSTANCE.createXSDAttributeParticleBinding();
		XSDParticleTarget particleTarget = BindingFactory.eINSTANCE.createXSDParticleTarget();
		defineLocatableComponentSegmentsBinding(particle, binding, componentPathSegments);
		particleTarget.setMaxOccurs(particle.getMaxOccurs());
		particleTarget.setMinOccurs(particle.getMinOccurs());
		particleTarget.setCompositor(XSDModelUtil.toXSDModelGroupCompositor(compositor));
		binding.setParticle(particleTarget);
		contentAttribute.getAttributeBindings().add(binding);
	}

	/**
	 * Simple types bound to an enumeration are always recorded as MAPPED.
	 */
	public static void bind(XSDSimpleTypeDefinition typeDefinition, Enumeration enumeration) {
		XSDSimpleTypeBinding simpleTypeBinding = BindingFactory.eINSTANCE.createXSDSimpleTypeBinding();
		defineTypeBinding(typeDefinition, simpleTypeBinding, XSDTypeBindingType.MAPPED);
		enumeration.getTypeBindings().add(simpleTypeBinding);
	}

	public static void bind(XSDSimpleTypeDefinition typeDefinition, DataType typeAlias) {
		XSDSimpleTypeBinding binding = BindingFactory.eINSTANCE.createXSDSimpleTypeBinding();
		defineTypeBinding(typeDefinition, binding, XSDTypeBindingType.MAPPED);
		typeAlias.getTypeBindings().add(binding);
	}

	/**
	 * The XSDElement takes minOccurs and maxOccurs from the particle; if the particle's term is
	 * not an element declaration, toXSDElement returns null and the element is set to null.
	 */
	public static void bind(XSDElementDeclaration elementDeclaration,
			Attribute attribute, XSDParticle particle,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDElement xsdElement = XSDModelUtil.toXSDElement(particle);
		XSDAttributeElementBinding binding = BindingFactory.eINSTANCE.createXSDAttributeElementBinding();
		qualifyTargetBinding(elementDeclaration, binding, componentPathSegments);
		binding.setElement(xsdElement);
		attribute.getAttributeBindings().add(binding);
	}

	/**
	 * The path and location come from the attribute declaration behind the use, while the
	 * XSDAttribute also carries the use-level default, fixed and use category.
	 */
	public static void bind(XSDAttributeUse attributeUse, Attribute attribute,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDAttribute xsdAttribute = XSDModelUtil.toXSDAttribute(attributeUse);
		XSDAttributeAttributeBinding binding = BindingFactory.eINSTANCE.createXSDAttributeAttributeBinding();
		qualifyTargetBinding(attributeUse.getAttributeDeclaration(), binding, componentPathSegments);
		binding.setAttribute(xsdAttribute);
		attribute.getAttributeBindings().add(binding);
	}

	/**
	 * The qualified type name is set only when XSDUtil yields a QName for the type, but the base
	 * type name is always read from DataTypeMappings, so a mapping must exist for every simple
	 * type passed here.
	 */
	public static void bind(XSDSimpleTypeDefinition simpleType, Attribute attribute) {
		XSDValue xsdValue = BindingFactory.eINSTANCE.createXSDValue();
		QName qTypeName = XSDUtil.getQName(simpleType);
		if (qTypeName != null) {
			xsdValue.setQualifiedTypeName(qTypeName.toString());
		}
		DataTypeMapping dataTypeMapping = DataTypeMappings.getDataTypeMapping(simpleType);
		xsdValue.setQualifiedXSDBaseTypeName(dataTypeMapping.getXSDTypeName().toString());
		XSDAttributeValueBinding binding = BindingFactory.eINSTANCE.createXSDAttributeValueBinding();
		defineLocatableComponentBinding(simpleType, binding);
		binding.setValue(xsdValue);
		attribute.getAttributeBindings().add(binding);
	}

	/**
	 * Marks the value as mixed text content; the source location is set directly after the plain
	 * component binding, giving the same fields as the locatable helper.
	 */
	public static void bind(final XSDComplexTypeContent mixedContent, Attribute attribute) {
		XSDValue xsdValue = BindingFactory.eINSTANCE.createXSDValue();
		xsdValue.setMixed(true);
		XSDAttributeValueBinding binding = BindingFactory.eINSTANCE.createXSDAttributeValueBinding();
		defineComponentBinding(mixedContent, binding);
		binding.setSourceLocation(mixedContent.getSchema().getSchemaLocation());
		binding.setValue(xsdValue);
		attribute.getAttributeBindings().add(binding);
	}

	/**
	 * Stores the facet's lexical value; this binding gets a path and target environment but no
	 * source location.
	 */
	public static void bind(XSDEnumerationFacet enumerationFacet, Constant constant) {
		XSDEnumConstantBinding binding = BindingFactory.eINSTANCE.createXSDEnumConstantBinding();
		defineComponentBinding(enumerationFacet, binding);
		binding.setValue(enumerationFacet.getLexicalValue());
		constant.getConstantBindings().add(binding);
	}

	public static void bindWrappedCollection(XSDParticle particle, Attribute attribute,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDWrappedCollectionBinding binding = newWrappedCollectionBinding(particle, componentPathSegments);
		attribute.getAttributeBindings().add(binding);
	}

	public static void bindWrappedMap(XSDParticle particle, Attribute attribute,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		XSDWrappedMapBinding binding = newWrappedMapBinding(particle, componentPathSegments);
		attribute.getAttributeBindings().add(binding);
	}
	
	/**
	 * Expects a particle whose element has a complex type whose content is a sequence, with the
	 * repeated element as the sequence's first particle; a simple type fails the cast with
	 * ClassCastException, and a non-sequence content makes getSequence return null.
	 */
	private static XSDWrappedCollectionBinding newWrappedCollectionBinding(XSDParticle particle,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		final XSDElementDeclaration wrapperElementDecl = XSDModelUtil.getElementDeclaration(particle);
		final XSDElement wrapperElement = XSDModelUtil.toXSDElement(particle);
		final XSDComplexTypeDefinition wrapperElementTypeDefinition =
				(XSDComplexTypeDefinition) wrapperElementDecl.getType();
		final XSDModelGroup sequence = XSDModelUtil.getSequence(wrapperElementTypeDefinition);
		final XSDParticle collectionParticle = sequence.getContents().get(0);
		final XSDElement unboundedElement = XSDModelUtil.toXSDElement(collectionParticle);
		final XSDWrappedCollectionBinding collectionBinding = BindingFactory.eINSTANCE.createXSDWrappedCollectionBinding();
		// The path and location belong to the wrapper element declaration, not to the repeated
		// inner element.
		defineLocatableComponentSegmentsBinding(wrapperElementDecl, collectionBinding, componentPathSegments);
		collectionBinding.setWrapperElement(wrapperElement);
		collectionBinding.setElement(unboundedElement);
		return collectionBinding;
	}

	/**
	 * Walks three levels: the map element's sequence gives the entry element at index 0, and the
	 * entry's sequence gives the key at index 0 and the value at index 1. For example, map, then
	 * entry, then key and value.
	 */
	private static XSDWrappedMapBinding newWrappedMapBinding(XSDParticle mapElementParticle,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		final XSDElementDeclaration mapElementDecl = XSDModelUtil.getElementDeclaration(mapElementParticle);
		final XSDElement mapElement = XSDModelUtil.toXSDElement(mapElementParticle);
		final XSDComplexTypeDefinition mapTypeDefinition =
				(XSDComplexTypeDefinition) mapElementDecl.getType();				
		final XSDModelGroup entrySequence = XSDModelUtil.getSequence(mapTypeDefinition);
		final XSDParticle entryElementParticle = entrySequence.getContents().get(0);
		final XSDElement entryElement = XSDModelUtil.toXSDElement(entryElementParticle);
		final XSDElementDeclaration entryElementDecl = XSDModelUtil.getElementDeclaration(entryElementParticle);
		final XSDComplexTypeDefinition entryTypeDefinition =
				(XSDComplexTypeDefinition) entryElementDecl.getType();									
		final XSDModelGroup keyValueSequence = XSDModelUtil.getSequence(entryTypeDefinition);
		final XSDElement keyElement = XSDModelUtil.toXSDElement(keyValueSequence.getContents().get(0));
		final XSDElement valueElement = XSDModelUtil.toXSDElement(keyValueSequence.getContents().get(1));
		final XSDWrappedMapBinding mapBinding = BindingFactory.eINSTANCE.createXSDWrappedMapBinding();
		defineLocatableComponentSegmentsBinding(mapElementDecl, mapBinding, componentPathSegments);
		mapBinding.setMapElement(mapElement);
		mapBinding.setEntryElement(entryElement);
		mapBinding.setKeyElement(keyElement);
		mapBinding.setValueElement(valueElement);
		return mapBinding;
	}

	/**
	 * Every element or attribute binding made here is MAPPED; the feature contributes only the
	 * schema location, since the path comes from the segments.
	 */
	private static void qualifyTargetBinding(XSDFeature attributeFeature,
			XSDAttributeTargetBinding binding, Iterator<XSDConcreteComponent> componentPathSegments) {
		binding.setBindingType(XSDAttributeBindingType.MAPPED);
		defineLocatableComponentSegmentsBinding(attributeFeature, binding, componentPathSegments);
	}

	/**
	 * The path is derived from the component itself.
	 */
	private static void defineComponentBinding(XSDComponent component, XSDComponentBinding binding) {
		binding.setTargetEnvironment(TARGET_ENVIRONMENT);
		binding.setComponentPath(XSDComponentPath.newInstance(component).toStringValue());
	}

	/**
	 * The path is derived only from the caller's segments, so callers decide which components make
	 * up the path.
	 */
	private static void defineComponentSegmentsBinding(XSDComponent component, XSDComponentBinding binding,
			Iterator<XSDConcreteComponent> componentPathSegments) {
		binding.setTargetEnvironment(TARGET_ENVIRONMENT);
		binding.setComponentPath(XSDComponentPath.newInstance(componentPathSegments).toStringValue());
	}

	/**
	 * The local name must be set before the check, because the check reads it back from the
	 * binding.
	 */
	private static void defineTypeBinding(XSDTypeDefinition typeDefinition,
			XSDTypeBinding binding, XSDTypeBindingType bindingType) {
		defineLocatableComponentBinding(typeDefinition, binding);
		binding.setBindingType(bindingType);
		binding.setLocalName(typeDefinition.getName());
		// An anonymous type has no name; when it sits directly inside an element declaration, that
		// element's name is recorded as the container element name instead.
		if (binding.getLocalName() == null && typeDefinition.eContainer() instanceof XSDElementDeclaration) {
			binding.setContainerElementName(((XSDElementDeclaration) typeDefinition.eContainer()).getName());
		}
	}

	private static void defineLocatableComponentBinding(
			final XSDComponent component, XSDLocatableComponentBinding binding) {
		defineComponentBinding(component, binding);
		// The location is that of the schema that owns the component, which can differ from the
		// root schema when the component comes from an included or imported document.
		binding.setSourceLocation(component.getSchema().getSchemaLocation());
	}

	private static void defineLocatableComponentSegmentsBinding(
			final XSDComponent component, XSDLocatableComponentBinding binding,
			final Iterator<XSDConcreteComponent> componentPathSegments) {
		defineComponentSegmentsBinding(component, binding, componentPathSegments);
		binding.setSourceLocation(component.getSchema().getSchemaLocation());
	}

}
