package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.Response;

/**
 * An authenticator that can ask the server for the authenticated user.
 */
public interface IUserInfoFetch {

  /**
   * baseUrl may be null when the provider has no server URL configured.
   */
  Response<UserInfo> fetchUserInfo(String baseUrl, IHttpAuthenticator authenticator);
}
