package de.ixsaza.java.model.util;

import de.ixsaza.java.model.AbstractJavaActionTypeBinding;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.AbstractJavaServiceTypeBinding;
import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeTypeSettings;
import de.ixsaza.java.model.JavaTimestampTypeSettings;
import de.ixsaza.java.model.JavaTypeLibrary;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see de.ixsaza.java.model.JavaPackage
 * @generated
 */
public class JavaAdapterFactory extends AdapterFactoryImpl {
	/**
	 * <!-- begin-user-doc --> The cached model package. <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected static JavaPackage modelPackage;

	/**
	 * <!-- begin-user-doc --> Creates an instance of the adapter factory. <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public JavaAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = JavaPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc --> Returns whether this factory is applicable for
	 * the type of the object. <!-- end-user-doc -->
	 * <!-- begin-model-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-model-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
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
	 * <!-- begin-user-doc --> The switch that delegates to the
	 * <code>createXXX</code> methods. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected JavaSwitch<Adapter> modelSwitch = new JavaSwitch<Adapter>() {
		@Override
		public Adapter caseJavaTypeSettings(JavaTypeSettings object) {
			return createJavaTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaDateTypeSettings(JavaDateTypeSettings object) {
			return createJavaDateTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaTimeTypeSettings(JavaTimeTypeSettings object) {
			return createJavaTimeTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaTimestampTypeSettings(JavaTimestampTypeSettings object) {
			return createJavaTimestampTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaBooleanTypeSettings(JavaBooleanTypeSettings object) {
			return createJavaBooleanTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaIntegerTypeSettings(JavaIntegerTypeSettings object) {
			return createJavaIntegerTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaFloatTypeSettings(JavaFloatTypeSettings object) {
			return createJavaFloatTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaOrderedTypeSettings(JavaOrderedTypeSettings object) {
			return createJavaOrderedTypeSettingsAdapter();
		}

		@Override
		public Adapter caseAbstractJavaRuleModelEnvironmentConfiguration(AbstractJavaRuleModelEnvironmentConfiguration object) {
			return createAbstractJavaRuleModelEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseJavaRuleModelEnvironmentConfiguration(JavaRuleModelEnvironmentConfiguration object) {
			return createJavaRuleModelEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseAbstractJavaActionTypeBinding(AbstractJavaActionTypeBinding object) {
			return createAbstractJavaActionTypeBindingAdapter();
		}

		@Override
		public Adapter caseJavaActionTypeBinding(JavaActionTypeBinding object) {
			return createJavaActionTypeBindingAdapter();
		}

		@Override
		public Adapter caseJavaBeanTypeBinding(JavaBeanTypeBinding object) {
			return createJavaBeanTypeBindingAdapter();
		}

		@Override
		public Adapter caseAbstractJavaFunctionBinding(AbstractJavaFunctionBinding object) {
			return createAbstractJavaFunctionBindingAdapter();
		}

		@Override
		public Adapter caseJavaFunctionBinding(JavaFunctionBinding object) {
			return createJavaFunctionBindingAdapter();
		}

		@Override
		public Adapter caseJavaConstantBinding(JavaConstantBinding object) {
			return createJavaConstantBindingAdapter();
		}

		@Override
		public Adapter caseJavaTypeLibrary(JavaTypeLibrary object) {
			return createJavaTypeLibraryAdapter();
		}

		@Override
		public Adapter caseJavaAttributeBinding(JavaAttributeBinding object) {
			return createJavaAttributeBindingAdapter();
		}

		@Override
		public Adapter caseJavaStringTypeSettings(JavaStringTypeSettings object) {
			return createJavaStringTypeSettingsAdapter();
		}

		@Override
		public Adapter caseJavaAssignmentBinding(JavaAssignmentBinding object) {
			return createJavaAssignmentBindingAdapter();
		}

		@Override
		public Adapter caseJavaRulePackageEnvironmentConfiguration(JavaRulePackageEnvironmentConfiguration object) {
			return createJavaRulePackageEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseAbstractJavaServiceTypeBinding(AbstractJavaServiceTypeBinding object) {
			return createAbstractJavaServiceTypeBindingAdapter();
		}

		@Override
		public Adapter caseJavaServiceTypeBinding(JavaServiceTypeBinding object) {
			return createJavaServiceTypeBindingAdapter();
		}

		@Override
		public Adapter caseJavaDataSourceTypeBinding(JavaDataSourceTypeBinding object) {
			return createJavaDataSourceTypeBindingAdapter();
		}

		@Override
		public Adapter caseJavaResourceTypeBinding(JavaResourceTypeBinding object) {
			return createJavaResourceTypeBindingAdapter();
		}

		@Override
		public Adapter caseLanguageTypeSettings(LanguageTypeSettings object) {
			return createLanguageTypeSettingsAdapter();
		}

		@Override
		public Adapter caseLanguageOrderedTypeSettings(LanguageOrderedTypeSettings object) {
			return createLanguageOrderedTypeSettingsAdapter();
		}

		@Override
		public Adapter caseRuleModelEnvironmentConfiguration(RuleModelEnvironmentConfiguration object) {
			return createRuleModelEnvironmentConfigurationAdapter();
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
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}

		@Override
		public Adapter caseActionTypeBinding(ActionTypeBinding object) {
			return createActionTypeBindingAdapter();
		}

		@Override
		public Adapter caseTypeBinding(TypeBinding object) {
			return createTypeBindingAdapter();
		}

		@Override
		public Adapter caseContextInhabitant(ContextInhabitant object) {
			return createContextInhabitantAdapter();
		}

		@Override
		public Adapter caseFunctionBinding(FunctionBinding object) {
			return createFunctionBindingAdapter();
		}

		@Override
		public Adapter caseConstantBinding(ConstantBinding object) {
			return createConstantBindingAdapter();
		}

		@Override
		public Adapter caseTypeLibrary(TypeLibrary object) {
			return createTypeLibraryAdapter();
		}

		@Override
		public Adapter caseAttributeBinding(AttributeBinding object) {
			return createAttributeBindingAdapter();
		}

		@Override
		public Adapter caseAssignmentBinding(AssignmentBinding object) {
			return createAssignmentBindingAdapter();
		}

		@Override
		public Adapter caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
			return createRulePackageEnvironmentConfigurationAdapter();
		}

		@Override
		public Adapter caseServiceTypeBinding(ServiceTypeBinding object) {
			return createServiceTypeBindingAdapter();
		}

		@Override
		public Adapter caseDataSourceTypeBinding(DataSourceTypeBinding object) {
			return createDataSourceTypeBindingAdapter();
		}

		@Override
		public Adapter caseResourceTypeBinding(ResourceTypeBinding object) {
			return createResourceTypeBindingAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * <!-- begin-user-doc --> Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaTypeSettings <em>Java Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaTypeSettings
	 * @generated
	 */
	public Adapter createJavaTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaDateTypeSettings <em>Java Date Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaDateTypeSettings
	 * @generated
	 */
	public Adapter createJavaDateTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaTimeTypeSettings <em>Java Time Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaTimeTypeSettings
	 * @generated
	 */
	public Adapter createJavaTimeTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaTimestampTypeSettings <em>Java Timestamp Type Settings</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaTimestampTypeSettings
	 * @generated
	 */
	public Adapter createJavaTimestampTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaBooleanTypeSettings <em>Java Boolean Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaBooleanTypeSettings
	 * @generated
	 */
	public Adapter createJavaBooleanTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaIntegerTypeSettings <em>Java Integer Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaIntegerTypeSettings
	 * @generated
	 */
	public Adapter createJavaIntegerTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaFloatTypeSettings <em>Java Float Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaFloatTypeSettings
	 * @generated
	 */
	public Adapter createJavaFloatTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaOrderedTypeSettings <em>Java Ordered Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaOrderedTypeSettings
	 * @generated
	 */
	public Adapter createJavaOrderedTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AbstractJavaRuleModelEnvironmentConfiguration <em>Abstract Java
	 * Rule Model Environment Configuration</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AbstractJavaRuleModelEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createAbstractJavaRuleModelEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaRuleModelEnvironmentConfiguration <em>Java Rule Model
	 * Environment Configuration</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaRuleModelEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createJavaRuleModelEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AbstractJavaActionTypeBinding
	 * <em>Abstract Java Action Type Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AbstractJavaActionTypeBinding
	 * @generated
	 */
	public Adapter createAbstractJavaActionTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaActionTypeBinding <em>Java Action Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaActionTypeBinding
	 * @generated
	 */
	public Adapter createJavaActionTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaBeanTypeBinding <em>Java Bean Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaBeanTypeBinding
	 * @generated
	 */
	public Adapter createJavaBeanTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AbstractJavaFunctionBinding
	 * <em>Abstract Java Function Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AbstractJavaFunctionBinding
	 * @generated
	 */
	public Adapter createAbstractJavaFunctionBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaFunctionBinding <em>Java Function Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaFunctionBinding
	 * @generated
	 */
	public Adapter createJavaFunctionBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaConstantBinding <em>Java Constant Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaConstantBinding
	 * @generated
	 */
	public Adapter createJavaConstantBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaTypeLibrary <em>Java Type Library</em>}'. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see JavaTypeLibrary
	 * @generated
	 */
	public Adapter createJavaTypeLibraryAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaAttributeBinding <em>Java Attribute Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaAttributeBinding
	 * @generated
	 */
	public Adapter createJavaAttributeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaStringTypeSettings <em>Java String Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaStringTypeSettings
	 * @generated
	 */
	public Adapter createJavaStringTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaAssignmentBinding <em>Java Assignment Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaAssignmentBinding
	 * @generated
	 */
	public Adapter createJavaAssignmentBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaRulePackageEnvironmentConfiguration
	 * <em>Java Rule Package Environment Configuration</em>}'. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see JavaRulePackageEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createJavaRulePackageEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AbstractJavaServiceTypeBinding
	 * <em>Abstract Java Service Type Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AbstractJavaServiceTypeBinding
	 * @generated
	 */
	public Adapter createAbstractJavaServiceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaServiceTypeBinding <em>Java Service Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaServiceTypeBinding
	 * @generated
	 */
	public Adapter createJavaServiceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaDataSourceTypeBinding <em>Java Data Source Type Binding</em>}
	 * '. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaDataSourceTypeBinding
	 * @generated
	 */
	public Adapter createJavaDataSourceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link JavaResourceTypeBinding <em>Java Resource Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see JavaResourceTypeBinding
	 * @generated
	 */
	public Adapter createJavaResourceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link LanguageTypeSettings <em>Language Type Settings</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see LanguageTypeSettings
	 * @generated
	 */
	public Adapter createLanguageTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link LanguageOrderedTypeSettings
	 * <em>Language Ordered Type Settings</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see LanguageOrderedTypeSettings
	 * @generated
	 */
	public Adapter createLanguageOrderedTypeSettingsAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link RuleModelEnvironmentConfiguration
	 * <em>Rule Model Environment Configuration</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see RuleModelEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRuleModelEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link Describable <em>Describable</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link Element <em>Element</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link TargetEnvironmentBinding <em>Target Environment Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see TargetEnvironmentBinding
	 * @generated
	 */
	public Adapter createTargetEnvironmentBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link NamedElement <em>Named Element</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link ActionTypeBinding <em>Action Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ActionTypeBinding
	 * @generated
	 */
	public Adapter createActionTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link TypeBinding <em>Type Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see TypeBinding
	 * @generated
	 */
	public Adapter createTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link ContextInhabitant <em>Context Inhabitant</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ContextInhabitant
	 * @generated
	 */
	public Adapter createContextInhabitantAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link FunctionBinding <em>Function Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see FunctionBinding
	 * @generated
	 */
	public Adapter createFunctionBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link ConstantBinding <em>Constant Binding</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ConstantBinding
	 * @generated
	 */
	public Adapter createConstantBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link TypeLibrary <em>Type Library</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see TypeLibrary
	 * @generated
	 */
	public Adapter createTypeLibraryAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AttributeBinding <em>Attribute Binding</em>}'. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see AttributeBinding
	 * @generated
	 */
	public Adapter createAttributeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link AssignmentBinding <em>Assignment Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AssignmentBinding
	 * @generated
	 */
	public Adapter createAssignmentBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link RulePackageEnvironmentConfiguration
	 * <em>Rule Package Environment Configuration</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see RulePackageEnvironmentConfiguration
	 * @generated
	 */
	public Adapter createRulePackageEnvironmentConfigurationAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link ServiceTypeBinding <em>Service Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ServiceTypeBinding
	 * @generated
	 */
	public Adapter createServiceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link DataSourceTypeBinding <em>Data Source Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DataSourceTypeBinding
	 * @generated
	 */
	public Adapter createDataSourceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link ResourceTypeBinding <em>Resource Type Binding</em>}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ResourceTypeBinding
	 * @generated
	 */
	public Adapter createResourceTypeBindingAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for the default case. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // JavaAdapterFactory
