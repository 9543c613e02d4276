/*
 * Dispatches an object from this binding model to a typed handler method chosen by the object's
 * classifier ID. Each handler is tried in order from the object's own type up through its
 * supertypes, and the first non-null result wins. Every handler here returns null, so a subclass
 * overrides only the handlers it cares about and picks a concrete result type T. Callers enter
 * through the inherited EMF Switch.doSwitch(EObject), which calls isSwitchFor and then the
 * int-based doSwitch below for objects of this package. If no handler answers, defaultCase decides
 * the result.
 */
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
 * T is the result type every handler returns; null is reserved to mean "not handled here, try the
 * next supertype", so a subclass cannot return null as a real answer from a specific handler and
 * have it stick.
 */
public class BindingSwitch<T> extends Switch<T> {
	/**
	 * Static, so it is shared by every instance; it is filled lazily by the first constructor call
	 * rather than at class load, and isSwitchFor compares against it by identity.
	 */
	protected static BindingPackage modelPackage;

	public BindingSwitch() {
		// The null check makes the assignment happen once; later instances reuse the same package
		// reference, and repeated assignment would only store the same singleton again.
		if (modelPackage == null) {
			modelPackage = BindingPackage.eINSTANCE;
		}
	}

	/**
	 * EMF's Switch calls this with the package of the object's EClass; returning true sends the
	 * call to the int-based doSwitch with that class's ID, while false makes the base class look
	 * at supertypes from other packages instead.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Reference equality is enough because the package is obtained from the singleton
		// eINSTANCE, not rebuilt per call.
		return ePackage == modelPackage;
	}

	/**
	 * Runs only for objects whose class belongs to this package, as decided by isSwitchFor. The ID
	 * picks a branch that casts the object and walks its type chain from most to least specific.
	 * Example for ID 13: if a subclass overrides only caseXSDAttributeBinding to return "x", then
	 * caseXSDAttributeElementBinding and caseXSDAttributeTargetBinding return null,
	 * caseXSDAttributeBinding returns "x", and that value is returned without calling the
	 * remaining handlers.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch's cast matches the type its ID stands for; an object given an ID that
		// disagrees with its real type would throw ClassCastException at the cast.
		switch (classifierID) {
		// Handles XSDAttributeBinding objects: the chain covers the XSD-specific handler, then the
		// shared attribute, locatable, target-environment and component handlers, then the generic
		// Element and Describable handlers.
		case 0: {
			XSDAttributeBinding xsdAttributeBinding = (XSDAttributeBinding)theEObject;
			T result = caseXSDAttributeBinding(xsdAttributeBinding);
			if (result == null) result = caseAttributeBinding(xsdAttributeBinding);
			if (result == null) result = caseXSDLocatableComponentBinding(xsdAttributeBinding);
			// This branch asks caseTargetEnvironmentBinding before caseXSDComponentBinding, while
			// the type-binding branches ask them in the opposite order; when a subclass overrides
			// both, the order here decides which one wins.
			if (result == null) result = caseTargetEnvironmentBinding(xsdAttributeBinding);
			if (result == null) result = caseXSDComponentBinding(xsdAttributeBinding);
			if (result == null) result = caseElement(xsdAttributeBinding);
			if (result == null) result = caseDescribable(xsdAttributeBinding);
			// Reached only when every handler in this chain returned null, so the result comes
			// from defaultCase, which is null unless a subclass overrides it.
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Enum constant bindings skip the locatable handler: their chain goes straight from
		// caseConstantBinding to caseXSDComponentBinding.
		case 1: {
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
		// Type bindings put caseTypeBinding ahead of the locatable and component handlers, so a
		// general type handler is preferred over the more generic component ones.
		case 2: {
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
		// The rule-package environment configuration runs through
		// caseRulePackageEnvironmentConfiguration before falling back into the same locatable and
		// component chain as the type bindings.
		case 3: {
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
		// Component bindings are the most basic of the binding types here and only have the
		// target-environment, Element and Describable handlers above their own.
		case 4: {
			XSDComponentBinding xsdComponentBinding = (XSDComponentBinding)theEObject;
			T result = caseXSDComponentBinding(xsdComponentBinding);
			if (result == null) result = caseTargetEnvironmentBinding(xsdComponentBinding);
			if (result == null) result = caseElement(xsdComponentBinding);
			if (result == null) result = caseDescribable(xsdComponentBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			XSDLocatableComponentBinding xsdLocatableComponentBinding = (XSDLocatableComponentBinding)theEObject;
			T result = caseXSDLocatableComponentBinding(xsdLocatableComponentBinding);
			if (result == null) result = caseXSDComponentBinding(xsdLocatableComponentBinding);
			if (result == null) result = caseTargetEnvironmentBinding(xsdLocatableComponentBinding);
			if (result == null) result = caseElement(xsdLocatableComponentBinding);
			if (result == null) result = caseDescribable(xsdLocatableComponentBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Simple, complex and synthetic type bindings share the same tail; after their own handler
		// they fall through caseXSDTypeBinding, so one override of caseXSDTypeBinding covers all
		// three.
		case 6: {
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
		case 7: {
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
		// Attribute value, target, wrapped collection, wrapped map and particle bindings all pass
		// through caseXSDAttributeBinding right after their own handler, so that override catches
		// all five unless a more specific one answers first.
		case 8: {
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
		// Settings have a two-step chain through caseLanguageTypeSettings and never reach
		// caseElement or caseDescribable.
		case 9: {
			XSDSettings xsdSettings = (XSDSettings)theEObject;
			T result = caseXSDSettings(xsdSettings);
			if (result == null) result = caseLanguageTypeSettings(xsdSettings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Branches 10, 12, 14, 18, 19, 22 and 23 form a separate hierarchy rooted at
		// caseAbstractXSDTarget; none of them reach the binding, Element or Describable handlers.
		case 10: {
			AbstractTypedXSDTarget abstractTypedXSDTarget = (AbstractTypedXSDTarget)theEObject;
			T result = caseAbstractTypedXSDTarget(abstractTypedXSDTarget);
			if (result == null) result = caseAbstractXSDTarget(abstractTypedXSDTarget);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 11: {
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
		// Element and attribute targets try the named handler, then the typed one, then the root
		// target handler.
		case 12: {
			XSDElement xsdElement = (XSDElement)theEObject;
			T result = caseXSDElement(xsdElement);
			if (result == null) result = caseAbstractNamedXSDTarget(xsdElement);
			if (result == null) result = caseAbstractTypedXSDTarget(xsdElement);
			if (result == null) result = caseAbstractXSDTarget(xsdElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// The deepest chains in this switch, with nine handlers, belong to the attribute element
		// and attribute-attribute bindings, which first pass through
		// caseXSDAttributeTargetBinding.
		case 13: {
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
		case 14: {
			XSDAttribute xsdAttribute = (XSDAttribute)theEObject;
			T result = caseXSDAttribute(xsdAttribute);
			if (result == null) result = caseAbstractNamedXSDTarget(xsdAttribute);
			if (result == null) result = caseAbstractTypedXSDTarget(xsdAttribute);
			if (result == null) result = caseAbstractXSDTarget(xsdAttribute);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 15: {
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
		case 16: {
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
		case 17: {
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
		case 18: {
			AbstractNamedXSDTarget abstractNamedXSDTarget = (AbstractNamedXSDTarget)theEObject;
			T result = caseAbstractNamedXSDTarget(abstractNamedXSDTarget);
			if (result == null) result = caseAbstractTypedXSDTarget(abstractNamedXSDTarget);
			if (result == null) result = caseAbstractXSDTarget(abstractNamedXSDTarget);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Values are typed but not named, so this chain skips caseAbstractNamedXSDTarget.
		case 19: {
			XSDValue xsdValue = (XSDValue)theEObject;
			T result = caseXSDValue(xsdValue);
			if (result == null) result = caseAbstractTypedXSDTarget(xsdValue);
			if (result == null) result = caseAbstractXSDTarget(xsdValue);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 20: {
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
		case 21: {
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
		// The root of the target hierarchy has only its own handler before defaultCase.
		case 22: {
			AbstractXSDTarget abstractXSDTarget = (AbstractXSDTarget)theEObject;
			T result = caseAbstractXSDTarget(abstractXSDTarget);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Particle targets go straight to the root target handler and skip the typed and named
		// handlers.
		case 23: {
			XSDParticleTarget xsdParticleTarget = (XSDParticleTarget)theEObject;
			T result = caseXSDParticleTarget(xsdParticleTarget);
			if (result == null) result = caseAbstractXSDTarget(xsdParticleTarget);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Any ID not listed goes directly to defaultCase without calling a typed handler.
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Like every handler below, returns null so dispatch continues to the next handler in the
	 * chain; a subclass overrides it to return a non-null result and end the search.
	 */
	public T caseXSDAttributeTargetBinding(XSDAttributeTargetBinding object) {
		return null;
	}

