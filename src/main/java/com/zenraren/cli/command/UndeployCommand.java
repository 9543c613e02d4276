/*
 * Implements the undeploy CLI command, which asks Model Hub through the inherited deployment
 * client to remove the deployment of one module release from one environment. All three options
 * are required, and their identifier checks run in validateParametersGlobally before
 * executeCommand sends the delete request.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Log4j2
@Component
@Parameters(commandNames = "undeploy", commandDescription = "Undeploys a release from a specified environment. " +
        "Error code/reasons: Revision safe environment, environment or module does not exist or is not deployed, no permission. " +
        "Result value (in silent mode): -")
public class UndeployCommand extends DeploymentBase {
    @Parameter(names = {"--module-id", "-m"}, order = 1, description = "The module id to be undeployed.", required = true)
    String moduleId;

    @Parameter(names = {"--version", "-ver"}, order = 2, description = "The version of the module release to be undeployed.",
            validateValueWith = VersionValidator.class, required = true)
    String version;

    @Parameter(names = {"--environment-id", "-e"}, order = 3,
            description = "The environment id where the module should be undeployed from.", required = true)
    String environmentId;

    @Override
    public void validateParametersGlobally() {
        // Inherited checks run first; the module and environment ids must then be valid identifier
        // strings, while the version is checked per value by its validator.
        super.validateParametersGlobally();
        if (!IdentifierString.isValid(moduleId)) {
            throw new ParameterException("Option \"--module-id\": Invalid module id.");
        }
        if (!IdentifierString.isValid(environmentId)) {
            throw new ParameterException("Option \"--environment-id\": Invalid environment id.");
        }
    }

    @Override
    public void executeCommand() {
        logDeploymentCommands("Undeploying", moduleId, version, environmentId);
        // The release is addressed by module id and version together.
        Response<Void> undeploymentResponse = getDeploymentRepositoryClient()
                .deleteDeployment(environmentId, ReleaseIdentifier.of(moduleId, version));
        // Success is judged by wasRequestSuccess. Otherwise an unreachable server gets a dedicated
        // exception carrying the connection URL, and any other failure rethrows the server's
        // problem details as they arrived.
        if (undeploymentResponse.wasRequestSuccess()) {
            log.info("Undeployment successful");
        } else {
            if (undeploymentResponse.isServerUnreachable()) {
                throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnection.getUrl());
            }
            throw new ProblemException(undeploymentResponse.getProblem());
        }
    }
}
