/*
 * Connects to one fixed base URL, taking the authorization header from whatever authenticator the
 * supplier returns at call time, and keeps a settable offline flag. User info is fetched only when
 * the current authenticator also implements IUserInfoFetch and a base URL is set. Otherwise an
 * unauthorized problem response is returned.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Connection to a fixed url with the authenticator of the given supplier.
 */
public class StaticAuthenticationProvider implements IConnectionProvider {

  private final Supplier<IHttpAuthenticator> authenticator;
  private final String baseUrl;
  private volatile boolean offline;

  public StaticAuthenticationProvider(Supplier<IHttpAuthenticator> authenticator, String baseUrl) {
    this.authenticator = authenticator;
    this.baseUrl = baseUrl;
  }

  @Override
  public Optional<String> provideAuthorizationHeaderValue() {
    return authenticator.get().provideAuthorizationHeaderValue();
  }

  @Override
  public Optional<String> getBaseUrl() {
    return Optional.ofNullable(baseUrl);
  }

  @Override
  public boolean isOffline() {
    return offline;
  }

  @Override
  public boolean setOfflineMode(boolean offline) {
    // Returns whether the mode changed; setting the current value again leaves it as is and
    // returns false.
    if (this.offline == offline) {
      return false;
    }
    this.offline = offline;
    return true;
  }

  @Override
  public void forceRefresh() {
    // nothing cached
  }

  @Override
  public Response<UserInfo> getUserInfoResponse() {
    // The supplier is read once so the type check and the fetch use the same authenticator.
    IHttpAuthenticator current = authenticator.get();
    if (current instanceof IUserInfoFetch && baseUrl != null) {
      return ((IUserInfoFetch) current).fetchUserInfo(baseUrl, this);
    }
    return Response.withProblem(ProblemDetailsValue.of(ResponseStatus.UNAUTHORIZED.value(), ResponseStatus.UNAUTHORIZED.getReasonPhrase(),
        "The authentication method does not support fetching user information"));
  }
}
