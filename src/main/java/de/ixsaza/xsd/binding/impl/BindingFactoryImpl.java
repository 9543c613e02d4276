/*
 * Creates binding model objects and converts the package's enum data types to and from strings for
 * EMF's reflective machinery. init() prefers a factory already registered under the package's
 * namespace URI and builds a new one only when none is registered or the lookup fails.
 * create(EClass) maps a classifier ID to the constructor of the matching Impl class.
 * createFromString and convertToString map data-type IDs to the per-enum helper pairs at the end
 * of the file. Each helper pair relies on the enum's get(String) and toString() using the same
 * literal, so a value written as text can be parsed back.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBindingType;
import de.ixsaza.xsd.binding.XSDAttributeBlock;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDAttributeFinal;
import de.ixsaza.xsd.binding.XSDAttributeParticleBinding;
import de.ixsaza.xsd.binding.XSDAttributeUse;
import de.ixsaza.xsd.binding.XSDAttributeValueBinding;
import de.ixsaza.xsd.binding.XSDComplexTypeBinding;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;
import de.ixsaza.xsd.binding.XSDForm;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;
import de.ixsaza.xsd.binding.XSDModelGroupCompositor;
import de.ixsaza.xsd.binding.XSDParticleTarget;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDSettings;
import de.ixsaza.xsd.binding.XSDSimpleTypeBinding;
import de.ixsaza.xsd.binding.XSDSyntheticTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBindingType;
import de.ixsaza.xsd.binding.XSDTypeBlock;
import de.ixsaza.xsd.binding.XSDTypeFinal;
import de.ixsaza.xsd.binding.XSDValue;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static BindingFactory init() {
		// Looking in the registry first means callers share the factory the package registered
		// instead of getting a separate instance.
		try {
			BindingFactory theBindingFactory = (BindingFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/xsd.ecore/binding");
			// A null result means no factory is registered under that URI, and control falls
			// through to building a new instance.
			if (theBindingFactory != null) {
				return theBindingFactory;
			}
		}
		catch (Exception exception) {
			// Any failure in the lookup is logged here and does not propagate. This includes a
			// ClassCastException when the registered factory is not a BindingFactory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing usable was registered; this method does not register the new
		// factory itself.
		return new BindingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BindingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID from BindingPackage, and each case returns a new Impl
		// instance. IDs without a case, including those of the abstract target classes, reach the
		// default and throw an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING: return createXSDEnumConstantBinding();
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION: return createXSDRulePackageEnvironmentConfiguration();
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING: return createXSDLocatableComponentBinding();
			case BindingPackage.XSD_SIMPLE_TYPE_BINDING: return createXSDSimpleTypeBinding();
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING: return createXSDComplexTypeBinding();
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING: return createXSDAttributeValueBinding();
			case BindingPackage.XSD_SETTINGS: return createXSDSettings();
			case BindingPackage.XSD_ELEMENT: return createXSDElement();
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING: return createXSDAttributeElementBinding();
			case BindingPackage.XSD_ATTRIBUTE: return createXSDAttribute();
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING: return createXSDAttributeAttributeBinding();
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING: return createXSDWrappedCollectionBinding();
			case BindingPackage.XSD_WRAPPED_MAP_BINDING: return createXSDWrappedMapBinding();
			case BindingPackage.XSD_VALUE: return createXSDValue();
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING: return createXSDAttributeParticleBinding();
			case BindingPackage.XSD_SYNTHETIC_TYPE_BINDING: return createXSDSyntheticTypeBinding();
			case BindingPackage.XSD_PARTICLE_TARGET: return createXSDParticleTarget();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only enum data types are handled here. Each branch parses the text through a helper
		// below, and that helper throws for text that matches no literal.
		switch (eDataType.getClassifierID()) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING_TYPE:
				return createXSDAttributeBindingTypeFromString(eDataType, initialValue);
			case BindingPackage.XSD_TYPE_BINDING_TYPE:
				return createXSDTypeBindingTypeFromString(eDataType, initialValue);
			case BindingPackage.XSD_TYPE_BLOCK:
				return createXSDTypeBlockFromString(eDataType, initialValue);
			case BindingPackage.XSD_TYPE_FINAL:
				return createXSDTypeFinalFromString(eDataType, initialValue);
			case BindingPackage.XSD_FORM:
				return createXSDFormFromString(eDataType, initialValue);
			case BindingPackage.XSD_ATTRIBUTE_USE:
				return createXSDAttributeUseFromString(eDataType, initialValue);
			case BindingPackage.XSD_ATTRIBUTE_BLOCK:
				return createXSDAttributeBlockFromString(eDataType, initialValue);
			case BindingPackage.XSD_ATTRIBUTE_FINAL:
				return createXSDAttributeFinalFromString(eDataType, initialValue);
			case BindingPackage.XSD_MODEL_GROUP_COMPOSITOR:
				return createXSDModelGroupCompositorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Lists the same data-type IDs as createFromString, so every enum that can be parsed can
		// also be written out.
		switch (eDataType.getClassifierID()) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING_TYPE:
				return convertXSDAttributeBindingTypeToString(eDataType, instanceValue);
			case BindingPackage.XSD_TYPE_BINDING_TYPE:
				return convertXSDTypeBindingTypeToString(eDataType, instanceValue);
			case BindingPackage.XSD_TYPE_BLOCK:
				return convertXSDTypeBlockToString(eDataType, instanceValue);
			case BindingPackage.XSD_TYPE_FINAL:
				return convertXSDTypeFinalToString(eDataType, instanceValue);
			case BindingPackage.XSD_FORM:
				return convertXSDFormToString(eDataType, instanceValue);
			case BindingPackage.XSD_ATTRIBUTE_USE:
				return convertXSDAttributeUseToString(eDataType, instanceValue);
			case BindingPackage.XSD_ATTRIBUTE_BLOCK:
				return convertXSDAttributeBlockToString(eDataType, instanceValue);
			case BindingPackage.XSD_ATTRIBUTE_FINAL:
				return convertXSDAttributeFinalToString(eDataType, instanceValue);
			case BindingPackage.XSD_MODEL_GROUP_COMPOSITOR:
				return convertXSDModelGroupCompositorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public XSDEnumConstantBinding createXSDEnumConstantBinding() {
		// Each createX method returns a new instance holding its Impl class's field defaults;
		// nothing is cached, and the factory does not place the object in any container.
		XSDEnumConstantBindingImpl xsdEnumConstantBinding = new XSDEnumConstantBindingImpl();
		return xsdEnumConstantBinding;
	}

	@Override
	public XSDRulePackageEnvironmentConfiguration createXSDRulePackageEnvironmentConfiguration() {
		XSDRulePackageEnvironmentConfigurationImpl xsdRulePackageEnvironmentConfiguration = new XSDRulePackageEnvironmentConfigurationImpl();
		return xsdRulePackageEnvironmentConfiguration;
	}

	@Override
	public XSDLocatableComponentBinding createXSDLocatableComponentBinding() {
		XSDLocatableComponentBindingImpl xsdLocatableComponentBinding = new XSDLocatableComponentBindingImpl();
		return xsdLocatableComponentBinding;
	}

	@Override
	public XSDSimpleTypeBinding createXSDSimpleTypeBinding() {
		XSDSimpleTypeBindingImpl xsdSimpleTypeBinding = new XSDSimpleTypeBindingImpl();
		return xsdSimpleTypeBinding;
	}

	@Override
	public XSDComplexTypeBinding createXSDComplexTypeBinding() {
		XSDComplexTypeBindingImpl xsdComplexTypeBinding = new XSDComplexTypeBindingImpl();
		return xsdComplexTypeBinding;
	}

	@Override
	public XSDAttributeValueBinding createXSDAttributeValueBinding() {
		XSDAttributeValueBindingImpl xsdAttributeValueBinding = new XSDAttributeValueBindingImpl();
		return xsdAttributeValueBinding;
	}

	@Override
	public XSDSettings createXSDSettings() {
		XSDSettingsImpl xsdSettings = new XSDSettingsImpl();
		return xsdSettings;
	}

	@Override
	public XSDElement createXSDElement() {
		XSDElementImpl xsdElement = new XSDElementImpl();
		return xsdElement;
	}

	@Override
	public XSDAttributeElementBinding createXSDAttributeElementBinding() {
		XSDAttributeElementBindingImpl xsdAttributeElementBinding = new XSDAttributeElementBindingImpl();
		return xsdAttributeElementBinding;
	}

	@Override
	public XSDAttribute createXSDAttribute() {
		XSDAttributeImpl xsdAttribute = new XSDAttributeImpl();
		return xsdAttribute;
	}

	@Override
	public XSDAttributeAttributeBinding createXSDAttributeAttributeBinding() {
		XSDAttributeAttributeBindingImpl xsdAttributeAttributeBinding = new XSDAttributeAttributeBindingImpl();
		return xsdAttributeAttributeBinding;
	}

	@Override
	public XSDWrappedCollectionBinding createXSDWrappedCollectionBinding() {
		XSDWrappedCollectionBindingImpl xsdWrappedCollectionBinding = new XSDWrappedCollectionBindingImpl();
		return xsdWrappedCollectionBinding;
	}

	@Override
	public XSDWrappedMapBinding createXSDWrappedMapBinding() {
		XSDWrappedMapBindingImpl xsdWrappedMapBinding = new XSDWrappedMapBindingImpl();
		return xsdWrappedMapBinding;
	}

	@Override
	public XSDValue createXSDValue() {
		XSDValueImpl xsdValue = new XSDValueImpl();
		return xsdValue;
	}

	@Override
	public XSDAttributeParticleBinding createXSDAttributeParticleBinding() {
		XSDAttributeParticleBindingImpl xsdAttributeParticleBinding = new XSDAttributeParticleBindingImpl();
		return xsdAttributeParticleBinding;
	}

	@Override
	public XSDSyntheticTypeBinding createXSDSyntheticTypeBinding() {
		XSDSyntheticTypeBindingImpl xsdSyntheticTypeBinding = new XSDSyntheticTypeBindingImpl();
		return xsdSyntheticTypeBinding;
	}

	@Override
	public XSDParticleTarget createXSDParticleTarget() {
		XSDParticleTargetImpl xsdParticleTarget = new XSDParticleTargetImpl();
		return xsdParticleTarget;
	}

	public XSDAttributeBindingType createXSDAttributeBindingTypeFromString(EDataType eDataType, String initialValue) {
		XSDAttributeBindingType result = XSDAttributeBindingType.get(initialValue);
		// A null lookup result means the text matched no literal; the exception message names both
		// the rejected text and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDAttributeBindingTypeToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null instead of throwing; any other value is written with its
		// toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDTypeBindingType createXSDTypeBindingTypeFromString(EDataType eDataType, String initialValue) {
		// Matching is exact and case-sensitive against the literal. For example, "WILDCARD" yields
		// WILDCARD, while "wildcard" makes get return null and the next line throw.
		XSDTypeBindingType result = XSDTypeBindingType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDTypeBindingTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDTypeBlock createXSDTypeBlockFromString(EDataType eDataType, String initialValue) {
		// The lookup goes by literal, not by name. For NONE the two differ, so the text "NONE" is
		// rejected here even though getByName("NONE") would find it.
		XSDTypeBlock result = XSDTypeBlock.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDTypeBlockToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDTypeFinal createXSDTypeFinalFromString(EDataType eDataType, String initialValue) {
		// As with XSDTypeBlock, NONE is matched only by its literal and not by the text "NONE".
		XSDTypeFinal result = XSDTypeFinal.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDTypeFinalToString(EDataType eDataType, Object instanceValue) {
		// For NONE this writes the literal rather than the name, so the output parses back through
		// createXSDTypeFinalFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDForm createXSDFormFromString(EDataType eDataType, String initialValue) {
		// For example, "QUALIFIED" parses to XSDForm.QUALIFIED, which is also the default form in
		// AbstractNamedXSDTargetImpl.
		XSDForm result = XSDForm.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDFormToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDAttributeUse createXSDAttributeUseFromString(EDataType eDataType, String initialValue) {
		// Follows the same pattern: the enum's get(String) result is checked for null, and text
		// that matches nothing raises IllegalArgumentException.
		XSDAttributeUse result = XSDAttributeUse.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDAttributeUseToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDAttributeBlock createXSDAttributeBlockFromString(EDataType eDataType, String initialValue) {
		XSDAttributeBlock result = XSDAttributeBlock.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDAttributeBlockToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDAttributeFinal createXSDAttributeFinalFromString(EDataType eDataType, String initialValue) {
		XSDAttributeFinal result = XSDAttributeFinal.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDAttributeFinalToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XSDModelGroupCompositor createXSDModelGroupCompositorFromString(EDataType eDataType, String initialValue) {
		// Null input fails as well. get(null) compares each literal using equals(null), finds no
		// match and returns null, so the exception message shows "null".
		XSDModelGroupCompositor result = XSDModelGroupCompositor.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXSDModelGroupCompositorToString(EDataType eDataType, Object instanceValue) {
		// For example, ALL is written as "ALL", which createXSDModelGroupCompositorFromString
		// parses back to ALL.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BindingPackage getBindingPackage() {
		// Casts the package this factory belongs to; the cast throws ClassCastException if that
		// package is not a BindingPackage.
		return (BindingPackage)getEPackage();
	}

} //BindingFactoryImpl
