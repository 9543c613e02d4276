/*
 * Supplies an API-key Authorization header and fetches the current user's info with that key. The
 * header value is rebuilt from the key on every call, and key-parsing failures are turned into the
 * package's authentication exceptions. fetchUserInfo reads the application info resource to find
 * the user-info endpoint. It tries without credentials first and retries with this key if refused,
 * then GETs that endpoint with the key.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.core.common.security.InvalidApiKeyException;
import com.zenraren.core.common.types.ApplicationInfo;
import com.zenraren.core.common.util.Check;

import java.util.Collections;
import java.util.Optional;

import lombok.ToString;
import lombok.extern.log4j.Log4j2;

@ToString
@Log4j2
public class ApiKeyAuthenticator implements IHttpAuthenticator, IUserInfoFetch {

	/**
	 * Left out of the generated toString, so the debug lines that print this authenticator do not
	 * show the key.
	 */
	@ToString.Exclude
	private final String apiKey;

	protected ApiKeyAuthenticator(String apiKey) {
		this.apiKey = Check.notNull(apiKey, "apiKey");
	}

	@Override
	public Optional<String> provideAuthorizationHeaderValue() {
		try {
			// Nothing is cached, so each request re-parses the key and a bad key fails on every
			// call.
			return Optional.of(ApiKeyHeaderValue.fromApiKey(apiKey).toHeaderValueString());
		}
		catch (InvalidApiKeyException e) {
			// The security-layer exception is rethrown as the nested authentication exception
			// type, carrying only the problem detail text.
			throw new AuthenticationException.InvalidApiKeyException(e.getProblem().getDetail());
		}
	}

	/**
	 * The second parameter is not used, because the user-info request authenticates with this
	 * instance. A null base URL returns null rather than a Response.
	 */
	@Override
	public Response<UserInfo> fetchUserInfo(String baseUrl, IHttpAuthenticator ignore) {
		if (baseUrl == null) {
			return null;
		}
		var applicationInfo = AuthenticatorUtils.getApplicationInfo(baseUrl,
				HttpClientFactory.defaultClient(ClientAuthenticators.none()));

		IWebClient clientWithAuth = HttpClientFactory.defaultClient(this);

		// the application info is first requested without authentication; if the server
		// refuses that, it is requested again with the api key
		if (applicationInfo.getStatus() == ResponseStatus.UNAUTHORIZED
				|| applicationInfo.getStatus() == ResponseStatus.FORBIDDEN) {

			log.debug("Response without Authentication returned {}. Now trying with authentication", applicationInfo);
			applicationInfo = AuthenticatorUtils.getApplicationInfo(baseUrl, clientWithAuth);
		}
		log.debug("Requesting application info from {} returned response: {}", baseUrl, applicationInfo);

		String userInfoEndPoint = AuthenticatorUtils.addSlashAtEnd(baseUrl) +
				applicationInfo
						.getPayloadOptional()
						.flatMap(a -> a.getApi().linkWithRel(ClientAuthenticators.CUSTOM_USER_INFO_ENDPOINT_RELATION))
						.map(ApplicationInfo.DiscoveryLink::getHref)
						.map(AuthenticatorUtils::removeSlashAtBegin)
						.orElse(AuthenticatorUtils.USER_INFO_ENDPOINT_DEFAULT);

		return clientWithAuth.getResource(userInfoEndPoint, UserInfo.class, Collections.emptyMap());
	}
}
