package de.ixsaza.model.execution;

import de.ixsaza.model.execution.impl.ExecutionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @see ExecutionPackage
 */
public interface ExecutionFactory extends EFactory {

    /**
     * Singleton instance factory.
     */
    ExecutionFactory eINSTANCE = ExecutionFactoryImpl.init();

    /**
     * @return A new request.
     */
    Request createRequest();

    /**
     * @return A new request result.
     */
    RequestResult createRequestResult();

    /**
     * @return A new execution configuration.
     */
    ExecutionConfiguration createExecutionConfiguration();

    /**
     * @return A new execution result.
     */
    ExecutionResult createExecutionResult();

    /**
     * @return A new typed initializable enablement handler.
     */
    TypedInitializableEnablementHandler createTypedInitializableEnablementHandler();

    /**
     * @return A new action configuration.
     */
    ActionConfiguration createActionConfiguration();

    /**
     * @return A new statics configuration.
     */
    StaticsConfiguration createStaticsConfiguration();

    /**
     * @return A new statistic configuration.
     */
    StatisticConfiguration createStatisticConfiguration();

    /**
     * @return A new TypedInitializableReference.
     */
    TypedInitializableReference createTypedInitializableReference();

    /**
     * @return A new view configuration.
     */
    ResultConfiguration createResultConfiguration();

    /**
     * @return A new mock configuration.
     */
    MockConfiguration createMockConfiguration();

    /**
     * @return A new ServiceMockTarget.
     */
    ServiceMockTarget createServiceMockTarget();

    /**
     * @return A new RuleMockTarget.
     */
    RuleMockTarget createRuleMockTarget();

    /**
     * @return A new FunctionMockTarget.
     */
    FunctionMockTarget createFunctionMockTarget();

    /**
     * @return A new assignment Mock.
     */
    AssignmentMock createAssignmentMock();

    /**
     * @return A new return mock.
     */
    ReturnMock createReturnMock();

    /**
     * @return A new binding configuration configuration.
     */
    BindingConfigurationConfiguration createBindingConfigurationConfiguration();

    /**
     * @return A new execution result descriptor.
     */
    ExecutionArchiveDescriptor createExecutionArchiveDescriptor();

    /**
     * @return A new result artifact.
     */
    ResultArtifact createResultArtifact();

    /**
     * @return A new ExecutionInfo.
     */
    ExecutionInfo createExecutionInfo();

    /**
     * @return Get the package.
     */
    ExecutionPackage getExecutionPackage();

}
