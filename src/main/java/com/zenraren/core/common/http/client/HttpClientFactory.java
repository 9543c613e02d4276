package com.zenraren.core.common.http.client;

import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;

/**
 * Static entry point only; both methods build the same connection-based client and differ just in
 * what they pass to it.
 */
public class HttpClientFactory {

  private HttpClientFactory() { /* Nothing to do */ }

  /**
   * Returns a default webclient based on Java {@link java.net.HttpURLConnection}.
   *
   * @param connectionProvider connection provider instance
   * @return Web client
   */
  public static IWebClient defaultClientWithConnectionProvider(IConnectionProvider connectionProvider) {
    return new HttpUrlConnectionWebClient(connectionProvider);
  }

  /**
   * Returns a default webclient based on Java {@link java.net.HttpURLConnection}.
   *
   * @param authenticator http authenticator instance
   * @return Web client
   */
  public static IWebClient defaultClient(IHttpAuthenticator authenticator) {
    return new HttpUrlConnectionWebClient(authenticator);
  }

}
