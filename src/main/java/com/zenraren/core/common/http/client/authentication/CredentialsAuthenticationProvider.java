/*
 * Gives a connection a lazily created authenticator and user info, both cached, reading URL, user,
 * password or API key and scheme through suppliers on every check. Two memoized suppliers ask
 * checkCacheRefresh whether to rebuild. It compares a hash of the current settings with the stored
 * one and also looks at whether the last value was empty. Nothing is rebuilt while offline mode is
 * on. The header value, user info and logout all go through the cached authenticator. forceRefresh
 * sets both stored hashes to -1 so the next access rebuilds.
 */
package com.zenraren.core.common.http.client.authentication;

import static java.util.Optional.ofNullable;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.http.client.AuthenticationScheme;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.security.ServerConnectionProperties;
import com.zenraren.core.common.types.ApiClientOidcInfo;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CredentialsAuthenticationProvider implements IConnectionProvider {

	private static final String N_A = "n/a";
	private static final Logger LOG = LogManager.getLogger(CredentialsAuthenticationProvider.class);

	/**
	 * Cached authenticator, refreshed against valueHash. An empty value means no URL, missing
	 * credentials, or a failed creation.
	 */
	final Supplier<Optional<IHttpAuthenticator>> cachedAuthenticator;

	/**
	 * Cached user-info response, refreshed against its own cachedUserHash, so it tracks setting
	 * changes apart from the authenticator cache.
	 */
	final Supplier<Response<UserInfo>> cachedUserInfo;

	private final Supplier<String> baseUrl;
	private final Supplier<String> username;
	private final Supplier<char[]> password;
	private final Supplier<String> audience;
	/**
	 * -1 marks "never computed or forced stale".
	 */
	private final AtomicInteger valueHash = new AtomicInteger(-1);
	private final AtomicInteger cachedUserHash = new AtomicInteger(-1);
	private final Supplier<Optional<ApiClientOidcInfo>> openIdInfoSupplier;
	/**
	 * Cleared when authenticator creation fails. While it is false and the settings hash is
	 * unchanged, the empty authenticator is kept instead of being rebuilt on every access.
	 */
	private volatile boolean validConnectionConfiguration = true;
	private Supplier<AuthenticationScheme> scheme = () -> AuthenticationScheme.BASIC;
	private volatile boolean offlineMode = false;
	/**
	 * Optional callback, invoked only for unexpected runtime exceptions during authenticator
	 * creation.
	 */
	private Consumer<RuntimeException> authenticationExceptionHandler;

	private CredentialsAuthenticationProvider(Supplier<AuthenticationScheme> scheme, Supplier<String> baseUrl,
			Supplier<String> username, Supplier<char[]> password, Supplier<String> audience) {
		this.scheme = scheme;
		this.baseUrl = baseUrl;
		this.username = username;
		this.password = password;
		this.audience = audience;
		// Not memoized, so every OIDC authenticator creation runs discovery against the server
		// again.
		this.openIdInfoSupplier = this::getOpenIdInfo;
		// checkCacheRefresh returns true to request a rebuild of this cached value.
		this.cachedAuthenticator = Suppliers.memoize(this::doProvideAuthenticationInternal,
				(lastUpdate, lastVal) -> checkCacheRefresh(lastUpdate, lastVal, valueHash));
		// The last response may be null, and a response without payload counts as empty, so a
		// failed user-info fetch is retried while the configuration is still valid.
		this.cachedUserInfo = Suppliers.memoize(this::fetchUserInfoInternal,
				(lastUpdate, lastVal) -> checkCacheRefresh(lastUpdate,
						Optional.ofNullable(lastVal).flatMap(Response::getPayloadOptional), cachedUserHash));
	}

	public static CredentialsAuthenticationProvider forUserAndPassword(final AuthenticationScheme scheme,
			final Supplier<String> baseUrl, final Supplier<String> username, final Supplier<char[]> password) {

		if (!(scheme == AuthenticationScheme.BASIC || scheme == AuthenticationScheme.OIDC_PASSWORD_GRANT_DISCOVERY || scheme == AuthenticationScheme.API_KEY)) {
			throw new IllegalStateException("This factory method is only suited for schemes " + AuthenticationScheme.BASIC
					+ "," + AuthenticationScheme.OIDC_PASSWORD_GRANT_DISCOVERY + "," + AuthenticationScheme.API_KEY);
		}
		// Audience is null for this factory, so getAudience is always empty for these instances.
		return new CredentialsAuthenticationProvider(() -> scheme, baseUrl, username, password, null);
	}

	public static CredentialsAuthenticationProvider ofProperties(ServerConnectionProperties properties) {
		// Method references make the properties be read lazily, so later edits to the properties
		// object are seen at the next hash check.
		return forUserAndPassword(toAuthenticationScheme(properties.getAuth()), properties::getUrl, properties::getUser,
				properties::getPasswordOrApiKey);
	}

	private static AuthenticationScheme toAuthenticationScheme(final ServerConnectionProperties.ClientAuth auth) {
		switch (auth) {
			case API_KEY: return AuthenticationScheme.API_KEY;
			case OIDC: return AuthenticationScheme.OIDC_PASSWORD_GRANT_DISCOVERY;
			case BASIC: return AuthenticationScheme.BASIC;
		}

		// Reached for enum constants without a case here. A null auth fails earlier, at the
		// switch, with a NullPointerException.
		throw new IllegalArgumentException(auth + " not supported");
	}

	/**
	 * Only authenticators that implement IUserInfoFetch can fetch user info. Otherwise, or when
	 * the cache is empty, a problem response is built: UNREACHABLE if no URL is set, else
	 * UNAUTHORIZED.
	 */
	private Response<UserInfo> fetchUserInfoInternal() {
		return cachedAuthenticator.get()
				.filter(IUserInfoFetch.class::isInstance)
				.map(IUserInfoFetch.class::cast)
				.map(e -> e.fetchUserInfo(getBaseUrl().orElse(null), this))
				.orElseGet(() -> {
					if (!getBaseUrl().isPresent()) {
						return Response.withProblem(
								ProblemDetailsValue
										.of(ResponseStatus.UNREACHABLE.value(), "No server url configured", "No server url configured"));
					}
					return Response.withProblem(ProblemDetailsValue.of(ResponseStatus.UNAUTHORIZED.value(), ResponseStatus.UNAUTHORIZED.getReasonPhrase(),
							"Unable to fetch user information, because authentication failed or chosen authentication "
									+ "method does not support fetching user information"));
				});
	}

	public Optional<UserInfo> getUserInfo() {
		return Optional.ofNullable(cachedUserInfo.get()).flatMap(Response::getPayloadOptional);
	}

	@Override
	public Response<UserInfo> getUserInfoResponse() {
		return cachedUserInfo.get();
	}

	@Override
	public Optional<String> provideAuthorizationHeaderValue() {
		// Wrapped in a supplier so the same lookup can run a second time after a refresh.
		Supplier<Optional<String>> provideAuthorizationHeaderValueSupplier = () -> cachedAuthenticator.get()
				.flatMap(IHttpAuthenticator::provideAuthorizationHeaderValue);

		try {
			return provideAuthorizationHeaderValueSupplier.get();
		} catch (AuthenticationException.InvalidRefreshToken e) {
			LOG.debug("Refresh token was rejected by the server. Fetching new tokens using credentials.", e);
			// Marking the hashes stale makes the second call build a new authenticator from the
			// credentials. A second rejection is not caught.
			forceRefresh();
			return provideAuthorizationHeaderValueSupplier.get();
		}
	}

	/**
	 * If the hash is the same and a value is present, the cache is kept. If the hash is the same,
	 * the value is empty and the configuration is valid, it is rebuilt. If the configuration is
	 * invalid, the empty value is kept until a setting changes. On rebuild the new hash is stored
	 * first.
	 */
	private <T> boolean checkCacheRefresh(Long lastUpdate, Optional<T> lastVal, AtomicInteger hash) {

		if (offlineMode) {
			return false;
		}

		int currentHash = hash.get();
		int newHash = calculateValueHash();
		boolean changed = currentHash != newHash;

		if (!changed && (!validConnectionConfiguration || lastVal.isPresent())) {
			return false;
		}

		LOG.debug("Refreshing authenticator for user [{}] and authentication scheme [{}]", username::get, scheme::get);
		hash.set(newHash);
		return true;
	}

	@SuppressWarnings({ "squid:S4792" })
	Optional<ApiClientOidcInfo> getOpenIdInfo() {
		// Empty when no URL is set or the server is unreachable. Other discovery failures surface
		// as exceptions from the fetch.
		return getServerUrl()
				.flatMap(
						url -> {
					LOG.debug("Trying to fetch [{}] OpenId information from url {}", scheme.get(), url);
					Optional<ApiClientOidcInfo> result = ClientAuthenticators.fetchOpenIdInfoFromActuatorInfoEndpoint(url).get();
							if (!result.isPresent()) {
								LOG.debug("OpenIdInfo cannot be fetched, because server url [{}] seems to be offline or is not reachable", url);
							}
							return result;
				});
	}

	@Override
	public void forceRefresh() {
		valueHash.set(-1);
		cachedUserHash.set(-1);
	}

	@Override
	public Optional<String> getBaseUrl() {
		return getServerUrl();
	}

	/**
	 * The password is hashed as a String, so a change to any of scheme, audience, URL, user or
	 * password normally changes the result and triggers a rebuild.
	 */
	int calculateValueHash() {
		return Objects.hash(scheme.get(), getAudience().orElse(null), getServerUrl().orElse(null),
				getUsername().orElse(null), getPassword().map(String::new).orElse(null));
	}

	@SuppressWarnings({ "squid:S4792" })
	protected Optional<IHttpAuthenticator> doProvideAuthenticationInternal() {

		LOG.debug("Trying to create authentication for user [{}] to server [{}]", () -> getUsername().orElse(N_A),
				() -> getServerUrl().orElse(N_A));

		Optional<String> serverUrl = getServerUrl();
  		if (!serverUrl.isPresent()) {
			LOG.debug("Server Url is empty. Cannot produce authentication");
			return Optional.empty();
		}

		Optional<String> user = getUsername();
		Optional<char[]> pass = getPassword();
		AuthenticationScheme authScheme = scheme.get();

		// Checked before the user/password case: with the API_KEY scheme only the password slot,
		// holding the key, is needed and the username is ignored.
		if (hasValidApiKeyCredentials(pass, authScheme)) {
			// Storing the hash of the settings now in use makes the next checkCacheRefresh see no
			// change and keep the new authenticator.
			resetValueHash();

			ApiKeyAuthenticator apiKeyAuthenticator = ClientAuthenticators.apiKey(new String(pass.get()));
			LOG.debug("New Authenticator [{}] created.", apiKeyAuthenticator);

			return Optional.of(apiKeyAuthenticator);
		}

		if (hasUsernameAndPassword(user, pass)) {
			try {
				resetValueHash();

				Optional<IHttpAuthenticator> returnVal = createUsernamePasswordAuthentication(user, pass, authScheme);
				LOG.debug("New Authenticator [{}] created.", returnVal);

				validConnectionConfiguration = true;
				return returnVal;

			} catch (AuthenticationException e) {

				// Expected authentication failures give an empty authenticator. Marking the
				// configuration invalid stops retries until settings change or forceRefresh runs.
				validConnectionConfiguration = false;
				LOG.warn("{} error creating authentication: {}", e.getClass().getSimpleName(), e.getMessage());
				LOG.debug(e.getMessage(), e);

				return Optional.empty();

			} catch (RuntimeException e) {
				// Unexpected failures go to the optional handler, mark both caches stale and are
				// rethrown to the caller.
				validConnectionConfiguration = false;
				LOG.error(e.getMessage(), e);
				handleRuntimeException(e);
				throw e;
			}
		}

		LOG.debug("Missing username or password or apiKey. Cannot produce authentication");
		return Optional.empty();
	}

	private boolean hasUsernameAndPassword(final Optional<String> user, final Optional<char[]> pass) {
		return user.isPresent() && pass.isPresent();
	}

	private boolean hasValidApiKeyCredentials(final Optional<char[]> pass, final AuthenticationScheme authScheme) {
		return (pass.isPresent() && authScheme == AuthenticationScheme.API_KEY);
	}

	private void handleRuntimeException(final RuntimeException e) {
		if (authenticationExceptionHandler != null) {
			authenticationExceptionHandler.accept(e);
		}
		forceRefresh();
	}

	private Optional<IHttpAuthenticator> createUsernamePasswordAuthentication(Optional<String> userOpt,
			Optional<char[]> passOpt, AuthenticationScheme authenticationScheme) {
		String user = userOpt.orElse("");
		char[] pass = passOpt.orElseGet(() -> "".toCharArray());
		switch (authenticationScheme) {
		case OIDC_PASSWORD_GRANT_DISCOVERY:
			// Empty when discovery returned nothing, which leaves the cached authenticator empty
			// while the configuration still counts as valid.
			return openIdInfoSupplier.get().map(openIdInfo  -> ClientAuthenticators.oAuth2PasswordGrant(openIdInfo, user, new String(pass)));
		case OIDC_CLIENT_CREDENTIALS_GRANT:
				return Optional.of(OAuth2Authenticator.clientCredentialsGrant(baseUrl.get(), user, new String(pass),
						getAudience()));
		case BASIC:
			return Optional.of(ClientAuthenticators.basic(user, new String(pass)));
		default:
			break;
		}
		// API_KEY with a password returns earlier, so this is reached by other unhandled schemes.
		// The thrown AuthenticationException is caught by the caller and yields an empty
		// authenticator.
		throw new AuthenticationException.AuthenticationFailed(
				"Unknown or unsupported authentication scheme: " + authenticationScheme, ResponseStatus.UNREACHABLE);
	}

	private void resetValueHash() {
		valueHash.set(calculateValueHash());
	}

	public CredentialsAuthenticationProvider withAuthenticationErrorHandler(Consumer<RuntimeException> exceptionHandler) {
		this.authenticationExceptionHandler = exceptionHandler;
		return this;
	}

	private Optional<String> getAudience() {
		// The audience supplier itself is null for instances built by forUserAndPassword.
		return ofNullable(audience).flatMap(a -> ofNullable(a.get()));
	}

	public Optional<String> getServerUrl() {
		return ofNullable(baseUrl).flatMap(s -> ofNullable(s.get()));
	}

	public Optional<char[]> getPassword() {
		return ofNullable(password).flatMap(s -> ofNullable(s.get()));
	}

	public Optional<String> getUsername() {
		return ofNullable(username).flatMap(s -> ofNullable(s.get()));
	}

	/**
	 * Reading the cache here may first build an authenticator if the refresh check asks for one.
	 * Only OAuth2 authenticators do anything on logout.
	 */
	public void logout() {
		this.cachedAuthenticator.get()
				.filter(OAuth2Authenticator.class::isInstance)
				.map(OAuth2Authenticator.class::cast)
				.ifPresent(OAuth2Authenticator::logout);
	}

	@Override
	public boolean isOffline() {
		return offlineMode;
	}

	@Override
	public boolean setOfflineMode(boolean offline) {
		// Returns whether the mode actually changed.
		if (this.offlineMode == offline) {
			return false;
		}

		this.offlineMode = offline;
		return true;
	}
}
