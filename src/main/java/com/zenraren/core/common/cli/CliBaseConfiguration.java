/*
 * Spring configuration that wires the CLI pieces: the shared common arguments, the license check,
 * the exit-code mapper and the runner, which gets every ICliCommand bean in the context together
 * with the common arguments and the license check.
 */
package com.zenraren.core.common.cli;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * Baseclass for CLI main configuration.
 */
@Configuration
public class CliBaseConfiguration {

	@Bean
	public CommonArgs cliCommonArgs() {
		return new CommonArgs();
	}

	/**
	 * The license directories come from zenraren.license.directories; when that property is absent
	 * the placeholder falls back to an empty value.
	 */
	@Bean
	public CliLicenseValidation cliLicenseValidation(ConfigurableEnvironment env, BuildProperties buildProperties,
			@Value("${zenraren.license.directories:}") String[] licenseDirectories) {
		return new CliLicenseValidation(env, buildProperties, licenseDirectories);
	}

	@Bean
	public CliExceptionHandler cliExceptionHandler(ConfigurableApplicationContext context) {
		return new CliExceptionHandler(context);
	}

	/**
	 * The program name shown in usage output defaults to zenraren-cli when
	 * zenraren.cli.program-name is not set.
	 */
	@Bean
	public CliRunner cliRunner(@Value("${zenraren.cli.program-name:zenraren-cli}") String programName,
			List<ICliCommand> commandBeans, CommonArgs commonArgs, CliLicenseValidation licenseValidation) {
		return new CliRunner(programName, commandBeans, commonArgs, licenseValidation);
	}
}