	public T caseXSDEnumConstantBinding(XSDEnumConstantBinding object) {
		return null;
	}

	public T caseXSDTypeBinding(XSDTypeBinding object) {
		return null;
	}

	public T caseXSDRulePackageEnvironmentConfiguration(XSDRulePackageEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Appears in the chains of every binding branch, so an override here acts as a catch-all for
	 * the binding types that neither a more specific handler nor, in the attribute branches,
	 * caseTargetEnvironmentBinding has already answered.
	 */
	public T caseXSDComponentBinding(XSDComponentBinding object) {
		return null;
	}

	public T caseXSDLocatableComponentBinding(XSDLocatableComponentBinding object) {
		return null;
	}

	public T caseXSDAttributeAttributeBinding(XSDAttributeAttributeBinding object) {
		return null;
	}

	public T caseXSDWrappedCollectionBinding(XSDWrappedCollectionBinding object) {
		return null;
	}

	public T caseXSDWrappedMapBinding(XSDWrappedMapBinding object) {
		return null;
	}

	public T caseAbstractNamedXSDTarget(AbstractNamedXSDTarget object) {
		return null;
	}

	public T caseXSDValue(XSDValue object) {
		return null;
	}

	public T caseXSDAttributeParticleBinding(XSDAttributeParticleBinding object) {
		return null;
	}

	public T caseXSDSyntheticTypeBinding(XSDSyntheticTypeBinding object) {
		return null;
	}

	/**
	 * Last typed handler for every target branch; an override here catches each target object that
	 * the more specific target handlers left unhandled.
	 */
	public T caseAbstractXSDTarget(AbstractXSDTarget object) {
		return null;
	}

	public T caseXSDParticleTarget(XSDParticleTarget object) {
		return null;
	}

	public T caseXSDAttributeElementBinding(XSDAttributeElementBinding object) {
		return null;
	}

	public T caseXSDSimpleTypeBinding(XSDSimpleTypeBinding object) {
		return null;
	}

	public T caseXSDComplexTypeBinding(XSDComplexTypeBinding object) {
		return null;
	}

	public T caseXSDAttributeValueBinding(XSDAttributeValueBinding object) {
		return null;
	}

	/**
	 * Shared by branch 0 and the attribute-value, attribute-target, attribute-element,
	 * attribute-attribute, wrapped-collection, wrapped-map and particle binding branches.
	 */
	public T caseXSDAttributeBinding(XSDAttributeBinding object) {
		return null;
	}

	public T caseXSDSettings(XSDSettings object) {
		return null;
	}

	public T caseAbstractTypedXSDTarget(AbstractTypedXSDTarget object) {
		return null;
	}

	public T caseXSDElement(XSDElement object) {
		return null;
	}

	public T caseXSDAttribute(XSDAttribute object) {
		return null;
	}

	/**
	 * Called near the end of every binding branch, after caseElement, so it is the last typed
	 * fallback before defaultCase for those objects.
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Takes a type from the general model package rather than this binding package, and is the
	 * second-to-last typed fallback in every binding branch.
	 */
	public T caseElement(Element object) {
		return null;
	}

	public T caseTargetEnvironmentBinding(TargetEnvironmentBinding object) {
		return null;
	}

	public T caseAttributeBinding(AttributeBinding object) {
		return null;
	}

	public T caseConstantBinding(ConstantBinding object) {
		return null;
	}

	public T caseTypeBinding(TypeBinding object) {
		return null;
	}

	public T caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Reached only from the settings branch.
	 */
	public T caseLanguageTypeSettings(LanguageTypeSettings object) {
		return null;
	}

	/**
	 * Called by every branch once its chain is exhausted, and by the default branch; the inherited
	 * Switch also uses it for objects whose package this switch does not handle, so an override
	 * here sets the result for all unmatched input.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //BindingSwitch
