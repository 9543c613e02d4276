/*
 * Shared base for the deployment commands. It embeds the required Model Hub connection options,
 * validates them, hands out the deployment repository client built from them, and provides the two
 * log message formats.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.ModelHubConnectionArgs;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.deployment.core.client.http.IDeploymentRepositoryClient;
import com.beust.jcommander.ParametersDelegate;

import lombok.extern.log4j.Log4j2;

@Log4j2
public abstract class DeploymentBase extends CliBaseCommand {
    /**
     * Public and delegated, so JCommander parses these connection options alongside each
     * subclass's own options; subclasses read its URL when the server is unreachable.
     */
    @ParametersDelegate
    public ModelHubConnectionArgs.RequiredModelHubConnectionArgs modelHubConnection =
            new ModelHubConnectionArgs.RequiredModelHubConnectionArgs();

    @Override
    public void validateParametersGlobally() {
        modelHubConnection.validateParametersGlobally();
    }

    protected IDeploymentRepositoryClient getDeploymentRepositoryClient() {
        return modelHubConnection.getDeploymentRepositoryClient();
    }

    protected void logDeploymentCommands(String commandName, String moduleId, String version, String environmentId) {
        log.info("{} module [{}], version [{}] onto environment [{}]", commandName, moduleId, version, environmentId);
    }

    protected void logActivationCommands(String commandName, String moduleId, String version, String environmentId) {
        log.info("{} deployment on environment [{}] of module [{}], version [{}]", commandName, environmentId,
                moduleId, version);
    }
}
