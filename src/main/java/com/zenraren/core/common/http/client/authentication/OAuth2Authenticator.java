/*
 * Supplies bearer tokens from an OpenID Connect issuer. The constructor reads the issuer's
 * discovery document to find the token and end-session endpoints, then requests a first token at
 * once with the grant form. provideAuthorizationHeaderValue renews an expiring token, by refresh
 * token if still usable and otherwise by re-sending the stored grant. Client credentials go either
 * into the form or into a basic Authorization header, decided by the two helpers together. The
 * current token is the only mutable state, and it is read and replaced only in synchronized
 * methods.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.types.ApiClientOidcInfo;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import lombok.ToString;
import lombok.extern.log4j.Log4j2;

/**
 * Authentication by OAuth2 bearer tokens of an OpenID Connect issuer, fetched with a resource owner password grant
 * or a client credentials grant and renewed with the refresh token.
 */
@Log4j2
@ToString(of = {"tokenEndpoint", "clientId"})
public class OAuth2Authenticator implements IHttpAuthenticator {

  private static final String TOKEN_ENDPOINT = "token_endpoint";
  private static final String END_SESSION_ENDPOINT = "end_session_endpoint";

  // The client itself sends no authorization; each token or logout request adds its own client
  // credentials through the form or an explicit header.
  private final IWebClient client = HttpClientFactory.defaultClient(ClientAuthenticators.none());
  private final String tokenEndpoint;
  private final Optional<String> endSessionEndpoint;
  private final String clientId;
  private final String clientSecret;
  private final boolean clientCredentialsInForm;
  private final Map<String, Object> grant;
  // Never null after construction, because a failed first token request throws from the
  // constructor.
  private OAuth2Token token;

  private OAuth2Authenticator(ApiClientOidcInfo oidcInfo, String clientId, String clientSecret, Map<String, Object> grant) {
    JsonNode discovery = readDiscoveryDocument(oidcInfo.openIdDiscoveryUrl());
    // path() yields empty text when the document lacks the key, whereas a missing end-session key
    // leaves the Optional below empty.
    this.tokenEndpoint = discovery.path(TOKEN_ENDPOINT).asText();
    this.endSessionEndpoint = Optional.ofNullable(discovery.get(END_SESSION_ENDPOINT)).map(JsonNode::asText);
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.clientCredentialsInForm = oidcInfo.isAddClientCredentialsToForm();
    this.grant = grant;
    if (oidcInfo.getScopes() != null) {
      // Scopes are put into the stored grant map itself, so later full re-grants also send them.
      grant.put("scope", oidcInfo.getScopes());
    }
    // Construction fails with an AuthenticationException if the issuer refuses the grant or
    // answers without a body.
    this.token = requestToken(grant);
  }

  public static OAuth2Authenticator passwordGrant(ApiClientOidcInfo oidcInfo, String clientSecret, String username, String password) {
    Map<String, Object> grant = new LinkedHashMap<>();
    grant.put("grant_type", "password");
    grant.put("username", username);
    grant.put("password", password);
    return new OAuth2Authenticator(oidcInfo, oidcInfo.getClientId(), clientSecret, grant);
  }

  /**
   * The issuer is discovered from the application info of the server at the given url.
   */
  public static OAuth2Authenticator clientCredentialsGrant(String baseUrl, String clientId, String clientSecret, Optional<String> audience) {
    // Empty application info is reported as ApplicationInfoException with status UNREACHABLE.
    ApiClientOidcInfo oidcInfo = ClientAuthenticators.fetchOpenIdInfoFromActuatorInfoEndpoint(baseUrl).get()
        .orElseThrow(() -> new AuthenticationException.ApplicationInfoException(baseUrl, ResponseStatus.UNREACHABLE));
    Map<String, Object> grant = new LinkedHashMap<>();
    grant.put("grant_type", "client_credentials");
    audience.ifPresent(a -> grant.put("audience", a));
    return new OAuth2Authenticator(oidcInfo, clientId, clientSecret, grant);
  }

