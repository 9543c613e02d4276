package com.zenraren.core.common.http.client.authentication;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Token response of an OAuth2 token endpoint.
 */
@Data
@NoArgsConstructor
@ToString(exclude = {"accessToken", "refreshToken", "idToken"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuth2Token {

  @JsonProperty("access_token")
  private String accessToken;

  @JsonProperty("refresh_token")
  private String refreshToken;

  @JsonProperty("id_token")
  private String idToken;

  @JsonProperty("token_type")
  private String tokenType;

  // Seconds counted from received. A response without expires_in leaves 0 here, so the token
  // counts as expired at once.
  @JsonProperty("expires_in")
  private long expiresIn;

  // Seconds counted from received. Zero or a negative value means the refresh token never expires.
  @JsonProperty("refresh_expires_in")
  private long refreshExpiresIn;

  /** when the token was received, the expiry times count from here */
  @JsonIgnore
  private Instant received = Instant.now();

  /**
   * A token counts as expired ten seconds early, so it does not run out on the way to the server.
   */
  @JsonIgnore
  public boolean isAccessTokenExpired() {
    // For example, with expiresIn 300 the token counts as expired from 290 seconds after received.
    return Instant.now().plusSeconds(10).isAfter(received.plusSeconds(expiresIn));
  }

  /**
   * A refresh expiry of 0 means the refresh token does not expire.
   */
  @JsonIgnore
  public boolean isRefreshTokenUsable() {
    // A null refresh token is never usable, whatever its expiry.
    return refreshToken != null
        && (refreshExpiresIn <= 0 || Instant.now().plusSeconds(10).isBefore(received.plusSeconds(refreshExpiresIn)));
  }
}
