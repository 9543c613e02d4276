package com.zenraren.core.common.http.client.authentication;

import java.net.HttpURLConnection;
import java.util.Optional;

/**
 * Provides the value of the {@code Authorization} header of a request.
 */
public interface IHttpAuthenticator {

  String AUTHORIZATION = "Authorization";

  /**
   * @return the authorization header value, empty if the request is sent without one
   */
  Optional<String> provideAuthorizationHeaderValue();

  /**
   * The connection is left untouched when no value is provided. This must run before the
   * connection is opened, because setRequestProperty throws IllegalStateException once connected.
   */
  default void authenticate(HttpURLConnection connection) {
    provideAuthorizationHeaderValue().ifPresent(value -> connection.setRequestProperty(AUTHORIZATION, value));
  }
}
