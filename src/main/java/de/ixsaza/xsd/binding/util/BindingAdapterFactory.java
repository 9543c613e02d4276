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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see de.ixsaza.xsd.binding.BindingPackage
 * @generated
 */
public class BindingAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static BindingPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BindingAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BindingPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected BindingSwitch<Adapter> modelSwitch = new BindingSwitch<Adapter>() {
		@Override
		public Adapter caseXSDAttributeBinding(XSDAttributeBinding object) {
			return createXSDAttributeBindingAdapter();
		}

		@Override
		public Adapter caseXSDEnumConstantBinding(XSDEnumConstantBinding object) {
			return createXSDEnumConstantBindingAdapter();
		}

		@Override
		public Adapter caseXSDTypeBinding(XSDTypeBinding object) {
			return createXSDTypeBindingAdapter();
		}

		@Override
		public Adapter caseXSDRulePackageEnvironmentConfiguration(XSDRulePackageEnvironmentConfiguration object) {
			return createXSDRulePackageEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseXSDComponentBinding(XSDComponentBinding object) {
			return createXSDComponentBindingAdapter();
		}

		@Override
		public Adapter caseXSDLocatableComponentBinding(XSDLocatableComponentBinding object) {
			return createXSDLocatableComponentBindingAdapter();
		}

		@Override
		public Adapter caseXSDSimpleTypeBinding(XSDSimpleTypeBinding object) {
			return createXSDSimpleTypeBindingAdapter();
		}

		@Override
		public Adapter caseXSDComplexTypeBinding(XSDComplexTypeBinding object) {
			return createXSDComplexTypeBindingAdapter();
		}

		@Override
		public Adapter caseXSDAttributeValueBinding(XSDAttributeValueBinding object) {
			return createXSDAttributeValueBindingAdapter();
		}

		@Override
		public Adapter caseXSDSettings(XSDSettings object) {
			return createXSDSettingsAdapter();
		}

		@Override
		public Adapter caseAbstractTypedXSDTarget(AbstractTypedXSDTarget object) {
			return createAbstractTypedXSDTargetAdapter();
		}

		@Override
		public Adapter caseXSDAttributeTargetBinding(XSDAttributeTargetBinding object) {
			return createXSDAttributeTargetBindingAdapter();
		}

		@Override
		public Adapter caseXSDElement(XSDElement object) {
			return createXSDElementAdapter();
		}

		@Override
		public Adapter caseXSDAttributeElementBinding(XSDAttributeElementBinding object) {
			return createXSDAttributeElementBindingAdapter();
		}

		@Override
		public Adapter caseXSDAttribute(XSDAttribute object) {
			return createXSDAttributeAdapter();
		}

		@Override
		public Adapter caseXSDAttributeAttributeBinding(XSDAttributeAttributeBinding object) {
			return createXSDAttributeAttributeBindingAdapter();
		}

		@Override
		public Adapter caseXSDWrappedCollectionBinding(XSDWrappedCollectionBinding object) {
			return createXSDWrappedCollectionBindingAdapter();
		}

		@Override
		public Adapter caseXSDWrappedMapBinding(XSDWrappedMapBinding object) {
			return createXSDWrappedMapBindingAdapter();
		}

		@Override
		public Adapter caseAbstractNamedXSDTarget(AbstractNamedXSDTarget object) {
			return createAbstractNamedXSDTargetAdapter();
		}

		@Override
		public Adapter caseXSDValue(XSDValue object) {
			return createXSDValueAdapter();
		}

		@Override
		public Adapter caseXSDAttributeParticleBinding(XSDAttributeParticleBinding object) {
			return createXSDAttributeParticleBindingAdapter();
		}

		@Override
		public Adapter caseXSDSyntheticTypeBinding(XSDSyntheticTypeBinding object) {
			return createXSDSyntheticTypeBindingAdapter();
		}

		@Override
		public Adapter caseAbstractXSDTarget(AbstractXSDTarget object) {
			return createAbstractXSDTargetAdapter();
		}

		@Override
		public Adapter caseXSDParticleTarget(XSDParticleTarget object) {
			return createXSDParticleTargetAdapter();
		}

		@Override
		public Adapter caseDescribable(Describable object) {
			return createDescribableAdapter();
		}

		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseTargetEnvironmentBinding(TargetEnvironmentBinding object) {
			return createTargetEnvironmentBindingAdapter();
		}

		@Override
		public Adapter caseAttributeBinding(AttributeBinding object) {
			return createAttributeBindingAdapter();
		}

		@Override
		public Adapter caseConstantBinding(ConstantBinding object) {
			return createConstantBindingAdapter();
		}

		@Override
		public Adapter caseTypeBinding(TypeBinding object) {
			return createTypeBindingAdapter();
		}

		@Override
		public Adapter caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
			return createRulePackageEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseLanguageTypeSettings(LanguageTypeSettings object) {
			return createLanguageTypeSettingsAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeBinding
	 * <em>XSD Attribute Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeBinding
	 * @generated
	 */
	public Adapter createXSDAttributeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeTargetBinding
	 * <em>XSD Attribute Target Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeTargetBinding
	 * @generated
	 */
	public Adapter createXSDAttributeTargetBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDEnumConstantBinding
	 * <em>XSD Enum Constant Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDEnumConstantBinding
	 * @generated
	 */
	public Adapter createXSDEnumConstantBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDTypeBinding <em>XSD Type Binding</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDTypeBinding
	 * @generated
	 */
	public Adapter createXSDTypeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration
	 * <em>XSD Rule Package Environment Configuration</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createXSDRulePackageEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDComponentBinding
	 * <em>XSD Component Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDComponentBinding
	 * @generated
	 */
	public Adapter createXSDComponentBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDLocatableComponentBinding
	 * <em>XSD Locatable Component Binding</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDLocatableComponentBinding
	 * @generated
	 */
	public Adapter createXSDLocatableComponentBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeAttributeBinding
	 * <em>XSD Attribute Attribute Binding</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeAttributeBinding
	 * @generated
	 */
	public Adapter createXSDAttributeAttributeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDWrappedCollectionBinding
	 * <em>XSD Wrapped Collection Binding</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDWrappedCollectionBinding
	 * @generated
	 */
	public Adapter createXSDWrappedCollectionBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDWrappedMapBinding
	 * <em>XSD Wrapped Map Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDWrappedMapBinding
	 * @generated
	 */
	public Adapter createXSDWrappedMapBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget
	 * <em>Abstract Named XSD Target</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.AbstractNamedXSDTarget
	 * @generated
	 */
	public Adapter createAbstractNamedXSDTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDValue <em>XSD Value</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDValue
	 * @generated
	 */
	public Adapter createXSDValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeParticleBinding
	 * <em>XSD Attribute Particle Binding</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeParticleBinding
	 * @generated
	 */
	public Adapter createXSDAttributeParticleBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDSyntheticTypeBinding
	 * <em>XSD Synthetic Type Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDSyntheticTypeBinding
	 * @generated
	 */
	public Adapter createXSDSyntheticTypeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.AbstractXSDTarget <em>Abstract XSD Target</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.AbstractXSDTarget
	 * @generated
	 */
	public Adapter createAbstractXSDTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDParticleTarget <em>XSD Particle Target</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDParticleTarget
	 * @generated
	 */
	public Adapter createXSDParticleTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeElementBinding
	 * <em>XSD Attribute Element Binding</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeElementBinding
	 * @generated
	 */
	public Adapter createXSDAttributeElementBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDSimpleTypeBinding
	 * <em>XSD Simple Type Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDSimpleTypeBinding
	 * @generated
	 */
	public Adapter createXSDSimpleTypeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDComplexTypeBinding
	 * <em>XSD Complex Type Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDComplexTypeBinding
	 * @generated
	 */
	public Adapter createXSDComplexTypeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttributeValueBinding
	 * <em>XSD Attribute Value Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttributeValueBinding
	 * @generated
	 */
	public Adapter createXSDAttributeValueBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDAttribute <em>XSD Attribute</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDAttribute
	 * @generated
	 */
	public Adapter createXSDAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDSettings <em>XSD Settings</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDSettings
	 * @generated
	 */
	public Adapter createXSDSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget
	 * <em>Abstract Typed XSD Target</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.AbstractTypedXSDTarget
	 * @generated
	 */
	public Adapter createAbstractTypedXSDTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.xsd.binding.XSDElement <em>XSD Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.xsd.binding.XSDElement
	 * @generated
	 */
	public Adapter createXSDElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.binding.TargetEnvironmentBinding
	 * <em>Target Environment Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.binding.TargetEnvironmentBinding
	 * @generated
	 */
	public Adapter createTargetEnvironmentBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.binding.AttributeBinding
	 * <em>Attribute Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.binding.AttributeBinding
	 * @generated
	 */
	public Adapter createAttributeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.binding.ConstantBinding
	 * <em>Constant Binding</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.binding.ConstantBinding
	 * @generated
	 */
	public Adapter createConstantBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.binding.TypeBinding <em>Type Binding</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.binding.TypeBinding
	 * @generated
	 */
	public Adapter createTypeBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration
	 * <em>Rule Package Environment Configuration</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.environment.RulePackageEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRulePackageEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.context.LanguageTypeSettings
	 * <em>Language Type Settings</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.context.LanguageTypeSettings
	 * @generated
	 */
	public Adapter createLanguageTypeSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // BindingAdapterFactory
