package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.AbstractNamedXSDTarget;
import de.ixsaza.xsd.binding.AbstractTypedXSDTarget;
import de.ixsaza.xsd.binding.AbstractXSDTarget;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBinding;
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
import de.ixsaza.xsd.binding.XSDSettings;
import de.ixsaza.xsd.binding.XSDSimpleTypeBinding;
import de.ixsaza.xsd.binding.XSDSyntheticTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBinding;
import de.ixsaza.xsd.binding.XSDValue;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.xsd.binding.BindingPackage
 * @generated
 */
public class BindingSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static BindingPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BindingSwitch() {
		if (modelPackage == null) {
			modelPackage = BindingPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING: {
				XSDAttributeBinding xsdAttributeBinding = (XSDAttributeBinding)theEObject;
				T result = caseXSDAttributeBinding(xsdAttributeBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeBinding);
				if (result == null) result = caseElement(xsdAttributeBinding);
				if (result == null) result = caseDescribable(xsdAttributeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING: {
				XSDEnumConstantBinding xsdEnumConstantBinding = (XSDEnumConstantBinding)theEObject;
				T result = caseXSDEnumConstantBinding(xsdEnumConstantBinding);
				if (result == null) result = caseConstantBinding(xsdEnumConstantBinding);
				if (result == null) result = caseXSDComponentBinding(xsdEnumConstantBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdEnumConstantBinding);
				if (result == null) result = caseElement(xsdEnumConstantBinding);
				if (result == null) result = caseDescribable(xsdEnumConstantBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_TYPE_BINDING: {
				XSDTypeBinding xsdTypeBinding = (XSDTypeBinding)theEObject;
				T result = caseXSDTypeBinding(xsdTypeBinding);
				if (result == null) result = caseTypeBinding(xsdTypeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdTypeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdTypeBinding);
				if (result == null) result = caseElement(xsdTypeBinding);
				if (result == null) result = caseDescribable(xsdTypeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION: {
				XSDRulePackageEnvironmentConfiguration xsdRulePackageEnvironmentConfiguration = (XSDRulePackageEnvironmentConfiguration)theEObject;
				T result = caseXSDRulePackageEnvironmentConfiguration(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseRulePackageEnvironmentConfiguration(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseXSDComponentBinding(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseTargetEnvironmentBinding(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseElement(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = caseDescribable(xsdRulePackageEnvironmentConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_COMPONENT_BINDING: {
				XSDComponentBinding xsdComponentBinding = (XSDComponentBinding)theEObject;
				T result = caseXSDComponentBinding(xsdComponentBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdComponentBinding);
				if (result == null) result = caseElement(xsdComponentBinding);
				if (result == null) result = caseDescribable(xsdComponentBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING: {
				XSDLocatableComponentBinding xsdLocatableComponentBinding = (XSDLocatableComponentBinding)theEObject;
				T result = caseXSDLocatableComponentBinding(xsdLocatableComponentBinding);
				if (result == null) result = caseXSDComponentBinding(xsdLocatableComponentBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdLocatableComponentBinding);
				if (result == null) result = caseElement(xsdLocatableComponentBinding);
				if (result == null) result = caseDescribable(xsdLocatableComponentBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_SIMPLE_TYPE_BINDING: {
				XSDSimpleTypeBinding xsdSimpleTypeBinding = (XSDSimpleTypeBinding)theEObject;
				T result = caseXSDSimpleTypeBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseXSDTypeBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseTypeBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdSimpleTypeBinding);
				if (result == null) result = caseElement(xsdSimpleTypeBinding);
				if (result == null) result = caseDescribable(xsdSimpleTypeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING: {
				XSDComplexTypeBinding xsdComplexTypeBinding = (XSDComplexTypeBinding)theEObject;
				T result = caseXSDComplexTypeBinding(xsdComplexTypeBinding);
				if (result == null) result = caseXSDTypeBinding(xsdComplexTypeBinding);
				if (result == null) result = caseTypeBinding(xsdComplexTypeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdComplexTypeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdComplexTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdComplexTypeBinding);
				if (result == null) result = caseElement(xsdComplexTypeBinding);
				if (result == null) result = caseDescribable(xsdComplexTypeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING: {
				XSDAttributeValueBinding xsdAttributeValueBinding = (XSDAttributeValueBinding)theEObject;
				T result = caseXSDAttributeValueBinding(xsdAttributeValueBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdAttributeValueBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeValueBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeValueBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeValueBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeValueBinding);
				if (result == null) result = caseElement(xsdAttributeValueBinding);
				if (result == null) result = caseDescribable(xsdAttributeValueBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_SETTINGS: {
				XSDSettings xsdSettings = (XSDSettings)theEObject;
				T result = caseXSDSettings(xsdSettings);
				if (result == null) result = caseLanguageTypeSettings(xsdSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET: {
				AbstractTypedXSDTarget abstractTypedXSDTarget = (AbstractTypedXSDTarget)theEObject;
				T result = caseAbstractTypedXSDTarget(abstractTypedXSDTarget);
				if (result == null) result = caseAbstractXSDTarget(abstractTypedXSDTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE_TARGET_BINDING: {
				XSDAttributeTargetBinding xsdAttributeTargetBinding = (XSDAttributeTargetBinding)theEObject;
				T result = caseXSDAttributeTargetBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeTargetBinding);
				if (result == null) result = caseElement(xsdAttributeTargetBinding);
				if (result == null) result = caseDescribable(xsdAttributeTargetBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ELEMENT: {
				XSDElement xsdElement = (XSDElement)theEObject;
				T result = caseXSDElement(xsdElement);
				if (result == null) result = caseAbstractNamedXSDTarget(xsdElement);
				if (result == null) result = caseAbstractTypedXSDTarget(xsdElement);
				if (result == null) result = caseAbstractXSDTarget(xsdElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING: {
				XSDAttributeElementBinding xsdAttributeElementBinding = (XSDAttributeElementBinding)theEObject;
				T result = caseXSDAttributeElementBinding(xsdAttributeElementBinding);
				if (result == null) result = caseXSDAttributeTargetBinding(xsdAttributeElementBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdAttributeElementBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeElementBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeElementBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeElementBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeElementBinding);
				if (result == null) result = caseElement(xsdAttributeElementBinding);
				if (result == null) result = caseDescribable(xsdAttributeElementBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE: {
				XSDAttribute xsdAttribute = (XSDAttribute)theEObject;
				T result = caseXSDAttribute(xsdAttribute);
				if (result == null) result = caseAbstractNamedXSDTarget(xsdAttribute);
				if (result == null) result = caseAbstractTypedXSDTarget(xsdAttribute);
				if (result == null) result = caseAbstractXSDTarget(xsdAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING: {
				XSDAttributeAttributeBinding xsdAttributeAttributeBinding = (XSDAttributeAttributeBinding)theEObject;
				T result = caseXSDAttributeAttributeBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseXSDAttributeTargetBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeAttributeBinding);
				if (result == null) result = caseElement(xsdAttributeAttributeBinding);
				if (result == null) result = caseDescribable(xsdAttributeAttributeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING: {
				XSDWrappedCollectionBinding xsdWrappedCollectionBinding = (XSDWrappedCollectionBinding)theEObject;
				T result = caseXSDWrappedCollectionBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseAttributeBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseXSDComponentBinding(xsdWrappedCollectionBinding);
				if (result == null) result = caseElement(xsdWrappedCollectionBinding);
				if (result == null) result = caseDescribable(xsdWrappedCollectionBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_WRAPPED_MAP_BINDING: {
				XSDWrappedMapBinding xsdWrappedMapBinding = (XSDWrappedMapBinding)theEObject;
				T result = caseXSDWrappedMapBinding(xsdWrappedMapBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdWrappedMapBinding);
				if (result == null) result = caseAttributeBinding(xsdWrappedMapBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdWrappedMapBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdWrappedMapBinding);
				if (result == null) result = caseXSDComponentBinding(xsdWrappedMapBinding);
				if (result == null) result = caseElement(xsdWrappedMapBinding);
				if (result == null) result = caseDescribable(xsdWrappedMapBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET: {
				AbstractNamedXSDTarget abstractNamedXSDTarget = (AbstractNamedXSDTarget)theEObject;
				T result = caseAbstractNamedXSDTarget(abstractNamedXSDTarget);
				if (result == null) result = caseAbstractTypedXSDTarget(abstractNamedXSDTarget);
				if (result == null) result = caseAbstractXSDTarget(abstractNamedXSDTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_VALUE: {
				XSDValue xsdValue = (XSDValue)theEObject;
				T result = caseXSDValue(xsdValue);
				if (result == null) result = caseAbstractTypedXSDTarget(xsdValue);
				if (result == null) result = caseAbstractXSDTarget(xsdValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_ATTRIBUTE_PARTICLE_BINDING: {
				XSDAttributeParticleBinding xsdAttributeParticleBinding = (XSDAttributeParticleBinding)theEObject;
				T result = caseXSDAttributeParticleBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseXSDAttributeBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseAttributeBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseXSDComponentBinding(xsdAttributeParticleBinding);
				if (result == null) result = caseElement(xsdAttributeParticleBinding);
				if (result == null) result = caseDescribable(xsdAttributeParticleBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_SYNTHETIC_TYPE_BINDING: {
				XSDSyntheticTypeBinding xsdSyntheticTypeBinding = (XSDSyntheticTypeBinding)theEObject;
				T result = caseXSDSyntheticTypeBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseXSDTypeBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseTypeBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseXSDLocatableComponentBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseXSDComponentBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(xsdSyntheticTypeBinding);
				if (result == null) result = caseElement(xsdSyntheticTypeBinding);
				if (result == null) result = caseDescribable(xsdSyntheticTypeBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.ABSTRACT_XSD_TARGET: {
				AbstractXSDTarget abstractXSDTarget = (AbstractXSDTarget)theEObject;
				T result = caseAbstractXSDTarget(abstractXSDTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.XSD_PARTICLE_TARGET: {
				XSDParticleTarget xsdParticleTarget = (XSDParticleTarget)theEObject;
				T result = caseXSDParticleTarget(xsdParticleTarget);
				if (result == null) result = caseAbstractXSDTarget(xsdParticleTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Target Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Target Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeTargetBinding(XSDAttributeTargetBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Enum Constant Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Enum Constant Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDEnumConstantBinding(XSDEnumConstantBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Type Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Type Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDTypeBinding(XSDTypeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Rule Package Environment Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Rule Package Environment Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDRulePackageEnvironmentConfiguration(XSDRulePackageEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Component Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Component Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDComponentBinding(XSDComponentBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Locatable Component Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Locatable Component Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDLocatableComponentBinding(XSDLocatableComponentBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Attribute Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Attribute Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeAttributeBinding(XSDAttributeAttributeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Wrapped Collection Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Wrapped Collection Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDWrappedCollectionBinding(XSDWrappedCollectionBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Wrapped Map Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Wrapped Map Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDWrappedMapBinding(XSDWrappedMapBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Named XSD Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Named XSD Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractNamedXSDTarget(AbstractNamedXSDTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDValue(XSDValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Particle Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Particle Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeParticleBinding(XSDAttributeParticleBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Synthetic Type Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Synthetic Type Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDSyntheticTypeBinding(XSDSyntheticTypeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract XSD Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract XSD Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractXSDTarget(AbstractXSDTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Particle Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Particle Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDParticleTarget(XSDParticleTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Element Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Element Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeElementBinding(XSDAttributeElementBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Simple Type Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Simple Type Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDSimpleTypeBinding(XSDSimpleTypeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Complex Type Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Complex Type Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDComplexTypeBinding(XSDComplexTypeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Value Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Value Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeValueBinding(XSDAttributeValueBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttributeBinding(XSDAttributeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDSettings(XSDSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Typed XSD Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Typed XSD Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractTypedXSDTarget(AbstractTypedXSDTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDElement(XSDElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXSDAttribute(XSDAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Target Environment Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Target Environment Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTargetEnvironmentBinding(TargetEnvironmentBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeBinding(AttributeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstantBinding(ConstantBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypeBinding(TypeBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Package Environment Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Package Environment Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLanguageTypeSettings(LanguageTypeSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //BindingSwitch
