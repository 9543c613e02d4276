/*
 * Lists the named authentication schemes a client configuration can choose between.
 */
package com.zenraren.core.common.http.client;

public enum AuthenticationScheme {
  BASIC,
  OIDC_PASSWORD_GRANT,
  OIDC_CLIENT_CREDENTIALS_GRANT,
  OIDC_PASSWORD_GRANT_DISCOVERY,
  API_KEY
}
