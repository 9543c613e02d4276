/*
 * Loads an execution model from a file and turns it into a ready-to-run IRuleExecution.
 * createExecution loads the file through the provider's persistence access, checks that the root
 * element is an ExecutionConfiguration, and hands it to createRuleExecution. That method builds
 * the concrete execution and initializes it with the model before returning it. Any wrong or
 * missing input ends in a VRRuntimeException built from a message key.
 */
package de.ixsaza.rulerunner;

import de.ixsaza.model.access.IllegalMetaModelVersionException;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static IRuleExecution createExecution(final String inputDataFileName, final IConfigurationProvider provider)
            throws IOException, VRRuntimeException, IllegalMetaModelVersionException {
        // A null file name is rejected before the provider is used, so no load is attempted.
        if (inputDataFileName == null) {
            throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_execution_configuration_model_file"));
        }
        final EObject element = provider.getPersistenceAccess().load(inputDataFileName);
        final ExecutionConfiguration checkedExecConf = checkExecutionConfigurationElement(element);
        return createRuleExecution(checkedExecConf, provider);
    }

    /**
     * Only a DataTest configuration yields an execution (a TestExecution). Any other
     * ExecutionConfiguration subtype leaves ruleExecution null and ends in the same exception as a
     * null configuration.
     */
    public static IRuleExecution createRuleExecution(final ExecutionConfiguration executionConfiguration, final IConfigurationProvider provider) {
        IRuleExecution ruleExecution = null;
        if (executionConfiguration == null) {
            throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_execution_configuration_model"));
        }
        if (executionConfiguration instanceof DataTest) {
            ruleExecution = new TestExecution(provider);
        }
        if (ruleExecution == null) {
            throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_execution_configuration_model"));
        }
        // The execution is initialized with the model here, so callers always receive an
        // initialized instance.
        ruleExecution.initializeWithModel(executionConfiguration);
        return ruleExecution;
    }

    /**
     * Anything that is not an ExecutionConfiguration, including a null load result, is turned into
     * the same exception as a missing model.
     */
    private static ExecutionConfiguration checkExecutionConfigurationElement(EObject element) {
        if (element instanceof ExecutionConfiguration) {
            return (ExecutionConfiguration) element;
        } else {
            throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_execution_configuration_model"));
        }
    }
}
