package com.zenraren.core.common.http.client.authentication;

import static java.util.Optional.ofNullable;

import org.springframework.util.StringUtils;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.types.ApiClientInfo;
import com.zenraren.core.common.types.ApiClientOidcInfo;
import com.zenraren.core.common.types.ApplicationInfo;

import java.net.URI;
import java.util.Optional;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientAuthenticators {

	static final String DEFAULT_SCOPES = "openid profile email";
	static final String ISSUER_URI_RELATION = "issuer-uri";
	static final String CUSTOM_USER_INFO_ENDPOINT_RELATION = "user-info";
	private static final Logger LOG = LogManager.getLogger(ClientAuthenticators.class);
	/**
	 * An empty secret stands in when none is configured, so the grant is always given a non-null
	 * secret.
	 */
	private static final String NO_CLIENT_SECRET = "";

	private ClientAuthenticators() {
		// no instances - static functions only
	}

	/**
	 * Creates an oAuth2 authenticator using a resource owner password credential grant
	 * via the given connection info.
	 *
	 * @param openIdInfo The information which shall be used to perform the OpenID
	 *            authentication.
	 * @param username The login username which shall be used during the connection. The
	 *            user's role determines the set of permissions to use for the resulting
	 *            authenticator.
	 * @param password The password for the corresponding user
	 * @return A new {@link OAuth2Authenticator} initialized and using a password grant to
	 *         retrieve oAuth2 access tokens .
	 */
	@SuppressWarnings({ "squid:S4792" })
	public static OAuth2Authenticator oAuth2PasswordGrant(ApiClientOidcInfo openIdInfo, String username, String password) {
		return OAuth2Authenticator
					.passwordGrant(openIdInfo, ofNullable(openIdInfo.getClientSecret()).orElse(NO_CLIENT_SECRET), username, password);
	}

	/**
	 * Creates an oAuth2 authenticator using a resource owner password credential grant
	 * via the given connection info.
	 *
	 * @param url The url of the target server to make a connection to.
	 * @param username The login username which shall be used during the connection. The
	 *            user's role determines the set of permissions to use for the resulting
	 *            authenticator.
	 * @param password The password for the corresponding user
	 * @return A new {@link OAuth2Authenticator} initialized and using a password grant to
	 *         retrieve oAuth2 access tokens .
	 * @throws AuthenticationException.ApplicationInfoException if the application info
	 *             fetching failed.
	 * @throws AuthenticationException.IssuerUriNotProvided if no issuer URI could be
	 *             determined.
	 * @throws AuthenticationException.ClientIdNotProvided if no client ID can be
	 *             determined.
	 */
	@SuppressWarnings({ "squid:S4792" })
	public static OAuth2Authenticator oAuth2(String url, String username, String password) {
		LOG.debug("Creating new oAuth2 authentication for [{}] -> [{}]", url, username);
		// The supplier is run at once; an empty result means the server was unreachable and
		// becomes an ApplicationInfoException with status UNREACHABLE.
		Optional<ApiClientOidcInfo> openIdInfo = fetchOpenIdInfoFromActuatorInfoEndpoint(url).get();
		LOG.debug("Using OpenID info [{}]", openIdInfo);

		return openIdInfo
				.map(info -> OAuth2Authenticator
						.passwordGrant(info, ofNullable(info.getClientSecret()).orElse(NO_CLIENT_SECRET), username, password))
				.orElseThrow(() -> new AuthenticationException.ApplicationInfoException(url, ResponseStatus.UNREACHABLE));
	}

	static Supplier<Optional<ApiClientOidcInfo>> fetchOpenIdInfoFromActuatorInfoEndpoint(String baseUrl) {
		return () -> {

			// Discovery always runs without authentication, because the information needed to
			// authenticate comes from this response.
			Response<ApplicationInfo> applicationInfoResponse = AuthenticatorUtils.getApplicationInfo(baseUrl,
					HttpClientFactory.defaultClient(none()));

			// Unreachable gives an empty result rather than an exception, so callers can tell
			// offline from misconfigured.
			if (applicationInfoResponse.isServerUnreachable()) {
				return Optional.empty();
			}
			// Any other failure status is reported together with the Location header of the
			// response.
			if (!applicationInfoResponse.wasRequestSuccess()) {
				throw new AuthenticationException.ApplicationInfoException(applicationInfoResponse.getHeaders().getLocation(),
						applicationInfoResponse.getStatus());
			}

			Optional<ApplicationInfo> applicationInfo = applicationInfoResponse.getPayloadOptional();

			// A missing payload or missing OIDC section falls back to an empty info object, which
			// the defaults below then fill.
			ApiClientOidcInfo oidcInfo = applicationInfo.map(ApplicationInfo::getApiClientInfo).orElse(new ApiClientInfo()).oidc().orElse(
					new ApiClientOidcInfo());

			applicationInfo.ifPresent(appInfo -> updateWithDefaultsFromApplicationInfo(oidcInfo, appInfo, baseUrl));
			LOG.debug("using API client OIDC configuration: {}", oidcInfo);
			return Optional.of(oidcInfo);
		};
	}

	/**
	 * Configured values always take priority; each field is only filled from discovery when it has
	 * no text. A missing issuer or client ID cannot be defaulted and throws, while the secret and
	 * scopes fall back to constants.
	 */
	private static void updateWithDefaultsFromApplicationInfo(ApiClientOidcInfo oidcInfo, ApplicationInfo applicationInfo, String baseUrl) {
        if (!StringUtils.hasText(oidcInfo.getIssuerUri())) {
            oidcInfo.setIssuerUri(
                    getIssuerUri(applicationInfo)
                            .map(issuerUri -> toAbsoluteUri(baseUrl, issuerUri))
                            .orElseThrow(() -> new AuthenticationException.IssuerUriNotProvided(baseUrl))
            );
        }

        if (!StringUtils.hasText(oidcInfo.getClientId())) {
            // An explicit client ID wins over the application identifier, which is used as the
            // client ID only when none is given.
            oidcInfo.setClientId(applicationInfo
                    .app()
                    .flatMap(
                            appInfo -> appInfo
                                    .clientId()
                                    .isPresent() ? appInfo.clientId() : appInfo.identifier()
                    ).orElseThrow(() -> new AuthenticationException.ClientIdNotProvided(baseUrl))
            );
        }

        if (!StringUtils.hasText(oidcInfo.getClientSecret())) {
            oidcInfo.setClientSecret(applicationInfo
                    .app()
                    .flatMap(ApplicationInfo.AppInfo::clientSecret)
                    .orElse(NO_CLIENT_SECRET)
            );
        }

        if (!StringUtils.hasText(oidcInfo.getScopes())) {
            oidcInfo.setScopes(DEFAULT_SCOPES);
        }

        // Unlike the fields above, this is always overwritten, and it becomes empty when no
        // user-info link is published.
        oidcInfo.setCustomUserInfoEndpoint(getCustomUserInfoEndpoint(baseUrl, applicationInfo));
    }

	private static Optional<String> getIssuerUri(ApplicationInfo applicationInfo) {
		return applicationInfo
				.api()
				.flatMap(api -> api.linkWithRel(ISSUER_URI_RELATION))
				.flatMap(ApplicationInfo.DiscoveryLink::href);
	}

	private static Optional<String> getCustomUserInfoEndpoint(String baseUrl, ApplicationInfo applicationInfo) {
		return applicationInfo
				.api()
				.flatMap(api -> api.linkWithRel(CUSTOM_USER_INFO_ENDPOINT_RELATION))
				.map(ApplicationInfo.DiscoveryLink::getHref)
				.map(href -> toAbsoluteUri(baseUrl, href));
	}

	private static String toAbsoluteUri(String baseUrl, String issuerUri) {
		// The returned issuer URI in its discovery endpoint is not guaranteed to be a
		// full URI
		return !URI.create(issuerUri).isAbsolute() ? baseUrl + issuerUri : issuerUri;
	}


	/**
	 * Creates a new Authenticator, doing basic auth with the given user and password to
	 * access the rest api.
	 *
	 * @param username The user to use for basic authorization
	 * @param password The password to use for basic authorization
	 * @return A new BasicAuthenticator with the given user and password.
	 */
	public static BasicAuthenticator basic(String username, String password) {
		return basic(ClientAuthorizationProperties.BasicClientAuthorizationProperties.of(username, password));
	}

	/**
	 * Creates a new Authenticator, doing basic auth with the given user and password to
	 * access the rest api.
	 *
	 * @param properties The basic session properties to use for basic authentication
	 * @return A new BasicAuthenticator with the given user and password.
	 */
	public static BasicAuthenticator basic(ClientAuthorizationProperties.BasicClientAuthorizationProperties properties) {
		return new BasicAuthenticator(properties.getUsername(), properties.getPassword());
	}

	/**
	 * Creates a new NoOp authenticator which works without doing any operation concerning
	 * the Request header, so the rest api itself does not have any "Authorization" header

	 * @return A NoOp authenticator.
	 */
	public static DefaultAuthenticator none() {
		return new DefaultAuthenticator();
	}


	/**
	 * Creates a new Authenticator, doing auth via the given apiKey.
	 *
	 * @param apiKey The user to use for apiKey authorization
	 * @return A new ApiKeyAuthenticator with the given apiKey
	 */
	public static ApiKeyAuthenticator apiKey(String apiKey) {
		return new ApiKeyAuthenticator(apiKey);
	}
}
