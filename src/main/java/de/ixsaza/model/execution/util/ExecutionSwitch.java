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
 * @see de.ixsaza.model.execution.ExecutionPackage
 * @generated
 */
public class ExecutionSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ExecutionPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = ExecutionPackage.eINSTANCE;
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
	protected boolean isSwitchFor(EPackage ePackage)
	{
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
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case ExecutionPackage.REQUEST:
			{
				Request request = (Request)theEObject;
				T result = caseRequest(request);
				if (result == null) result = caseNamedElement(request);
				if (result == null) result = caseContextInhabitant(request);
				if (result == null) result = caseElement(request);
				if (result == null) result = caseDescribable(request);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.REQUEST_RESULT:
			{
				RequestResult requestResult = (RequestResult)theEObject;
				T result = caseRequestResult(requestResult);
				if (result == null) result = caseElement(requestResult);
				if (result == null) result = caseContextInhabitant(requestResult);
				if (result == null) result = caseDescribable(requestResult);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.EXECUTION_CONFIGURATION:
			{
				ExecutionConfiguration executionConfiguration = (ExecutionConfiguration)theEObject;
				T result = caseExecutionConfiguration(executionConfiguration);
				if (result == null) result = caseNamedElement(executionConfiguration);
				if (result == null) result = caseContextInhabitant(executionConfiguration);
				if (result == null) result = caseElement(executionConfiguration);
				if (result == null) result = caseDescribable(executionConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.EXECUTION_RESULT:
			{
				ExecutionResult executionResult = (ExecutionResult)theEObject;
				T result = caseExecutionResult(executionResult);
				if (result == null) result = caseNamedElement(executionResult);
				if (result == null) result = caseMetamodelVersioned(executionResult);
				if (result == null) result = caseContextInhabitant(executionResult);
				if (result == null) result = caseElement(executionResult);
				if (result == null) result = caseDescribable(executionResult);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER:
			{
				TypedInitializableEnablementHandler typedInitializableEnablementHandler = (TypedInitializableEnablementHandler)theEObject;
				T result = caseTypedInitializableEnablementHandler(typedInitializableEnablementHandler);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.ACTION_CONFIGURATION:
			{
				ActionConfiguration actionConfiguration = (ActionConfiguration)theEObject;
				T result = caseActionConfiguration(actionConfiguration);
				if (result == null) result = caseTypedInitializableEnablementHandler(actionConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.STATICS_CONFIGURATION:
			{
				StaticsConfiguration staticsConfiguration = (StaticsConfiguration)theEObject;
				T result = caseStaticsConfiguration(staticsConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.STATISTIC_CONFIGURATION:
			{
				StatisticConfiguration statisticConfiguration = (StatisticConfiguration)theEObject;
				T result = caseStatisticConfiguration(statisticConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE:
			{
				TypedInitializableReference typedInitializableReference = (TypedInitializableReference)theEObject;
				T result = caseTypedInitializableReference(typedInitializableReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.RESULT_CONFIGURATION:
			{
				ResultConfiguration resultConfiguration = (ResultConfiguration)theEObject;
				T result = caseResultConfiguration(resultConfiguration);
				if (result == null) result = caseTypedInitializableEnablementHandler(resultConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION:
			{
				BindingConfigurationConfiguration bindingConfigurationConfiguration = (BindingConfigurationConfiguration)theEObject;
				T result = caseBindingConfigurationConfiguration(bindingConfigurationConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.MOCK_CONFIGURATION:
			{
				MockConfiguration mockConfiguration = (MockConfiguration)theEObject;
				T result = caseMockConfiguration(mockConfiguration);
				if (result == null) result = caseContextInhabitant(mockConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.MOCK_TARGET:
			{
				MockTarget mockTarget = (MockTarget)theEObject;
				T result = caseMockTarget(mockTarget);
				if (result == null) result = caseContextInhabitant(mockTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.SERVICE_MOCK_TARGET:
			{
				ServiceMockTarget serviceMockTarget = (ServiceMockTarget)theEObject;
				T result = caseServiceMockTarget(serviceMockTarget);
				if (result == null) result = caseMockTarget(serviceMockTarget);
				if (result == null) result = caseContextInhabitant(serviceMockTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.RULE_MOCK_TARGET:
			{
				RuleMockTarget ruleMockTarget = (RuleMockTarget)theEObject;
				T result = caseRuleMockTarget(ruleMockTarget);
				if (result == null) result = caseMockTarget(ruleMockTarget);
				if (result == null) result = caseContextInhabitant(ruleMockTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.FUNCTION_MOCK_TARGET:
			{
				FunctionMockTarget functionMockTarget = (FunctionMockTarget)theEObject;
				T result = caseFunctionMockTarget(functionMockTarget);
				if (result == null) result = caseMockTarget(functionMockTarget);
				if (result == null) result = caseContextInhabitant(functionMockTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.MOCK:
			{
				Mock mock = (Mock)theEObject;
				T result = caseMock(mock);
				if (result == null) result = caseContextInhabitant(mock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.ASSIGNMENT_MOCK:
			{
				AssignmentMock assignmentMock = (AssignmentMock)theEObject;
				T result = caseAssignmentMock(assignmentMock);
				if (result == null) result = caseMock(assignmentMock);
				if (result == null) result = caseParameterResolver(assignmentMock);
				if (result == null) result = caseContextInhabitant(assignmentMock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.RETURN_MOCK:
			{
				ReturnMock returnMock = (ReturnMock)theEObject;
				T result = caseReturnMock(returnMock);
				if (result == null) result = caseAssignmentMock(returnMock);
				if (result == null) result = caseMock(returnMock);
				if (result == null) result = caseParameterResolver(returnMock);
				if (result == null) result = caseContextInhabitant(returnMock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR:
			{
				ExecutionArchiveDescriptor executionArchiveDescriptor = (ExecutionArchiveDescriptor)theEObject;
				T result = caseExecutionArchiveDescriptor(executionArchiveDescriptor);
				if (result == null) result = caseMetamodelVersioned(executionArchiveDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.RESULT_ARTIFACT:
			{
				ResultArtifact resultArtifact = (ResultArtifact)theEObject;
				T result = caseResultArtifact(resultArtifact);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExecutionPackage.EXECUTION_INFO:
			{
				ExecutionInfo executionInfo = (ExecutionInfo)theEObject;
				T result = caseExecutionInfo(executionInfo);
				if (result == null) result = caseNamedElement(executionInfo);
				if (result == null) result = caseElement(executionInfo);
				if (result == null) result = caseDescribable(executionInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRequest(Request object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request Result</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Request Result</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRequestResult(RequestResult object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutionConfiguration(ExecutionConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutionResult(ExecutionResult object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Enablement Handler</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Initializable Enablement Handler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedInitializableEnablementHandler(TypedInitializableEnablementHandler object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActionConfiguration(ActionConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statics Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statics Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStaticsConfiguration(StaticsConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statistic Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statistic Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStatisticConfiguration(StatisticConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Initializable Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedInitializableReference(TypedInitializableReference object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResultConfiguration(ResultConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Binding Configuration Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Binding Configuration Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mock Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMockConfiguration(MockConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMockTarget(MockTarget object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceMockTarget(ServiceMockTarget object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleMockTarget(RuleMockTarget object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionMockTarget(FunctionMockTarget object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mock</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMock(Mock object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Mock</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment Mock</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssignmentMock(AssignmentMock object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Mock</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Return Mock</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReturnMock(ReturnMock object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Archive Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Archive Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutionArchiveDescriptor(ExecutionArchiveDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Artifact</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result Artifact</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResultArtifact(ResultArtifact object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutionInfo(ExecutionInfo object)
	{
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
	public T caseDescribable(Describable object)
	{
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
	public T caseElement(Element object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterResolver(ParameterResolver object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object)
	{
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
	public T defaultCase(EObject object)
	{
		return null;
	}

}
