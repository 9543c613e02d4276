/*
 * Implements the activate command. JCommander fills the three required options, and
 * validateParametersGlobally checks the connection options and the two identifiers. executeCommand
 * then asks the deployment repository client to activate the release, given by module id and
 * version, on the environment. A successful response is only logged; an unreachable server or any
 * other failure ends the command with a ProblemException.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.deployment.core.client.ActiveStreamDeploymentResource;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Parameters(commandNames = { "activate" }, commandDescription = "" +
        "Activates a deployed release on a specified environment. If there was another active deployment for that " +
        "stream, that one is deactivated. " +
        "Error code/reasons: Environment or module does not exist, it is not deployed, no permission. " +
        "Result value (in silent mode): -")
@Log4j2
@Component
public class ActivateDeploymentCommand extends DeploymentBase {
    // Unlike the version, this value has no parse-time validator; it is checked against
    // IdentifierString in validateParametersGlobally.
    @Parameter(
            names = { "--module-id", "-m" },
            description = "The module id to be activated.",
            order = 1,
            required = true)
    String moduleId;

    @Parameter(
            names = { "--version", "-ver" },
            validateValueWith = VersionValidator.class,
            description = "The version of the module release to be activated.",
            order = 2,
            required = true)
    String version;

    @Parameter(
            names = { "--environment-id", "-e" },
            // IdentifierString validator performed below
            description = "The environment id where the module to be activated is deployed.",
            order = 3,
            required = true)
    String environmentId;

    @Override
    public void validateParametersGlobally() {
        // The connection options are checked first, so a bad connection option is reported before
        // an invalid module or environment id.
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

        logActivationCommands("Activating", moduleId, version, environmentId);

        // ReleaseIdentifier.of combines module id and version, so module billing with version
        // 1.2.0 names one release; the environment id is passed separately.
        Response<ActiveStreamDeploymentResource> activateResponse = getDeploymentRepositoryClient().activateDeployment(
                environmentId, ReleaseIdentifier.of(moduleId, version));

        if (activateResponse.wasRequestSuccess()) {
            log.info("Activation was successful");
        } else if (activateResponse.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnection.getUrl());
        } else {
            throw new ProblemException(activateResponse.getProblem());
        }
    }
}
