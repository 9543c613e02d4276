package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.Response;

import java.util.Optional;

/**
 * Authenticates the requests to a server and tells its base url.
 */
public interface IConnectionProvider extends IHttpAuthenticator {

  /**
   * @return the base url of the server, empty if none is configured
   */
  Optional<String> getBaseUrl();

  boolean isOffline();

  /**
   * @return true if the mode changed
   */
  boolean setOfflineMode(boolean offline);

  /**
   * Drops cached credentials, so the next request authenticates anew.
   */
  void forceRefresh();

  /**
   * Returns the whole response, so callers can see the failure status when no user info is
   * available.
   */
  Response<UserInfo> getUserInfoResponse();
}
