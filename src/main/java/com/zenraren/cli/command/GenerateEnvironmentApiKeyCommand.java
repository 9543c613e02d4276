/*
 * Implements the generate-environment-api-key command. It derives the technical user id for the
 * given environment id, generates an API key for that user, and writes the key to both the log and
 * the CLI result logger.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.IdentifierStringValidator;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.security.UserApiKeyGenerator;
import com.zenraren.deployment.api.DeploymentEnvironmentValue;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Parameters(commandNames = { "generate-environment-api-key" }, commandDescription = "" +
        "Generates an API key that can be used to automatically setup an environment at Model Hub startup." +
        "Result value (in silent mode): <API key>")
@Log4j2
@Component
public class GenerateEnvironmentApiKeyCommand extends CliBaseCommand {
    // The callback handed to the generator does nothing with the user id it receives.
    private final UserApiKeyGenerator userApiKeyGenerator = new UserApiKeyGenerator(userId -> {
    });

    @Parameter(
            names = { "--environment-id", "-e" },
            description = "The environment id",
            password = false,
            validateValueWith = IdentifierStringValidator.class,
            required = true)
    String environmentId;

    @Override
    public void validateParametersGlobally() {
        // nothing to validate here
    }

    @Override
    public void executeCommand() {
        // The key is bound to the environment's technical user, not to the environment id itself.
        String technicalUserId = DeploymentEnvironmentValue.getTechnicalUserId(environmentId);
        String apiKey = userApiKeyGenerator.generateApiKey(technicalUserId).asApiKey();
        log.info(apiKey);
        CliRunner.RESULT.info(apiKey);
    }
}
