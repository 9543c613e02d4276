/*
 * Creates the objects and enum values of the execution model for EMF's reflective machinery.
 * `init` returns the factory registered in the global `EPackage` registry if there is one, and
 * otherwise builds a fresh instance. `create` turns an `EClass` into a new implementation object
 * by its classifier ID. `createFromString` and `convertToString` translate the five enum datatypes
 * with IDs 22 to 26 to and from text. The case numbers are tied to the classifier IDs that the
 * package's `EClass` and `EDataType` objects report, so renumbering there needs the same change in
 * these switches.
 */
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

public class ExecutionFactoryImpl extends EFactoryImpl implements ExecutionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ExecutionFactory init() {
		// The registry lookup by namespace URI hands back an already registered factory, so
		// callers of `init` share it once one is registered; the cast assumes whatever is
		// registered there implements `ExecutionFactory`.
		try {
			ExecutionFactory theExecutionFactory = (ExecutionFactory) EPackage.Registry.INSTANCE
					.getEFactory("http:///de/ixsaza/base/execution.ecore");
			// A null result means nothing is registered under the URI yet, so control drops to the
			// fallback below instead of returning.
			if (theExecutionFactory != null) {
				return theExecutionFactory;
			}
		} catch (Exception exception) {
			// A failed lookup or cast is logged through the Ecore plugin and swallowed, so `init`
			// still returns a usable factory rather than throwing.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup returned null or threw; the new instance is not added to the
		// registry by this method.
		return new ExecutionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExecutionFactoryImpl() {
		// Public so that `init` and other code can build a factory directly when no registered one
		// is available.
		super();
	}

	// Classifier IDs 12 and 16 have no concrete class and fall through to the error.
	@Override
	public EObject create(EClass eClass) {
		// The switch keys on the ID the `EClass` reports, not on its Java type; for example, an
		// `EClass` whose ID is 5 yields a new `ActionConfigurationImpl`, and an `EClass` with ID
		// 12 reaches the default branch.
		switch (eClass.getClassifierID()) {
		case 0:
			return createRequest();
		case 1:
			return createRequestResult();
		case 2:
			return createExecutionConfiguration();
		case 3:
			return createExecutionResult();
		case 4:
			return createTypedInitializableEnablementHandler();
		case 5:
			return createActionConfiguration();
		case 6:
			return createStaticsConfiguration();
		case 7:
			return createStatisticConfiguration();
		case 8:
			return createTypedInitializableReference();
		case 9:
			return createResultConfiguration();
		case 10:
			return createBindingConfigurationConfiguration();
		case 11:
			return createMockConfiguration();
		case 13:
			return createServiceMockTarget();
		case 14:
			return createRuleMockTarget();
		case 15:
			return createFunctionMockTarget();
		case 17:
			return createAssignmentMock();
		case 18:
			return createReturnMock();
		case 19:
			return createExecutionArchiveDescriptor();
		case 20:
			return createResultArtifact();
		case 21:
			return createExecutionInfo();
		default:
			// Any ID outside 0 to 21 ends here too, including the datatype IDs 22 to 26, which
			// only `createFromString` handles.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the enum datatypes 22 to 26 are parsed here; passing a class ID such as 3 throws
		// rather than building an object.
		switch (eDataType.getClassifierID()) {
		case 22:
			return createEnablementFromString(eDataType, initialValue);
		case 23:
			return createStatisticEnablementFromString(eDataType, initialValue);
		case 24:
			return createStatisticDetailLevelFromString(eDataType, initialValue);
		case 25:
			return createElementTypeFromString(eDataType, initialValue);
		case 26:
			return createResultArtifactTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID mapping as `createFromString`, so adding a datatype means adding a case
		// to both switches.
		switch (eDataType.getClassifierID()) {
		case 22:
			return convertEnablementToString(eDataType, instanceValue);
		case 23:
			return convertStatisticEnablementToString(eDataType, instanceValue);
		case 24:
			return convertStatisticDetailLevelToString(eDataType, instanceValue);
		case 25:
			return convertElementTypeToString(eDataType, instanceValue);
		case 26:
			return convertResultArtifactTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Request createRequest() {
		// Each creator returns a new instance on every call; the factory keeps no reference to
		// what it creates.
		RequestImpl request = new RequestImpl();
		return request;
	}

	@Override
	public RequestResult createRequestResult() {
		RequestResultImpl requestResult = new RequestResultImpl();
		return requestResult;
	}

	@Override
	public ExecutionConfiguration createExecutionConfiguration() {
		ExecutionConfigurationImpl executionConfiguration = new ExecutionConfigurationImpl();
		return executionConfiguration;
	}

	@Override
	public ExecutionResult createExecutionResult() {
		ExecutionResultImpl executionResult = new ExecutionResultImpl();
		return executionResult;
	}

	@Override
	public TypedInitializableEnablementHandler createTypedInitializableEnablementHandler() {
		TypedInitializableEnablementHandlerImpl typedInitializableEnablementHandler = new TypedInitializableEnablementHandlerImpl();
		return typedInitializableEnablementHandler;
	}

	@Override
	public ActionConfiguration createActionConfiguration() {
		ActionConfigurationImpl actionConfiguration = new ActionConfigurationImpl();
		return actionConfiguration;
	}

	@Override
	public StaticsConfiguration createStaticsConfiguration() {
		StaticsConfigurationImpl staticsConfiguration = new StaticsConfigurationImpl();
		return staticsConfiguration;
	}

	@Override
	public StatisticConfiguration createStatisticConfiguration() {
		StatisticConfigurationImpl statisticConfiguration = new StatisticConfigurationImpl();
		return statisticConfiguration;
	}

	@Override
	public TypedInitializableReference createTypedInitializableReference() {
		TypedInitializableReferenceImpl typedInitializableReference = new TypedInitializableReferenceImpl();
		return typedInitializableReference;
	}

	@Override
	public ResultConfiguration createResultConfiguration() {
		ResultConfigurationImpl resultConfiguration = new ResultConfigurationImpl();
		return resultConfiguration;
	}

	@Override
	public BindingConfigurationConfiguration createBindingConfigurationConfiguration() {
		BindingConfigurationConfigurationImpl bindingConfigurationConfiguration = new BindingConfigurationConfigurationImpl();
		return bindingConfigurationConfiguration;
	}

	@Override
	public MockConfiguration createMockConfiguration() {
		MockConfigurationImpl mockConfiguration = new MockConfigurationImpl();
		return mockConfiguration;
	}

	@Override
	public ServiceMockTarget createServiceMockTarget() {
		ServiceMockTargetImpl serviceMockTarget = new ServiceMockTargetImpl();
		return serviceMockTarget;
	}

	@Override
	public RuleMockTarget createRuleMockTarget() {
		RuleMockTargetImpl ruleMockTarget = new RuleMockTargetImpl();
		return ruleMockTarget;
	}

	@Override
	public FunctionMockTarget createFunctionMockTarget() {
		FunctionMockTargetImpl functionMockTarget = new FunctionMockTargetImpl();
		return functionMockTarget;
	}

	@Override
	public AssignmentMock createAssignmentMock() {
		AssignmentMockImpl assignmentMock = new AssignmentMockImpl();
		return assignmentMock;
	}

	@Override
	public ReturnMock createReturnMock() {
		ReturnMockImpl returnMock = new ReturnMockImpl();
		return returnMock;
	}

	@Override
	public ExecutionArchiveDescriptor createExecutionArchiveDescriptor() {
		ExecutionArchiveDescriptorImpl executionArchiveDescriptor = new ExecutionArchiveDescriptorImpl();
		return executionArchiveDescriptor;
	}

	@Override
	public ResultArtifact createResultArtifact() {
		ResultArtifactImpl resultArtifact = new ResultArtifactImpl();
		return resultArtifact;
	}

	@Override
	public ExecutionInfo createExecutionInfo() {
		ExecutionInfoImpl executionInfo = new ExecutionInfoImpl();
		return executionInfo;
	}

	public Enablement createEnablementFromString(EDataType eDataType, String initialValue) {
		// The literal is looked up with `Enablement.get`; a null result is treated as an unknown
		// literal and turned into an `IllegalArgumentException` that names both the value and the
		// datatype.
		Enablement result = Enablement.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEnablementToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null; any other value becomes whatever its `toString` returns,
		// and the datatype argument is not used.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StatisticEnablement createStatisticEnablementFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw pattern as the `Enablement` parser, applied to
		// `StatisticEnablement` literals.
		StatisticEnablement result = StatisticEnablement.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatisticEnablementToString(EDataType eDataType, Object instanceValue) {
		// Same null-preserving `toString` conversion as for `Enablement`.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StatisticDetailLevel createStatisticDetailLevelFromString(EDataType eDataType, String initialValue) {
		// An unknown detail-level literal throws instead of returning null, so bad text is
		// rejected at parse time.
		StatisticDetailLevel result = StatisticDetailLevel.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatisticDetailLevelToString(EDataType eDataType, Object instanceValue) {
		// Null-preserving `toString` conversion for `StatisticDetailLevel` values.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ElementType createElementTypeFromString(EDataType eDataType, String initialValue) {
		// Parses `ElementType` literals with the same rule: a null from `get` becomes an
		// `IllegalArgumentException`.
		ElementType result = ElementType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementTypeToString(EDataType eDataType, Object instanceValue) {
		// Null-preserving `toString` conversion for `ElementType` values.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ResultArtifactType createResultArtifactTypeFromString(EDataType eDataType, String initialValue) {
		// Parses `ResultArtifactType` literals with the same rule: a null from `get` becomes an
		// `IllegalArgumentException`.
		ResultArtifactType result = ResultArtifactType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertResultArtifactTypeToString(EDataType eDataType, Object instanceValue) {
		// Null-preserving `toString` conversion for `ResultArtifactType` values.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ExecutionPackage getExecutionPackage() {
		// Returns the package this factory instance is bound to, cast to its typed interface.
		return (ExecutionPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ExecutionPackage getPackage() {
		// Reads the static package singleton directly, whatever factory instance the call goes
		// through.
		return ExecutionPackage.eINSTANCE;
	}

}
