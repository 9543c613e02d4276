package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ElementType;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultArtifactType;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ExecutionFactoryImpl extends EFactoryImpl implements ExecutionFactory
{
	/**
	 * Creates the default factory implementation.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ExecutionFactory init()
	{
		try
		{
			ExecutionFactory theExecutionFactory = (ExecutionFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/execution.ecore");
			if (theExecutionFactory != null)
			{
				return theExecutionFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExecutionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionFactoryImpl()
	{
		super();
	}

	// Cases are the classifier IDs of the execution package.
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case ExecutionPackage.REQUEST: return (EObject)createRequest();
			case ExecutionPackage.REQUEST_RESULT: return (EObject)createRequestResult();
			case ExecutionPackage.EXECUTION_CONFIGURATION: return (EObject)createExecutionConfiguration();
			case ExecutionPackage.EXECUTION_RESULT: return (EObject)createExecutionResult();
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER: return (EObject)createTypedInitializableEnablementHandler();
			case ExecutionPackage.ACTION_CONFIGURATION: return (EObject)createActionConfiguration();
			case ExecutionPackage.STATICS_CONFIGURATION: return (EObject)createStaticsConfiguration();
			case ExecutionPackage.STATISTIC_CONFIGURATION: return (EObject)createStatisticConfiguration();
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE: return (EObject)createTypedInitializableReference();
			case ExecutionPackage.RESULT_CONFIGURATION: return (EObject)createResultConfiguration();
			case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION: return (EObject)createBindingConfigurationConfiguration();
			case ExecutionPackage.MOCK_CONFIGURATION: return (EObject)createMockConfiguration();
			case ExecutionPackage.SERVICE_MOCK_TARGET: return (EObject)createServiceMockTarget();
			case ExecutionPackage.RULE_MOCK_TARGET: return (EObject)createRuleMockTarget();
			case ExecutionPackage.FUNCTION_MOCK_TARGET: return (EObject)createFunctionMockTarget();
			case ExecutionPackage.ASSIGNMENT_MOCK: return (EObject)createAssignmentMock();
			case ExecutionPackage.RETURN_MOCK: return (EObject)createReturnMock();
			case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR: return (EObject)createExecutionArchiveDescriptor();
			case ExecutionPackage.RESULT_ARTIFACT: return (EObject)createResultArtifact();
			case ExecutionPackage.EXECUTION_INFO: return (EObject)createExecutionInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ExecutionPackage.ENABLEMENT:
				return createEnablementFromString(eDataType, initialValue);
			case ExecutionPackage.STATISTIC_ENABLEMENT:
				return createStatisticEnablementFromString(eDataType, initialValue);
			case ExecutionPackage.STATISTIC_DETAIL_LEVEL:
				return createStatisticDetailLevelFromString(eDataType, initialValue);
			case ExecutionPackage.ELEMENT_TYPE:
				return createElementTypeFromString(eDataType, initialValue);
			case ExecutionPackage.RESULT_ARTIFACT_TYPE:
				return createResultArtifactTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ExecutionPackage.ENABLEMENT:
				return convertEnablementToString(eDataType, instanceValue);
			case ExecutionPackage.STATISTIC_ENABLEMENT:
				return convertStatisticEnablementToString(eDataType, instanceValue);
			case ExecutionPackage.STATISTIC_DETAIL_LEVEL:
				return convertStatisticDetailLevelToString(eDataType, instanceValue);
			case ExecutionPackage.ELEMENT_TYPE:
				return convertElementTypeToString(eDataType, instanceValue);
			case ExecutionPackage.RESULT_ARTIFACT_TYPE:
				return convertResultArtifactTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Request createRequest()
	{
		RequestImpl request = new RequestImpl();
		return request;
	}

	public RequestResult createRequestResult()
	{
		RequestResultImpl requestResult = new RequestResultImpl();
		return requestResult;
	}

	public ExecutionConfiguration createExecutionConfiguration()
	{
		ExecutionConfigurationImpl executionConfiguration = new ExecutionConfigurationImpl();
		return executionConfiguration;
	}

	public ExecutionResult createExecutionResult()
	{
		ExecutionResultImpl executionResult = new ExecutionResultImpl();
		return executionResult;
	}

	public TypedInitializableEnablementHandler createTypedInitializableEnablementHandler()
	{
		TypedInitializableEnablementHandlerImpl typedInitializableEnablementHandler = new TypedInitializableEnablementHandlerImpl();
		return typedInitializableEnablementHandler;
	}

	public ActionConfiguration createActionConfiguration()
	{
		ActionConfigurationImpl actionConfiguration = new ActionConfigurationImpl();
		return actionConfiguration;
	}

	public StaticsConfiguration createStaticsConfiguration()
	{
		StaticsConfigurationImpl staticsConfiguration = new StaticsConfigurationImpl();
		return staticsConfiguration;
	}

	public StatisticConfiguration createStatisticConfiguration()
	{
		StatisticConfigurationImpl statisticConfiguration = new StatisticConfigurationImpl();
		return statisticConfiguration;
	}

	public TypedInitializableReference createTypedInitializableReference()
	{
		TypedInitializableReferenceImpl typedInitializableReference = new TypedInitializableReferenceImpl();
		return typedInitializableReference;
	}

	public ResultConfiguration createResultConfiguration()
	{
		ResultConfigurationImpl resultConfiguration = new ResultConfigurationImpl();
		return resultConfiguration;
	}

	public BindingConfigurationConfiguration createBindingConfigurationConfiguration()
	{
		BindingConfigurationConfigurationImpl bindingConfigurationConfiguration = new BindingConfigurationConfigurationImpl();
		return bindingConfigurationConfiguration;
	}

	public MockConfiguration createMockConfiguration()
	{
		MockConfigurationImpl mockConfiguration = new MockConfigurationImpl();
		return mockConfiguration;
	}

	public ServiceMockTarget createServiceMockTarget()
	{
		ServiceMockTargetImpl serviceMockTarget = new ServiceMockTargetImpl();
		return serviceMockTarget;
	}

	public RuleMockTarget createRuleMockTarget()
	{
		RuleMockTargetImpl ruleMockTarget = new RuleMockTargetImpl();
		return ruleMockTarget;
	}

	public FunctionMockTarget createFunctionMockTarget()
	{
		FunctionMockTargetImpl functionMockTarget = new FunctionMockTargetImpl();
		return functionMockTarget;
	}

	public AssignmentMock createAssignmentMock()
	{
		AssignmentMockImpl assignmentMock = new AssignmentMockImpl();
		return assignmentMock;
	}

	public ReturnMock createReturnMock()
	{
		ReturnMockImpl returnMock = new ReturnMockImpl();
		return returnMock;
	}

	public ExecutionArchiveDescriptor createExecutionArchiveDescriptor()
	{
		ExecutionArchiveDescriptorImpl executionArchiveDescriptor = new ExecutionArchiveDescriptorImpl();
		return executionArchiveDescriptor;
	}

	public ResultArtifact createResultArtifact()
	{
		ResultArtifactImpl resultArtifact = new ResultArtifactImpl();
		return resultArtifact;
	}

	public ExecutionInfo createExecutionInfo()
	{
		ExecutionInfoImpl executionInfo = new ExecutionInfoImpl();
		return executionInfo;
	}

	public Enablement createEnablementFromString(EDataType eDataType, String initialValue)
	{
		Enablement result = Enablement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEnablementToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StatisticEnablement createStatisticEnablementFromString(EDataType eDataType, String initialValue)
	{
		StatisticEnablement result = StatisticEnablement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatisticEnablementToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StatisticDetailLevel createStatisticDetailLevelFromString(EDataType eDataType, String initialValue)
	{
		StatisticDetailLevel result = StatisticDetailLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatisticDetailLevelToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ElementType createElementTypeFromString(EDataType eDataType, String initialValue)
	{
		ElementType result = ElementType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ResultArtifactType createResultArtifactTypeFromString(EDataType eDataType, String initialValue)
	{
		ResultArtifactType result = ResultArtifactType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertResultArtifactTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExecutionPackage getExecutionPackage()
	{
		return (ExecutionPackage)getEPackage();
	}

	@Deprecated
	public static ExecutionPackage getPackage()
	{
		return ExecutionPackage.eINSTANCE;
	}

} //ExecutionFactoryImpl
