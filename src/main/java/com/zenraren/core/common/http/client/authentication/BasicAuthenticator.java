package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.util.Check;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

/**
 * Authentication by user-id (subject) and a text password
 */
public class BasicAuthenticator implements IHttpAuthenticator {

  private final String user;
  private final String password;

  /**
   * Creates a BasicAthenticator
   *
   * @param user the user to be used for authentication. It must not be null
   * @param password the password to be used for authentication
   */
  protected BasicAuthenticator(String user, String password) {
    Check.notNull(user, "username");
    this.user = user;
    // The password may be null, and it is then encoded as the text "null".
    this.password = password;
  }

  @Override
  public Optional<String> provideAuthorizationHeaderValue() {
    // RFC 7617 form: UTF-8 bytes of "user:password" in Base64. A colon inside the user name would
    // shift the split point on the server.
    final String encoded = Base64.getEncoder().encodeToString(
      (this.user + ":" + this.password).getBytes(StandardCharsets.UTF_8));

    return Optional.of("Basic " + encoded);
  }
}
