/*
 * Holds the JCommander options for reaching Model Hub: a URL plus either username and password or
 * an API key. An abstract base holds the credential fields, the credential check and the client
 * factories. Two subclasses declare the url option as required or optional, and their of methods
 * convert between them through the Lombok builders. Building connection properties does not run
 * the credential check, so callers invoke validateParametersGlobally separately after parsing.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.core.common.cli.command.shared.UrlParameterValidator;
import com.zenraren.core.common.http.client.authentication.CredentialsAuthenticationProvider;
import com.zenraren.core.common.security.ServerConnectionProperties;
import com.zenraren.deployment.core.client.http.DeploymentClient;
import com.zenraren.deployment.core.client.http.DeploymentEnvironmentClient;
import com.zenraren.deployment.core.client.http.IDeploymentEnvironmentClient;
import com.zenraren.deployment.core.client.http.IDeploymentRepositoryClient;
import com.zenraren.repository.core.client.http.IReleaseRepositoryClient;
import com.zenraren.repository.core.client.http.IRepositoryClient;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import org.springframework.util.StringUtils;

/**
 * Common configuration parameters required to connect to Model Hub
 */
public class ModelHubConnectionArgs {

	public static final String ARG_OPT_MODEL_HUB_URL = "--model-hub-url";
	public static final String ARG_OPT_MODEL_HUB_USERNAME = "--model-hub-username";
	public static final String ARG_OPT_MODEL_HUB_PASSWORD = "--model-hub-password";
	public static final String ARG_OPT_MODEL_HUB_APIKEY = "--model-hub-apikey";

	/**
	 * The outer class is only a namespace for the nested types.
	 */
	private ModelHubConnectionArgs() {
		// Constructor to prevent instantiation
	}

	/**
	 * Common configuration parameters required to connect to Model Hub for commands where the user explicitly needs to
	 * set the url. Use this when no other connection parameters are set where the url can be fetched from or the Url
	 * should be explicitly different from a possible previously configured one.
	 */
	@Getter
	@SuperBuilder
	@NoArgsConstructor
	@AllArgsConstructor
	@EqualsAndHashCode(callSuper = true)
	public static class RequiredModelHubConnectionArgs extends CommonModelHubConnectionArgs {

		/**
		 * required = true makes parsing fail when the option is absent, and UrlParameterValidator
		 * checks the value. Order 100 lists it before the credential options (101 to 103) in
		 * usage. Lombok's generated getUrl implements the base class's abstract getUrl.
		 */
		@Parameter(
				names = { ARG_OPT_MODEL_HUB_URL, "-url" },
				order = 100,
				description = "URL to Model Hub. A connection requires one of the following to be given: "
						+ ARG_OPT_MODEL_HUB_USERNAME + " and " + ARG_OPT_MODEL_HUB_PASSWORD + " OR "
						+ ARG_OPT_MODEL_HUB_APIKEY,
				validateValueWith = UrlParameterValidator.class,
				required = true)
		private String url;

		/**
		 * Copies all four values through the builder. The required rule applies only during
		 * parsing, so a null url from the source is carried over unchecked.
		 */
		public static RequiredModelHubConnectionArgs of(final NonRequiredModelHubConnectionArgs args) {
			return RequiredModelHubConnectionArgs.builder().apiKey(args.getApiKey()).password(args.getPassword())
					.url(args.getUrl()).username(args.getUsername()).build();
		}
	}

	/**
	 * Common configuration parameters required to connect to Model Hub for commands where the user can set an url, but
	 * can also not set it.
	 */
	@Getter
	@SuperBuilder
	@NoArgsConstructor
	@AllArgsConstructor
	@EqualsAndHashCode(callSuper = true)
	public static class NonRequiredModelHubConnectionArgs extends CommonModelHubConnectionArgs {

		/**
		 * Same option as in the required variant but without required, so getUrl may return null
		 * when it is not given.
		 */
		@Parameter(
				names = { ARG_OPT_MODEL_HUB_URL, "-url" },
				order = 100,
				description = "URL to Model Hub. A connection requires one of the following to be given: "
						+ ARG_OPT_MODEL_HUB_USERNAME + " and " + ARG_OPT_MODEL_HUB_PASSWORD + " OR "
						+ ARG_OPT_MODEL_HUB_APIKEY,
				validateValueWith = UrlParameterValidator.class)
		private String url;

