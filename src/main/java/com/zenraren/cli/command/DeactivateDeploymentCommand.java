/*
 * Implements the deactivate command, the counterpart of activate. The same three required options
 * identify a release and an environment, and validateParametersGlobally checks the connection
 * options first, then the module and environment ids. executeCommand asks the deployment
 * repository client to deactivate that release. The response carries no payload, so success is
 * only logged; an unreachable server or any other failure throws a ProblemException.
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

@Parameters(commandNames = { "deactivate" }, commandDescription = "" +
        "Deactivates a deployed and active release on a specified environment. " +
        "Error code/reasons: Environment or module does not exist, deployment is not deployed or not active, " +
        "no permission. " +
        "Result value (in silent mode): -")
@Log4j2
@Component
public class DeactivateDeploymentCommand extends DeploymentBase {
    // Has no parse-time validator; the IdentifierString check happens in
    // validateParametersGlobally, after the connection options.
    @Parameter(
            names = { "--module-id", "-m" },
            description = "The module id to be deactivated.",
            order = 1,
            required = true)
    String moduleId;

    @Parameter(
            names = { "--version", "-ver" },
            validateValueWith = VersionValidator.class,
            description = "The version of the module release to be deactivated.",
            order = 2,
            required = true)
    String version;

    @Parameter(
            names = { "--environment-id", "-e" },
            // IdentifierString validator performed below
            description = "The environment id where the module to be deactivated is deployed.",
            order = 3,
            required = true)
    String environmentId;

    @Override
    public void validateParametersGlobally() {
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
        // Uses the activation log format, so the message reads as deactivating the deployment on
        // the environment for the given module and version.
        logActivationCommands("Deactivating", moduleId, version, environmentId);

        Response<Void> deactivateResponse = getDeploymentRepositoryClient().deactivateDeployment(
                environmentId, ReleaseIdentifier.of(moduleId, version));

        if (deactivateResponse.wasRequestSuccess()) {
            log.info("Deactivation successful");
        } else if (deactivateResponse.isServerUnreachable()) {
            // Reported with the configured Model Hub URL so the user sees which server could not
            // be reached.
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnection.getUrl());
        } else {
            // Any other failure, such as a missing environment or an inactive deployment, is
            // rethrown with the server's problem details.
            throw new ProblemException(deactivateResponse.getProblem());
        }
    }
}
