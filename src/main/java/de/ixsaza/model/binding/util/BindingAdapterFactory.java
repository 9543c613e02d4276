package de.ixsaza.model.binding.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextInhabitant;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class BindingAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     *
     * @generated
     */
    protected static BindingPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     *
     * @generated
     */
    public BindingAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = BindingPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     *
     * @return whether this factory is applicable for the type of the object.
     *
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
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     *
     * @generated
     */
    protected BindingSwitch<Adapter> modelSwitch = new BindingSwitch<Adapter>() {
        @Override
        public Adapter caseBindingConfiguration(BindingConfiguration object) {
            return createBindingConfigurationAdapter();
        }

        @Override
        public Adapter caseTypeBinding(TypeBinding object) {
            return createTypeBindingAdapter();
        }

        @Override
        public Adapter caseConfigurationBinding(ConfigurationBinding object) {
            return createConfigurationBindingAdapter();
        }

        @Override
        public Adapter caseTargetEnvironmentBinding(TargetEnvironmentBinding object) {
            return createTargetEnvironmentBindingAdapter();
        }

        @Override
        public Adapter caseActionTypeBinding(ActionTypeBinding object) {
            return createActionTypeBindingAdapter();
        }

        @Override
        public Adapter caseActionBinding(ActionBinding object) {
            return createActionBindingAdapter();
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
        public Adapter caseAttributeBinding(AttributeBinding object) {
            return createAttributeBindingAdapter();
        }

        @Override
        public Adapter caseAssignmentBinding(AssignmentBinding object) {
            return createAssignmentBindingAdapter();
        }

        @Override
        public Adapter caseConfigurationBindable(ConfigurationBindable object) {
            return createConfigurationBindableAdapter();
        }

        @Override
        public Adapter caseServiceTypeBinding(ServiceTypeBinding object) {
            return createServiceTypeBindingAdapter();
        }

        @Override
        public Adapter caseResourceBinding(ResourceBinding object) {
            return createResourceBindingAdapter();
        }

        @Override
        public Adapter caseResourceTypeBinding(ResourceTypeBinding object) {
            return createResourceTypeBindingAdapter();
        }

        @Override
        public Adapter caseDataSourceBinding(DataSourceBinding object) {
            return createDataSourceBindingAdapter();
        }

        @Override
        public Adapter caseDataSourceTypeBinding(DataSourceTypeBinding object) {
            return createDataSourceTypeBindingAdapter();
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
        public Adapter caseNamedElement(NamedElement object) {
            return createNamedElementAdapter();
        }

        @Override
        public Adapter caseParameterResolver(ParameterResolver object) {
            return createParameterResolverAdapter();
        }

        @Override
        public Adapter caseContextInhabitant(ContextInhabitant object) {
            return createContextInhabitantAdapter();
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
    @Override
	public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.TypeBinding
     * <em>Data Type Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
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
     * {@link de.ixsaza.model.binding.ConfigurationBinding
     * <em>Configuration Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ConfigurationBinding
     * @generated
     */
    public Adapter createConfigurationBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.TargetEnvironmentBinding
     * <em>Component Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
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
     * {@link de.ixsaza.model.binding.ActionTypeBinding
     * <em>Action Type Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ActionTypeBinding
     * @generated
     */
    public Adapter createActionTypeBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ActionBinding <em>Action
     * Binding</em>}'. <!-- begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ActionBinding
     * @generated
     */
public Adapter createActionBindingAdapter() {
        return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.FunctionBinding
     * <em>Function Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.FunctionBinding
     * @generated
     */
    public Adapter createFunctionBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ConstantBinding
     * <em>Constant Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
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
     * {@link de.ixsaza.model.binding.AttributeBinding
     * <em>Attribute Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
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
     * {@link de.ixsaza.model.binding.AssignmentBinding
     * <em>Assignment Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.AssignmentBinding
     * @generated
     */
    public Adapter createAssignmentBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ConfigurationBindable
     * <em>Configuration Bindable</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ConfigurationBindable
     * @generated
     */
    public Adapter createConfigurationBindableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ServiceTypeBinding
     * <em>Service Type Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ServiceTypeBinding
     * @generated
     */
    public Adapter createServiceTypeBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ResourceBinding
     * <em>Resource Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ResourceBinding
     * @generated
     */
    public Adapter createResourceBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.ResourceTypeBinding
     * <em>Resource Type Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.ResourceTypeBinding
     * @generated
     */
    public Adapter createResourceTypeBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.DataSourceBinding
     * <em>Data Source Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.DataSourceBinding
     * @generated
     */
    public Adapter createDataSourceBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.DataSourceTypeBinding
     * <em>Data Source Type Binding</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.DataSourceTypeBinding
     * @generated
     */
    public Adapter createDataSourceTypeBindingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.Describable
     * <em>Describable</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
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
     * {@link de.ixsaza.model.Element
     * <em>Element</em>}'. <!-- begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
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
     * {@link de.ixsaza.model.NamedElement
     * <em>Named Element</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.NamedElement
     * @generated
     */
    public Adapter createNamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.ParameterResolver
     * <em>Parameter Resolver</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.ParameterResolver
     * @generated
     */
    public Adapter createParameterResolverAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.context.ContextInhabitant
     * <em>Context Inhabitant</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.context.ContextInhabitant
     * @generated
     */
    public Adapter createContextInhabitantAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link de.ixsaza.model.binding.BindingConfiguration
     * <em>Configuration</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see de.ixsaza.model.binding.BindingConfiguration
     * @generated
     */
    public Adapter createBindingConfigurationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc -->
     * This default implementation returns null. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