		/**
		 * The reverse conversion, copying the same four values.
		 */
		public static NonRequiredModelHubConnectionArgs of(final RequiredModelHubConnectionArgs args) {
			return NonRequiredModelHubConnectionArgs.builder().apiKey(args.getApiKey()).password(args.getPassword())
					.url(args.getUrl()).username(args.getUsername()).build();
		}
	}

	/**
	 * Common configuration parameters required to connect to Model Hub. Subclasses have to implement and describe the
	 * behaviour of the url parameter
	 */
	@Getter
	@SuperBuilder
	@NoArgsConstructor
	@AllArgsConstructor
	@EqualsAndHashCode
	public abstract static class CommonModelHubConnectionArgs {

		@Parameter(
				names = { ARG_OPT_MODEL_HUB_USERNAME, "-u" },
				order = 101,
				description = "Username to connect to Model Hub")
		private String username;

		/**
		 * password = true marks this as a JCommander password option, which is read from the
		 * console when no value follows it.
		 */
		@Parameter(
				names = { ARG_OPT_MODEL_HUB_PASSWORD, "-pw" },
				order = 102,
				description = "Password to connect to Model Hub",
				password = true)
		private String password;

		@Parameter(
				names = { ARG_OPT_MODEL_HUB_APIKEY, "-k" },
				order = 103,
				description = "API key to connect to Model Hub")
		private String apiKey;

		/**
		 * Supplied by the subclasses' Lombok getters for their own url field, which is used by
		 * asServerConnectionProperties.
		 */
		protected abstract String getUrl();

		/**
		 * Rejects only two cases: all three values present, or none present. StringUtils.hasText
		 * treats null, empty and whitespace-only as absent. Partial mixes pass; for example
		 * username "u" with apiKey "k" and no password is accepted, and the API key is then used.
		 */
		public void validateParametersGlobally() {
			if (StringUtils.hasText(username) && StringUtils.hasText(password) && StringUtils.hasText(apiKey)) {
				throw new ParameterException("Use either the options " + ARG_OPT_MODEL_HUB_USERNAME + " and "
						+ ARG_OPT_MODEL_HUB_PASSWORD + " as credentials, or use option " + ARG_OPT_MODEL_HUB_APIKEY
						+ ". Using both is not allowed.");
			} else if (!StringUtils.hasText(username) && !StringUtils.hasText(password) && !StringUtils.hasText(apiKey)) {
				throw new ParameterException("Use either the options " + ARG_OPT_MODEL_HUB_USERNAME + " and "
						+ ARG_OPT_MODEL_HUB_PASSWORD + " as credentials, or use option " + ARG_OPT_MODEL_HUB_APIKEY
						+ ". Using none of them is not allowed.");
			}
		}

		/**
		 * Whenever the API key has text it wins, and username and password are ignored. Otherwise
		 * OIDC auth is chosen with username and password as they are, even if null.
		 */
		public final ServerConnectionProperties asServerConnectionProperties() {
			ServerConnectionProperties.ServerConnectionPropertiesBuilder builder = ServerConnectionProperties.builder();
			builder.url(getUrl());
			if (StringUtils.hasText(apiKey)) {
				builder.auth(ServerConnectionProperties.ClientAuth.API_KEY).apiKey(apiKey);
			} else {
				builder.auth(ServerConnectionProperties.ClientAuth.OIDC).user(username).password(password);
			}
			return builder.build();

		}

		/**
		 * Each call builds a new client from the current field values; nothing is cached.
		 */
		public IRepositoryClient getRepositoryClient() {
			return new RepositoryClient(
					CredentialsAuthenticationProvider.ofProperties(this.asServerConnectionProperties()));
		}

		/**
		 * Returns the releases view of a fresh RepositoryClient.
		 */
		public IReleaseRepositoryClient getReleaseRepositoryClient() {
			return new RepositoryClient(
					CredentialsAuthenticationProvider.ofProperties(this.asServerConnectionProperties()))
							.releases();
		}

		public IDeploymentEnvironmentClient getDeploymentEnvironmentClient() {
			return new DeploymentEnvironmentClient(
					CredentialsAuthenticationProvider.ofProperties(this.asServerConnectionProperties()));
		}

		public IDeploymentRepositoryClient getDeploymentRepositoryClient() {
			return new DeploymentClient(
					CredentialsAuthenticationProvider.ofProperties(this.asServerConnectionProperties()));
		}
	}

}
