/*
 * Holds the username and password for basic authorization as an immutable value created with of;
 * toString leaves out the password.
 */
package com.zenraren.core.common.http.client.authentication;

import lombok.ToString;
import lombok.Value;

/**
 * Credentials a client authorizes itself with.
 */
public final class ClientAuthorizationProperties {

  private ClientAuthorizationProperties() {
  }

  @Value(staticConstructor = "of")
  @ToString(exclude = "password")
  public static class BasicClientAuthorizationProperties {
    String username;
    String password;
  }
}
