/*
 * Implements the encrypt command. It reads a master password and a text, both masked and required,
 * and sets the password as the jasypt.encryptor.password system property. It then writes the text,
 * encrypted by the injected StringEncryptor, to both the log and the CLI result logger.
 */
package com.zenraren.cli.command;

import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.util.Optional;

import lombok.extern.log4j.Log4j2;

import org.jasypt.encryption.StringEncryptor;
import org.springframework.stereotype.Component;

@Parameters(commandNames = { "encrypt" }, commandDescription = "" +
        "Encrypt a text, so that it can be used in encrypted properties. If you do not specify values for the " +
        "parameters, you are prompted to enter them in the console. " +
        "Result value (in silent mode): The encrypted property value.")
@Log4j2
@Component
public class EncryptCommand extends CliBaseCommand {
    StringEncryptor stringEncryptor;

    // With password = true, JCommander masks the value and can prompt for it on the console when
    // it is not given, as the command description says.
    @Parameter(
            names = { "--password", "-pw" },
            description = "The master password",
            password = true,
            required = true)
    String password;

    @Parameter(
            names = { "--text", "-t" },
            description = "The text to encrypt",
            password = true,
            required = true)
    String text;

    // The encryptor is optional for Spring injection; when no bean exists, the field stays null.
    public EncryptCommand(Optional<StringEncryptor> stringEncryptor) {
        if (stringEncryptor.isEmpty()) {
            this.stringEncryptor = null;
        } else {
            this.stringEncryptor = stringEncryptor.get();
        }
        // The parameter fields start without values
        this.password = null;
        this.text = null;
    }

    @Override
    public void validateParametersGlobally() {
        // nothing to validate here
    }

    @Override
    public void executeCommand() {
        System.setProperty("jasypt.encryptor.password", password);

        String resultString = "Encrypted text: " + stringEncryptor.encrypt(text);

        log.info(resultString);
        // The RESULT logger carries the value that silent mode reports as the command's result.
        CliRunner.RESULT.info(resultString);
    }

}
