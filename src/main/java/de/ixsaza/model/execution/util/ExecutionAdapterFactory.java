package de.ixsaza.model.execution.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.execution.ExecutionPackage
 * @generated
 */
public class ExecutionAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ExecutionPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = ExecutionPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExecutionSwitch<Adapter> modelSwitch =
		new ExecutionSwitch<Adapter>()
		{
			@Override
			public Adapter caseRequest(Request object)
			{
				return createRequestAdapter();
			}
			@Override
			public Adapter caseRequestResult(RequestResult object)
			{
				return createRequestResultAdapter();
			}
			@Override
			public Adapter caseExecutionConfiguration(ExecutionConfiguration object)
			{
				return createExecutionConfigurationAdapter();
			}
			@Override
			public Adapter caseExecutionResult(ExecutionResult object)
			{
				return createExecutionResultAdapter();
			}
			@Override
			public Adapter caseTypedInitializableEnablementHandler(TypedInitializableEnablementHandler object)
			{
				return createTypedInitializableEnablementHandlerAdapter();
			}
			@Override
			public Adapter caseActionConfiguration(ActionConfiguration object)
			{
				return createActionConfigurationAdapter();
			}
			@Override
			public Adapter caseStaticsConfiguration(StaticsConfiguration object)
			{
				return createStaticsConfigurationAdapter();
			}
			@Override
			public Adapter caseStatisticConfiguration(StatisticConfiguration object)
			{
				return createStatisticConfigurationAdapter();
			}
			@Override
			public Adapter caseTypedInitializableReference(TypedInitializableReference object)
			{
				return createTypedInitializableReferenceAdapter();
			}
			@Override
			public Adapter caseResultConfiguration(ResultConfiguration object)
			{
				return createResultConfigurationAdapter();
			}
			@Override
			public Adapter caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object)
			{
				return createBindingConfigurationConfigurationAdapter();
			}
			@Override
			public Adapter caseMockConfiguration(MockConfiguration object)
			{
				return createMockConfigurationAdapter();
			}
			@Override
			public Adapter caseMockTarget(MockTarget object)
			{
				return createMockTargetAdapter();
			}
			@Override
			public Adapter caseServiceMockTarget(ServiceMockTarget object)
			{
				return createServiceMockTargetAdapter();
			}
			@Override
			public Adapter caseRuleMockTarget(RuleMockTarget object)
			{
				return createRuleMockTargetAdapter();
			}
			@Override
			public Adapter caseFunctionMockTarget(FunctionMockTarget object)
			{
				return createFunctionMockTargetAdapter();
			}
			@Override
			public Adapter caseMock(Mock object)
			{
				return createMockAdapter();
			}
			@Override
			public Adapter caseAssignmentMock(AssignmentMock object)
			{
				return createAssignmentMockAdapter();
			}
			@Override
			public Adapter caseReturnMock(ReturnMock object)
			{
				return createReturnMockAdapter();
			}
			@Override
			public Adapter caseExecutionArchiveDescriptor(ExecutionArchiveDescriptor object)
			{
				return createExecutionArchiveDescriptorAdapter();
			}
			@Override
			public Adapter caseResultArtifact(ResultArtifact object)
			{
				return createResultArtifactAdapter();
			}
			@Override
			public Adapter caseExecutionInfo(ExecutionInfo object)
			{
				return createExecutionInfoAdapter();
			}
			@Override
			public Adapter caseDescribable(Describable object)
			{
				return createDescribableAdapter();
			}
			@Override
			public Adapter caseElement(Element object)
			{
				return createElementAdapter();
			}
			@Override
			public Adapter caseContextInhabitant(ContextInhabitant object)
			{
				return createContextInhabitantAdapter();
			}
			@Override
			public Adapter caseMetamodelVersioned(MetamodelVersioned object)
			{
				return createMetamodelVersionedAdapter();
			}
			@Override
			public Adapter caseParameterResolver(ParameterResolver object)
			{
				return createParameterResolverAdapter();
			}
			@Override
			public Adapter caseNamedElement(NamedElement object)
			{
				return createNamedElementAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.Request <em>Request</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.Request
	 * @generated
	 */
	public Adapter createRequestAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.RequestResult <em>Request Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.RequestResult
	 * @generated
	 */
	public Adapter createRequestResultAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ExecutionConfiguration <em>Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ExecutionConfiguration
	 * @generated
	 */
	public Adapter createExecutionConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ExecutionResult <em>Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ExecutionResult
	 * @generated
	 */
	public Adapter createExecutionResultAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.TypedInitializableEnablementHandler <em>Typed Initializable Enablement Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.TypedInitializableEnablementHandler
	 * @generated
	 */
	public Adapter createTypedInitializableEnablementHandlerAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ActionConfiguration <em>Action Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ActionConfiguration
	 * @generated
	 */
	public Adapter createActionConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.StaticsConfiguration <em>Statics Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.StaticsConfiguration
	 * @generated
	 */
	public Adapter createStaticsConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.StatisticConfiguration <em>Statistic Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.StatisticConfiguration
	 * @generated
	 */
	public Adapter createStatisticConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.TypedInitializableReference <em>Typed Initializable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.TypedInitializableReference
	 * @generated
	 */
	public Adapter createTypedInitializableReferenceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ResultConfiguration <em>Result Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ResultConfiguration
	 * @generated
	 */
	public Adapter createResultConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.BindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.BindingConfigurationConfiguration
	 * @generated
	 */
	public Adapter createBindingConfigurationConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.MockConfiguration <em>Mock Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.MockConfiguration
	 * @generated
	 */
	public Adapter createMockConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.MockTarget <em>Target</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.MockTarget
	 * @generated
	 */
	public Adapter createMockTargetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ServiceMockTarget <em>Service Target</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ServiceMockTarget
	 * @generated
	 */
	public Adapter createServiceMockTargetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.RuleMockTarget <em>Rule Target</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.RuleMockTarget
	 * @generated
	 */
	public Adapter createRuleMockTargetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.FunctionMockTarget <em>Function Target</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.FunctionMockTarget
	 * @generated
	 */
	public Adapter createFunctionMockTargetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.Mock <em>Mock</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.Mock
	 * @generated
	 */
	public Adapter createMockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.AssignmentMock <em>Assignment Mock</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.AssignmentMock
	 * @generated
	 */
	public Adapter createAssignmentMockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ReturnMock <em>Return Mock</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ReturnMock
	 * @generated
	 */
	public Adapter createReturnMockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ExecutionArchiveDescriptor <em>Archive Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ExecutionArchiveDescriptor
	 * @generated
	 */
	public Adapter createExecutionArchiveDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ResultArtifact <em>Result Artifact</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ResultArtifact
	 * @generated
	 */
	public Adapter createResultArtifactAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.execution.ExecutionInfo <em>Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ExecutionInfo
	 * @generated
	 */
	public Adapter createExecutionInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.context.ContextInhabitant
	 * @generated
	 */
	public Adapter createContextInhabitantAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.MetamodelVersioned
	 * @generated
	 */
	public Adapter createMetamodelVersionedAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.ParameterResolver
	 * @generated
	 */
	public Adapter createParameterResolverAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