  @Override
  public synchronized Optional<String> provideAuthorizationHeaderValue() {
    // If the refresh token is usable, a failed refresh throws InvalidRefreshToken instead of
    // falling back to the stored grant; a full re-grant happens only when no usable refresh token
    // remains.
    if (token.isAccessTokenExpired()) {
      if (token.isRefreshTokenUsable()) {
        Map<String, Object> refresh = new LinkedHashMap<>();
        refresh.put("grant_type", "refresh_token");
        refresh.put("refresh_token", token.getRefreshToken());
        Response<OAuth2Token> response = postToken(refresh);
        if (!response.wasRequestSuccess()) {
          throw new AuthenticationException.InvalidRefreshToken(response);
        }
        token = response.getPayload();
      } else {
        token = requestToken(grant);
      }
    }
    return Optional.of("Bearer " + token.getAccessToken());
  }

  /**
   * Ends the session at the issuer, if it has an end session endpoint.
   */
  public synchronized void logout() {
    // Nothing is sent without an end-session endpoint or a refresh token, and the current token is
    // kept afterwards.
    endSessionEndpoint.filter(url -> token != null && token.getRefreshToken() != null).ifPresent(url -> {
      Map<String, Object> form = withClientCredentials(new LinkedHashMap<>(Collections.singletonMap("refresh_token", token.getRefreshToken())));
      try {
        Response<JsonNode> response = client.postForm(url, form, JsonNode.class, authorizationHeader());
        log.debug("Logout at {} returned {}", url, response.getStatus());
      } catch (RuntimeException e) {
        // the session ends with the token anyway; an empty answer body is no failure
        log.debug("Logout at {}: {}", url, e.getMessage());
      }
    });
  }

  private OAuth2Token requestToken(Map<String, Object> grant) {
    Response<OAuth2Token> response = postToken(grant);
    if (!response.wasRequestSuccess() || response.getPayload() == null) {
      throw new AuthenticationException.AuthenticationFailed("Token request to " + tokenEndpoint + " failed.", response.getStatus());
    }
    return response.getPayload();
  }

  private Response<OAuth2Token> postToken(Map<String, Object> form) {
    // Copying the form keeps the stored grant map free of client credentials, since the grant is
    // sent again on every re-grant.
    return client.postForm(tokenEndpoint, withClientCredentials(new LinkedHashMap<>(form)), OAuth2Token.class, authorizationHeader());
  }

  // There are three cases: credentials-in-form sends id and secret; a client without a secret
  // sends only its id; a client with a secret sends nothing here, because authorizationHeader
  // covers it.
  private Map<String, Object> withClientCredentials(Map<String, Object> form) {
    if (clientCredentialsInForm) {
      form.put("client_id", clientId);
      form.put("client_secret", clientSecret);
    } else if (clientSecret == null || clientSecret.isEmpty()) {
      form.put("client_id", clientId);
    }
    return form;
  }

  /**
   * Confidential clients authenticate with basic authentication unless their credentials go into the form.
   */
  private Map<String, String> authorizationHeader() {
    // This is the exact complement of withClientCredentials: the basic header is used only for a
    // client with a non-empty secret whose credentials stay out of the form.
    if (clientCredentialsInForm || clientSecret == null || clientSecret.isEmpty()) {
      return Collections.emptyMap();
    }
    return Collections.singletonMap(AUTHORIZATION,
        ClientAuthenticators.basic(clientId, clientSecret).provideAuthorizationHeaderValue().orElseThrow());
  }

  private JsonNode readDiscoveryDocument(String discoveryUrl) {
    Response<JsonNode> response = client.getResource(discoveryUrl, JsonNode.class, Collections.emptyMap());
    // A non-success status or an empty body stops construction with DiscoveryDocumentError.
    if (!response.wasRequestSuccess() || response.getPayload() == null) {
      throw new AuthenticationException.DiscoveryDocumentError(discoveryUrl, response.getStatus());
    }
    return response.getPayload();
  }
}
