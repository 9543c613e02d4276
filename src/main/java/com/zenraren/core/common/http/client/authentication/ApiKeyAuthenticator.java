/*
 * Supplies an API-key Authorization header and fetches the caller's user info. fetchUserInfo first
 * requests application info without credentials and retries with this authenticator only on 401 or
 * 403. It then takes the user-info link from the discovery data, or a fixed default path, and
 * requests it with an authenticated client.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.core.common.security.InvalidApiKeyException;
import com.zenraren.core.common.types.ApplicationInfo;
import com.zenraren.core.common.util.Check;

import java.util.Collections;
import java.util.Optional;

import lombok.ToString;
import lombok.extern.log4j.Log4j2;

/**
 * Authentication by simple api keys
 */
@Log4j2
@ToString(exclude = "apiKey")
public class ApiKeyAuthenticator implements IHttpAuthenticator, IUserInfoFetch {

  /**
   * Excluded from toString by the class annotation so the key never appears in logs.
   */
  private final String apiKey;

  /**
   * Creates an ApiKeyAuthenticator
   *
   * @param apiKey the credentials to be used for authentication. It must not be null
   */
  protected ApiKeyAuthenticator(String apiKey) {
    Check.notNull(apiKey, "apiKey");
    this.apiKey = apiKey;
  }

  @Override
  public Optional<String> provideAuthorizationHeaderValue() {
    try {
      // The header value is rebuilt from the key on every call, and a key that fails conversion
      // surfaces as the authentication package's own exception carrying the problem detail.
      return Optional.of(ApiKeyHeaderValue.fromApiKey(apiKey).toHeaderValueString());
    } catch (InvalidApiKeyException e) {
      throw new AuthenticationException.InvalidApiKeyException(e.getProblem().getDetail());
    }
  }

  @Override
  public Response<UserInfo> fetchUserInfo(String baseUrl, IHttpAuthenticator ignore) {

    // A null base URL yields null rather than a Response.
    if (baseUrl == null) {
      return null;
    }

    Response<ApplicationInfo> applicationInfo =
      AuthenticatorUtils.getApplicationInfo(baseUrl, HttpClientFactory.defaultClient(ClientAuthenticators.none()));

    IWebClient clientWithAuth = HttpClientFactory.defaultClient(this);

    // Any other status, including server errors, keeps the unauthenticated response.
    if (applicationInfo.getStatus() == ResponseStatus.UNAUTHORIZED
      || applicationInfo.getStatus() == ResponseStatus.FORBIDDEN) {
      log.debug("Response without Authentication returned {}. Now trying with authentication", applicationInfo);
      applicationInfo = AuthenticatorUtils.getApplicationInfo(baseUrl, clientWithAuth);
    }

    log.debug("Requesting application info from {} returned response: {}", baseUrl, applicationInfo);

    // The slash handling gives exactly one separator, so an href of /a/b becomes base/a/b; with no
    // payload or no user-info link the default path is used.
    String url =
      AuthenticatorUtils.addSlashAtEnd(baseUrl)
        + applicationInfo
        .getPayloadOptional()
        .flatMap(a -> a.getApi().linkWithRel("user-info"))
        .map(ApplicationInfo.DiscoveryLink::getHref)
        .map(AuthenticatorUtils::removeSlashAtBegin)
        .orElse("security/v1/user-info/self");

    return clientWithAuth.getResource(url, UserInfo.class, Collections.emptyMap());
  }
}
