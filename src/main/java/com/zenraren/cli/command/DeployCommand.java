/*
 * Implements the deploy command. JCommander fills the module id, version and environment id plus
 * the optional activate flag, and validateParametersGlobally checks the connection options and the
 * two identifiers. executeCommand asks the deployment repository client to create a deployment of
 * that release on the environment. Success is logged; an unreachable server or any other failure
 * ends the command with a ProblemException.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.deployment.core.client.DeploymentResource;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Parameters(commandNames = { "deploy" }, commandDescription = "" +
        "Deploys an uploaded release to a specified environment. " +
        "Error code/reasons: Revision safe environment and version is a snapshot, environment or module does not exist, " +
        "no permission. " +
        "Result value (in silent mode): -")
@Log4j2
@Component
public class DeployCommand extends DeploymentBase {
    @Parameter(
            names = { "--module-id", "-m" },
            description = "The module id to be deployed.",
            order = 1,
            required = true)
    String moduleId;

    @Parameter(
            names = { "--version", "-ver" },
            validateValueWith = VersionValidator.class,
            description = "The version of the module release to be deployed.",
            order = 2,
            required = true)
    String version;

    @Parameter(
            names = { "--environment-id", "-e" },
            // IdentifierString validator performed below
            description = "The environment id where the module is deployed to.",
            order = 3,
            required = true)
    String environmentId;

    // Defaults to false, so without -a the release is only deployed; the flag is passed straight
    // to createDeployment.
    @Parameter(
            names = { "--activate", "-a" },
            description = "Makes this deployment the active version of that stream (only if everything resolved).",
            order = 4)
    boolean activate = false;

    @Override
    public void validateParametersGlobally() {
        // Connection options are validated before the identifiers, so their errors are reported
        // first; the version was already checked by VersionValidator during parsing.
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
        // Uses the deployment log format, unlike activate and deactivate, for example Deploying
        // module [m], version [1.0.0] onto environment [e].
        logDeploymentCommands("Deploying", moduleId, version, environmentId);

        Response<DeploymentResource> deploymentResponse = getDeploymentRepositoryClient().createDeployment(
                environmentId, ReleaseIdentifier.of(moduleId, version), activate);

        if (deploymentResponse.wasRequestSuccess()) {
            log.info("Deployment was successful");
        } else if (deploymentResponse.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnection.getUrl());
        } else {
            // Server-side rejections, such as a snapshot version on a revision safe environment,
            // arrive here and keep the server's problem details.
            throw new ProblemException(deploymentResponse.getProblem());
        }
    }
}
